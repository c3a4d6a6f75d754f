package com.dorridex.bikerapp.common.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.valdetia.biker.util.NavUtils
import com.valdetia.bikerapp.R

/**
 * Navigates only when the current destination has the action, so a second tap after the screen
 * has already left is ignored instead of throwing.
 */
fun Fragment.navigate(directions: NavDirections, navOptions: NavOptions? = null) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null)
        controller.navigate(directions, navOptions)
}

/** Gen 1's NavUtils.navigateSafe, with navigator extras. */
fun NavController.safeNavigate(
    @IdRes id: Int,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras? = null
) {
    NavUtils.navigateSafe(this, id, args, navOptions, navigatorExtras)
}

fun NavController.isInDashboard(): Boolean = currentDestination?.id == R.id.dashboardFragment

/** True while the wallet's transaction list is shown. */
fun isInTransaction(navController: NavController): Boolean =
    navController.currentDestination?.id == R.id.transactionFragment

/** True while an offer's detail or the offer list is shown. */
fun NavController.isInOfferNavigation(): Boolean =
    currentDestination?.id == R.id.OfferDetailFragment || currentDestination?.id == R.id.OfferListFragment
