/*
 * Navigates to three upload destinations: the profile photo flow, the car card upload and the
 * remote upload, each keyed by a paperwork id. Each navigate helper builds a typed route and
 * navigates only when the current destination is not already of that route type.
 * IllegalArgumentException and IllegalStateException thrown by navigate are caught, logged at
 * debug level and reported as a "navigation error" analytics event. Any other exception
 * propagates. registerRoutes adds all three destinations to the graph with the same four
 * callbacks, and the typed navigate calls resolve only after that registration.
 */
package uploaddocument.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import app.carcard.upload.CarCardUploadDestination
import app.carcard.upload.carCardUploadScreen
import app.logging2.DefaultPlugins.instance as logger
import app.model3.Id
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowDestination
import com.valdetia.uploaddocument.presentation.flow.profilephoto.profilePhotoFlowGraph
import com.valdetia.media.capture.camera.models.CameraArgs
import lorsalor.LorsaLorUploadDestination
import lorsalor.lorsaLorUploadScreenNavigation

/**
 * Navigates to the profile photo flow for the given paperwork. With an empty back stack,
 * currentDestination is null and navigation still happens.
 */
fun NavController.navigateToProfilePhoto(
    paperWorkId: Id
) {
    val profilePhotoFlowDestination = ProfilePhotoFlowDestination(paperWorkId = paperWorkId)
    val currentBackStackEntry = this.currentBackStackEntry

    val currentDestination = currentBackStackEntry?.destination
    // Both catch blocks swallow the error after reporting it, so the caller never learns that the
    // navigation failed.
    try {
        // Skip navigation when the target is already the current destination
        if (currentDestination == null || !currentDestination.hasRoute<ProfilePhotoFlowDestination>()) {
            navigate(profilePhotoFlowDestination)
        }
    } catch (e: IllegalArgumentException) {
        logger.debug(
            throwable = e,
            message = "Illegal argument during navigation to $profilePhotoFlowDestination"
        )
        // The event records the exception message, the exception kind, and the target and current
        // routes as strings. The current route is an empty string when there was no destination.
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", profilePhotoFlowDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        logger.debug(
            throwable = e,
            message = "Illegal state during navigation to $profilePhotoFlowDestination"
        )
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", profilePhotoFlowDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

/**
 * Navigates to car card upload. The vehicle type is passed as its enum constant name, not as the
 * enum itself.
 */
fun NavController.navigateToPaperWork(
    paperWorkId: Id,
    vehicleType: VehicleType
) {
    val carCardUploadDestination = CarCardUploadDestination(
        vehicleType = vehicleType.name,
        paperWorkId = paperWorkId
    )
    val currentBackStackEntry = this.currentBackStackEntry

    val currentDestination = currentBackStackEntry?.destination
    try {
        // Skip navigation when the target is already the current destination
        if (currentDestination == null || !currentDestination.hasRoute<CarCardUploadDestination>()) {
            navigate(carCardUploadDestination)
        }
    } catch (e: IllegalArgumentException) {
        logger.debug(
            throwable = e,
            message = "Illegal argument during navigation to $carCardUploadDestination"
        )
        // The report has the same shape as in the profile photo helper, so all three helpers feed
        // one "navigation error" event.
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", carCardUploadDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        logger.debug(
            throwable = e,
            message = "Illegal state during navigation to $carCardUploadDestination"
        )
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", carCardUploadDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

/**
 * Uses the same guard and error handling as navigateToPaperWork, but targets
 * LorsaLorUploadDestination.
 */
fun NavController.navigateToRemotePaperWork(
    paperWorkId: Id,
    vehicleType: VehicleType
) {
    val lorsaLorUploadDestination = LorsaLorUploadDestination(
        vehicleType = vehicleType.name,
        paperWorkId = paperWorkId
    )
    val currentBackStackEntry = this.currentBackStackEntry

    val currentDestination = currentBackStackEntry?.destination
    try {
        // Skip navigation when the target is already the current destination
        if (currentDestination == null || !currentDestination.hasRoute<LorsaLorUploadDestination>()) {
            navigate(lorsaLorUploadDestination)
        }
    } catch (e: IllegalArgumentException) {
        logger.debug(
            throwable = e,
            message = "Illegal argument during navigation to $lorsaLorUploadDestination"
        )
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", lorsaLorUploadDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        logger.debug(
            throwable = e,
            message = "Illegal state during navigation to $lorsaLorUploadDestination"
        )
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", lorsaLorUploadDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

/**
 * Registers all three upload destinations with shared callbacks. In every flow, back press leads
 * to the user profile and completion leads to the dashboard. The camera callback takes an Int, an
 * optional String, CameraArgs and a Boolean, which are forwarded unchanged.
 */
fun NavGraphBuilder.registerRoutes(
    navigateToPermissionsCheck: () -> Unit,
    navigateToCamera: (Int, String?, CameraArgs, Boolean) -> Unit,
    navigateToUserProfile: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    profilePhotoFlowGraph(
        openMediaPermissionsScreen = navigateToPermissionsCheck,
        openMediaCaptureScreen = navigateToCamera,
        onBackPress = navigateToUserProfile,
        onCompleted = navigateToDashboard
    )
    carCardUploadScreen(
        openMediaPermissionsScreen = navigateToPermissionsCheck,
        openMediaCaptureScreen = navigateToCamera,
        onBackPress = navigateToUserProfile,
        onCompleted = navigateToDashboard
    )
    // If this registration is missing, navigateToRemotePaperWork fails inside navigate and ends up
    // in its catch blocks.
    lorsaLorUploadScreenNavigation(
        openMediaPermissionsScreen = navigateToPermissionsCheck,
        openMediaCaptureScreen = navigateToCamera,
        onBackPress = navigateToUserProfile,
        onCompleted = navigateToDashboard
    )
}
