package app.sound

import analytics.reporting.AnalyticsProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.logging2.DefaultPlugins
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.settings.sound.screen.SoundVibrationSettingsScreen

/**
 * Repeated calls while already on the screen do nothing, so the back stack gets no duplicate
 * entries. Navigation failures are logged and reported, not thrown, so callers cannot tell whether
 * navigation happened.
 */
fun NavController.navigateToSoundVibrationSettings() {
    val route: Destination = SoundSettingsDestination
    // Read before the try so both catch blocks can report it.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // Only navigate when the screen is not already the current destination
        if (currentDestination == null || !currentDestination.hasRoute(SoundSettingsDestination::class)) {
            navigate(
                route = route,
                navOptions = null,
                navigatorExtras = null,
            )
            return
        }
    } catch (exception: IllegalArgumentException) {
        DefaultPlugins.logger.error(throwable = exception, message = "Illegal argument during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", route.toString())
            // Reported as an empty string when the back stack has no current entry.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (exception: IllegalStateException) {
        DefaultPlugins.logger.error(throwable = exception, message = "Illegal state during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", route.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

/**
 * The screen's back action only calls onBackPress; the caller decides how to pop.
 */
fun NavGraphBuilder.addSoundVibrationSettingsDestination(onBackPress: () -> Unit) {
    composable<SoundSettingsDestination> {
        SoundVibrationSettingsScreen(
            onBack = onBackPress,
        )
    }
}
