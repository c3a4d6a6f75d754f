/*
 * Routes the app between its screens through one NavController and handles incoming deep links and
 * offer updates. The navigateTo overloads and most navigation helpers return early when
 * isInOfferNavigation() reports true, and several offer and order helpers also check the current
 * destination first to avoid navigating again. Deep links go from onNewIntent to handleDeepLink,
 * which dials support, navigates inside the graph or opens a web page. Context, preferences and
 * the order repository are taken from Koin lazily, on first use.
 */
package com.dorridex.bikerapp.common.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.dorridex.bikerapp.common.extensions.isInDashboard
import com.dorridex.bikerapp.common.extensions.isInOfferNavigation
import com.dorridex.bikerapp.common.extensions.openAsChromeTab
import com.dorridex.bikerapp.common.extensions.safeNavigate
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.event.getEventManager
import com.dorridex.bikerapp.common.util.event.reportNavigationException
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.offer.OfferDetailFragment
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragment
import deeplink.DeepLinkUtils.getNormalizedDeepLink
import com.valdetia.bikerapp.R
import org.koin.java.KoinJavaComponent

class Router(val navController: NavController) {

    /**
     * Lazy lookups mean a Router can be built before these Koin bindings are used. A missing
     * binding only fails when a method first reads the field.
     */
    val context: Context by lazy { KoinJavaComponent.getKoin().get<Context>() }
    val prefs: AppPreferences by lazy { KoinJavaComponent.getKoin().get<AppPreferences>() }
    val orderRepository: OrderRepository by lazy { KoinJavaComponent.getKoin().get<OrderRepository>() }

    val currentDestination: NavDestination? get() = navController.currentDestination

    fun navigateTo(
        @IdRes id: Int,
        bundle: Bundle? = null,
        options: NavOptions? = null,
        extras: Navigator.Extras? = null
    ) {
        // Unlike the NavDirections overload below, this one has no try/catch, so any exception
        // from safeNavigate reaches the caller.
        if (navController.isInOfferNavigation()) return
        navController.safeNavigate(id, bundle, options, extras)
    }

    fun navigateTo(
        directions: NavDirections,
        options: NavOptions? = null,
        extras: Navigator.Extras? = null
    ) {
        if (navController.isInOfferNavigation()) return

        // Failures are logged and reported to the event manager instead of being thrown, so the
        // caller never sees them.
        try {
            navController.safeNavigate(directions.actionId, directions.arguments, options, extras)
        } catch (e: Exception) {
            e.printStackTrace()
            getEventManager().reportNavigationException(e)
        }
    }

    fun navigateToDashboardFragment() {
        navController.safeNavigate(
            R.id.dashboardFragment,
            null,
            DashboardNavOptions.fromDashboardNavOption().build(),
            null
        )
    }

    fun navigateUp() = navController.navigateUp()

    // Deep link

    /**
     * @return true if deep link is consumed otherwise false
     */
    fun handleDeepLink(uriIn: Uri): Boolean = getNormalizedDeepLink(uriIn).run {
        // The order of the branches matters. The support prefix is checked first, then links the
        // graph knows, and only then any web URL. A link that fits the graph is therefore never
        // opened as a browser tab.
        when {
            toString().startsWith(CALL_SUPPORT) -> {
                val context: Context by lazy { KoinJavaComponent.getKoin().get<Context>() }
                context.dialSupport()
                true
            }
            hasDeepLink(this) -> {
                try {
                    navController.navigate(this)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            Patterns.WEB_URL.matcher(toString()).matches() -> {
                openAsChromeTab()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * @return true if consumed the deep link, otherwise false
     */
    fun onNewIntent(intent: Intent?) = intent?.data?.let { handleDeepLink(it) } ?: false

    fun hasDeepLink(uri: Uri): Boolean = navController.graph.hasDeepLink(uri)

    /**
     * The regex must match the whole URI string, so the bare scheme prefix with nothing after it
     * is rejected.
     */
    fun isValidDeepLink(uri: Uri) = DEEP_LINK_REGEX.toRegex().matches(uri.toString())

    fun handleOfferingNavigation(selected: Offer?, offerCount: Int) {
        // A null engagement value counts as not engaged. Offer navigation happens only when the
        // value is not exactly true.
        if (orderRepository.isBikerEngagedLiveData.value != true) {
            // Some inputs match no branch. For example, selected = null with offerCount = 1 falls
            // through every branch and does nothing. A negative count with no selection also does
            // nothing.
            when {
                // Show the offer list if there are more than 1 offers
                selected == null && offerCount > 1 -> {
                    if (navController.isInOfferNavigation()) {
                        navigateToOfferListFragment()
                    }
                }
                // Move to offer detail if any
                selected != null -> {
                    // This skips the detail screen while the user is on the reserve screen.
                    if (navController.currentDestination?.id != R.id.reserveOffer)
                        navigateToOfferDetail(selected)
                }
                // Offer is empty, go back to home if the last navigation is from offer
                offerCount == 0 && selected == null -> {
                    if (navController.isInOfferNavigation()) {
                        navigateToDashboardFragment()
                    }
                }
            }
        }
    }

    private fun navigateToOfferDetail(offer: Offer) {
        // A null or false online flag leaves navigation untouched. Single-top stops a second
        // detail screen from being stacked on an existing one.
        prefs.isLoggedInAndOnline.value?.run {
            if (this) {
                navController.navigate(
                    R.id.OfferDetailFragment,
                    OfferDetailFragment.createArgs(offer),
                    DashboardNavOptions.fromDashboardNavOption().setLaunchSingleTop(true).build(),
                    null
                )
            }
        }
    }

    fun navigateToOfferListFragment() {
        navController.navigate(
            R.id.OfferListFragment,
            null,
            DashboardNavOptions.fromDashboardNavOption().build(),
            null
        )
    }

    fun navigateToOrderFlowFragment() {
        // Only fragment destinations have a className. Any other destination gives null here, so
        // navigation goes ahead.
        if (OrderFlowFragment::class.java.name == navController.currentDestination?.let { it as? FragmentNavigator.Destination }?.className) return

        navController.navigate(
            R.id.orderFlowFragment,
            null,
            DashboardNavOptions.fromDashboardNavOption().build(),
            null
        )
    }

    // Ban
    fun onBan() {
        // The dashboard is opened only when the user is not already there, so repeated ban events
        // do not stack dashboards.
        if (!navController.isInDashboard()) {
            navigateToDashboardFragment()
        }
    }

    fun navigateToReserveList() {
        navController.safeNavigate(
            R.id.reserveOffer,
            Bundle().apply {
                // The reserve screen reads this argument to choose which tab to show first.
                putString("tabId", "RESERVED")
            },
            DashboardNavOptions.defaultNavOption().build(),
            null
        )
    }

    fun navigateToMenu() {
        navController.safeNavigate(R.id.menu, null, null, null)
    }

    fun navigateToTopUpFragment() {
        navController.safeNavigate(
            R.id.topUpFragment,
            null,
            DashboardNavOptions.fromDashboardNavOption().build(),
            null
        )
    }

    companion object {
        const val CALL_SUPPORT = "snapp-box-driver://call-support"

        const val DEEP_LINK_LOGOUT = "snapp-box-driver://logout"

        /**
         * The pattern is the scheme prefix followed by one or more characters of any kind.
         */
        const val DEEP_LINK_REGEX = "snapp-box-driver://.+"
    }
}
