package dn

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import analytics.reporting.AnalyticsProvider
import app.logging2.DefaultPlugins
import drasatia.DrasaTiaViewModel
import order.DrasaTia
import order.assistance.screen.DrasaTiaScreen
import java.net.URL

/**
 * Registers the navigation destination for the Loading Assistance screen.
 *
 * Instantiates the [DrasaTiaViewModel] using a parameterized factory with the
 * [DrasaTia] decoded from the back stack entry's arguments.
 *
 * @param onBackPress Callback to be invoked when the user wants to navigate back.
 */

internal fun NavGraphBuilder.addDrasaTiaDestination(onBackPress: () -> Unit) {
    composable<DrasaTiaDestination> { backStackEntry ->
        val drasaTia = backStackEntry.toRoute<DrasaTia>()
        // The callback runs only when the ViewModel is first created for this back stack entry.
        // URL throws MalformedURLException for a string it cannot parse, and that is not caught
        // here.
        val drasaTiaViewModel: DrasaTiaViewModel = hiltViewModel<DrasaTiaViewModel, DrasaTiaViewModel.Factory>(
            creationCallback = { factory ->
                factory.create(
                    DrasaTia.create(
                        title = drasaTia.title,
                        priceInfoHtml = drasaTia.priceInfoHtml,
                        url = URL(drasaTia.url)
                    )
                )
            }
        )
        // Collection pauses while the lifecycle is below STARTED.
        val uiState = drasaTiaViewModel.uiState.collectAsStateWithLifecycle()
        DrasaTiaScreen(
            uiState = uiState.value,
            onBackPress = onBackPress,
        )
    }
}

/**
 * Extension function to navigate to the Loading Assistance screen.
 *
 * Maps the public-facing domain model [DrasaTia] to a serializable navigation
 * destination. Execution is guarded by `hasRoute` to prevent duplicate navigation.
 *
 * Illegal argument and illegal state exceptions during navigation are captured, logged,
 * and reported via the analytics provider.
 *
 * @param drasaTia The model containing title, price info, and destination URL.
 */
internal fun NavController.navigateToDrasaTia(drasaTia: DrasaTia) {
    val destination = DrasaTiaDestination(
        title = drasaTia.title,
        priceInfoHtml = drasaTia.priceInfoHtml,
        url = drasaTia.url,
    )
    // This is read before the try block so both catch branches can report it.
    val currentDestination = currentBackStackEntry?.destination

    try {
        // Navigation is skipped when the top entry is already this destination type, so a repeated
        // call does not stack a second copy. A null destination means there is no entry yet, so
        // navigation goes ahead.
        if (currentDestination == null ||
            !currentDestination.hasRoute(DrasaTiaDestination::class)
        ) {
            navigate(destination)
        }
    } catch (exception: IllegalArgumentException) {
        // Navigation failures are logged and reported, not rethrown, so the caller carries on as
        // if nothing happened.
        DefaultPlugins.instance.warning(throwable = exception, message = "Illegal argument during navigation to $destination")

        AnalyticsProvider.get().reportEvent("navigation error") {
            // The exception message may be null.
            putString("error", exception.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // This is an empty string when there was no current destination.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (exception: IllegalStateException) {
        DefaultPlugins.instance.warning(throwable = exception, message = "Illegal state during navigation to $destination")

        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
