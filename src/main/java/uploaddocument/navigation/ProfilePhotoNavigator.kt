package uploaddocument.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import app.carcard.upload.CarCardUploadDestination
import app.carcard.upload.carCardUploadScreen
import app.logging2.logger
import app.model3.Id
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowDestination
import com.valdetia.uploaddocument.presentation.flow.profilephoto.profilePhotoFlowGraph
import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.functions.Function3 as r
import lorsalor.LorsaLorUploadDestination
import lorsalor.lorsaLorUploadScreenNavigation

/**
 * Opens the profile photo flow for paperWorkId. An IllegalArgumentException or
 * IllegalStateException from navigation is logged and reported as a "navigation error" event
 * instead of being thrown. Other exception types still propagate.
 */
fun NavController.navigateToProfilePhoto(
    paperWorkId: Id
) {
    val profilePhotoFlowDestination = ProfilePhotoFlowDestination(paperWorkId = paperWorkId)
    // This is read before the try so both catch blocks can report the route that was showing.
    val currentBackStackEntry = this.currentBackStackEntry

    val currentDestination = currentBackStackEntry?.destination
    try {
        // Skip navigation when the target is already the current destination
        if (currentDestination == null || !currentDestination.hasRoute<ProfilePhotoFlowDestination>()) {
            // With no current destination, as on an empty back stack, navigation still proceeds.
            navigate(profilePhotoFlowDestination)
        }
    } catch (e: IllegalArgumentException) {
        // This is a debug-level log. The event below carries the same target and current route for
        // analytics.
        logger.d(
            throwable = e,
            message = "Illegal argument during navigation to $profilePhotoFlowDestination"
        )
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", profilePhotoFlowDestination.toString())
            // A missing current destination is reported as an empty string.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        logger.d(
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
 * Opens car card upload, passing the vehicle type as its enum name and paperWorkId as carPlaque.
 * Failures are handled as in navigateToProfilePhoto.
 */
fun NavController.navigateToPaperWork(
    paperWorkId: Id,
    vehicleType: VehicleType
) {
    val carCardUploadDestination = CarCardUploadDestination(
        vehicleType = vehicleType.name,
        carPlaque = paperWorkId
    )
    val currentBackStackEntry = this.currentBackStackEntry

    val currentDestination = currentBackStackEntry?.destination
    try {
        // Skip navigation when the target is already the current destination
        if (currentDestination == null || !currentDestination.hasRoute<CarCardUploadDestination>()) {
            navigate(carCardUploadDestination)
        }
    } catch (e: IllegalArgumentException) {
        logger.d(
            throwable = e,
            message = "Illegal argument during navigation to $carCardUploadDestination"
        )
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", carCardUploadDestination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        logger.d(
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
 * This works like navigateToPaperWork, but targets the green paper upload screen.
 */
fun NavController.navigateToRemotePaperWork(
    paperWorkId: Id,
    vehicleType: VehicleType
) {
    val lorsaLorUploadDestination = LorsaLorUploadDestination(
        vehicleType = vehicleType.name,
        carPlaque = paperWorkId
    )
    val currentBackStackEntry = this.currentBackStackEntry

    val currentDestination = currentBackStackEntry?.destination
    try {
        // Skip navigation when the target is already the current destination
        if (currentDestination == null || !currentDestination.hasRoute<LorsaLorUploadDestination>()) {
            navigate(lorsaLorUploadDestination)
        }
    } catch (e: IllegalArgumentException) {
        logger.d(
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
        logger.d(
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
 * Registers the three destinations that the navigate functions above target, and they all share
 * the same callbacks. If a target is missing from the graph, navigate throws
 * IllegalArgumentException, which those functions only log and report.
 */
fun NavGraphBuilder.registerRoutes(
    openMediaPermissionsScreen: a_2,
    openMediaCaptureScreen: r,
    onBackPress: a_2,
    onCompleted: a_2
) {
    profilePhotoFlowGraph(
        openMediaPermissionsScreen = openMediaPermissionsScreen,
        openMediaCaptureScreen = openMediaCaptureScreen,
        onBackPress = onBackPress,
        onCompleted = onCompleted
    )
    carCardUploadScreen(
        openMediaPermissionsScreen = openMediaPermissionsScreen,
        openMediaCaptureScreen = openMediaCaptureScreen,
        onBackPress = onBackPress,
        onCompleted = onCompleted
    )
    lorsaLorUploadScreenNavigation(
        openMediaPermissionsScreen = openMediaPermissionsScreen,
        openMediaCaptureScreen = openMediaCaptureScreen,
        onBackPress = onBackPress,
        onCompleted = onCompleted
    )
}
