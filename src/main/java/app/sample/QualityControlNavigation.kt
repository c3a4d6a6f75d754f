/*
 * Wires the quality-control screen into Compose navigation. A NavController extension pushes a
 * QualityControlDestination, and a NavGraphBuilder extension registers that destination with one
 * deep link per route pattern. When the destination is shown, its ruleType is decoded from the
 * back stack entry, mapped to a RuleOrderStatusType and passed to an assisted Hilt view model
 * factory. The view model's state flow is collected with lifecycle awareness and handed, with its
 * event sink and the caller's callbacks, to QualityControlScreen.
 */
package app.sample

import analytics.reporting.AnalyticsProvider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.config.domain.model.feature.qualitycontrol.RuleOrderStatusType
import com.valdetia.qualitycontrol.presentation.presenter.QualityControlUiState
import com.valdetia.qualitycontrol.presentation.presenter.QualityControlViewModel
import com.valdetia.qualitycontrol.presentation.screen.QualityControlScreen
import com.valdetia.media.capture.camera.models.CameraArgs
import app.logging2.DefaultPlugins

/**
 * Navigation failures of the two caught exception types are logged and reported as an analytics
 * event instead of propagating; any other exception still propagates to the caller.
 */
public fun NavController.navigateToQualityControl(ruleType: String) {
    val target = QualityControlDestination(ruleType = ruleType)
    val currentRoute = currentBackStackEntry?.destination
    try {
        // Returns without navigating when the current destination is already a quality-control
        // destination, whatever its ruleType, so a repeated call does not stack a second copy.
        if (currentRoute != null && currentRoute.hasRoute<QualityControlDestination>()) return
        navigate(target)
    } catch (e: java.lang.IllegalArgumentException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal argument during navigation to $target")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", target.toString())
            // Sends an empty string when there is no current back stack entry.
            putString("current route", currentRoute?.toString().orEmpty())
        }
    } catch (e: java.lang.IllegalStateException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal state during navigation to $target")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", target.toString())
            putString("current route", currentRoute?.toString().orEmpty())
        }
    }
}

public fun NavGraphBuilder.qualityControlGraph(
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    openMediaPermissionsScreen: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    openMediaCaptureScreen: (Int, String, CameraArgs) -> Unit,
) {
    // Builds one deep link per entry in routes, so both patterns open the same destination.
    val deepLinks = QualityControlDestination.routes.map { route ->
        navDeepLink {
            applyDeepLinkPattern(route = route, deepLinkBuilder = this)
        }
    }

    composable<QualityControlDestination>(
        deepLinks = deepLinks
    ) { backStackEntry ->
        val destination = backStackEntry.toRoute<QualityControlDestination>()
        // Keyed on the decoded destination, so the factory lambda is rebuilt only when the
        // arguments change.
        val createViewModelLambda: (QualityControlViewModel.Factory) -> QualityControlViewModel = remember(key1 = destination) {
            { factory -> createViewModel(destination = destination, factory = factory) }
        }
        val viewModel = hiltViewModel<QualityControlViewModel, QualityControlViewModel.Factory>(
            creationCallback = createViewModelLambda
        )
        // Reading the state value during composition makes this block recompose on each new UI
        // state.
        val uiState = toUiState(viewModel.uiState.collectAsStateWithLifecycle())
        QualityControlScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onBackPress = onBackPress,
            openMediaPermissionsScreen = openMediaPermissionsScreen,
            onCustomerSupportClick = onCustomerSupportClick,
            openMediaCaptureScreen = openMediaCaptureScreen,
            snackbarHostState = snackbarHostState,
        )
    }
}

private fun applyDeepLinkPattern(
    route: String,
    deepLinkBuilder: NavDeepLinkDslBuilder,
) {
    // The URI pattern comes from DriverUriBuilder applied to the raw route string, with its
    // placeholder included.
    deepLinkBuilder.uriPattern = DriverUriBuilder.buildDriverUri(route)
}

private fun createViewModel(
    destination: QualityControlDestination,
    factory: QualityControlViewModel.Factory,
): QualityControlViewModel {
    // Any rule type other than PICKED_UP is treated as a delivery check.
    val ruleOrderStatusType = when {
        // The match is exact and case-sensitive, so "picked_up" or "PICKED_UP " with a trailing
        // space both fall through to DELIVERED.
        destination.ruleType == "PICKED_UP" -> RuleOrderStatusType.PICKED_UP
        else -> RuleOrderStatusType.DELIVERED
    }
    return factory.create(ruleOrderStatusType)
}

private fun toUiState(uiState: State<QualityControlUiState>): QualityControlUiState = uiState.value
