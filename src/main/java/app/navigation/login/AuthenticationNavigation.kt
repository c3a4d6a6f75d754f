/*
 * Registers the login screen in a navigation graph and adds NavController helpers to reach it and
 * to leave it. addAuthenticationGraph binds the LoginDestination composable to an
 * AuthenticationViewModel, whose state and event sink drive LoginScreen, and passes the caller's
 * callbacks through unchanged. The screen can also be opened from deep links built from
 * LoginDestination.routes(). navigateToAuthentication pushes that destination, and
 * popAuthenticationBackStack pops the back stack down to it.
 */
package app.navigation.login

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import analytics.reporting.AnalyticsProvider
import app.logging2.DefaultPlugins.instance as Log
import com.valdetia.authentication.presentation.presenter.AuthenticationViewModel
import com.valdetia.authentication.presentation.screen.LoginScreen
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder

fun NavGraphBuilder.addAuthenticationGraph(
    snackbarHostState: SnackbarHostState,
    onUserLoggedIn: () -> Unit,
    onBackPress: () -> Unit,
    onDeveloperSettingsClick: () -> Unit
) {
    composable<LoginDestination>(
        deepLinks = LoginDestination.routes().map { route ->
            navDeepLink {
                uriPattern = DriverUriBuilder.buildDriverUri(route)
            }
        }
    ) {
        val authenticationViewModel: AuthenticationViewModel = hiltViewModel<AuthenticationViewModel>()
        // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED, so
        // uiState updates the screen only while it is visible.
        val uiState by authenticationViewModel.uiState.collectAsStateWithLifecycle()
        // The handler is read here during composition because a CompositionLocal cannot be read
        // inside the non-composable click lambda below.
        val uriHandler = LocalUriHandler.current
        LoginScreen(
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            eventSink = authenticationViewModel.eventSink,
            onJoinValdeTiaClick = { uriHandler.openUri("https://registration.example/") },
            onUserLoggedIn = onUserLoggedIn,
            onBackPress = onBackPress,
            onDeveloperSettingsClick = onDeveloperSettingsClick
        )
    }
}

// Navigates to the login destination unless it is already current; navigation failures are logged and reported.
fun NavController.navigateToAuthentication() {
    val route: Destination = LoginDestination
    val currentDestination = currentBackStackEntry?.destination
    try {
        // Navigation is skipped when login is already the current entry, so repeated calls do not
        // stack duplicate login entries; a null current entry, as with an empty back stack, still
        // navigates.
        if (currentDestination == null || !currentDestination.hasRoute(LoginDestination::class)) {
            navigate(route, null, null)
            return
        }
    } catch (exception: IllegalArgumentException) {
        Log.error(throwable = exception, message = "Illegal argument during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", route.toString())
            // The current route is blank when there was no current destination.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (exception: IllegalStateException) {
        Log.error(throwable = exception, message = "Illegal state during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", route.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

/**
 * Pops entries down to the most recent LoginDestination; with the default inclusive = true the
 * login entry is removed too, turning [Home, Login, Settings] into [Home]. If LoginDestination is
 * not on the stack, popBackStack returns false, and that result is ignored here.
 */
fun NavController.popAuthenticationBackStack(inclusive: Boolean = true) {
    popBackStack(LoginDestination, inclusive = inclusive)
}
