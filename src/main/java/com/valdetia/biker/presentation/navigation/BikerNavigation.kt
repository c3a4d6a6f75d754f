/*
 * Registers the biker's navigation graphs and destinations on a NavGraphBuilder: user account,
 * biker rating, document upload and phone number change. It binds each screen callback to a
 * NavController helper. Most of these helpers go through navigateSafely. That function skips
 * navigation when the top destination already has the target's route type, and it logs and reports
 * navigation exceptions instead of throwing them. Camera requests are first turned into a
 * CaptureCameraDestination built from CameraArgs. After a phone number change, the back stack
 * returns to the existing account entry with a refresh flag, or opens that screen fresh.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import analytics.reporting.AnalyticsProvider
import analytics.reportEvent
import app.capture.CaptureCameraDestination
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard as popBackStackSafely
import com.valdetia.common.presentation.navigation.Destination as Route
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.mediaType
import com.valdetia.permissionmanager.presentation.requestMediaPermissions as navigateToMediaPermissionsRequest
import com.valdetia.profilemanagement.presentation.phonenumber.changePhoneNumberGraph
import com.valdetia.useraccount.presentation.BikerRatingDestination
import com.valdetia.useraccount.presentation.DisabilityDestination
import com.valdetia.useraccount.presentation.ProfileDestination
import com.valdetia.useraccount.presentation.RequestStatusDestination
import com.valdetia.useraccount.presentation.SwitchVehicleDestination
import com.valdetia.useraccount.presentation.UserAccountDestination
import com.valdetia.useraccount.presentation.addBikerRatingDestination
import com.valdetia.useraccount.presentation.addUserAccountGraph
import destination.InputPhoneNumberDestination
import app.logging2.DefaultPlugins.instance as AppLogger
import uploaddocument.navigation.navigateToPaperWork as navigateToCarCardUpload
import uploaddocument.navigation.navigateToRemotePaperWork as navigateToGreenPaperUpload
import uploaddocument.navigation.navigateToProfilePhoto as navigateToProfilePhotoUpload
import uploaddocument.navigation.registerRoutes

fun NavGraphBuilder.addBikerGraph(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    onCustomerSupportClick: () -> Unit,
) {
    // Some callbacks here are function references to the imported upload helpers, which bypass
    // navigateSafely. The rest are lambdas over the private helpers below, so the route each one
    // opens is set by those helpers and not by the parameter name.
    addUserAccountGraph(
        navigateToHome = { navController.navigateToHome() },
        navigateToWork = { navController.navigateToWork() },
        navigateToDocuments = { navController.navigateToDocuments() },
        navigateToSettings = { navController.navigateToSettings() },
        navigateToRemotePaperWork = navController::navigateToGreenPaperUpload,
        navigateToPaperWork = navController::navigateToCarCardUpload,
        navigateToNationalCode = { nationalCode ->
            navController.navigateToNationalCode(nationalCode)
        },
        navigateToProfilePhoto = navController::navigateToProfilePhotoUpload,
        navigateToDashboard = { navController.popBackStackSafely() },
        openCustomerSupport = onCustomerSupportClick,
        navigateToAccount = { navController.navigateToAccount() },
        navigateToPermissions = { navController.navigateToPermissions() },
        snackbarHostState = snackbarHostState,
        navController = navController
    )

    // The rating screen uses the same dashboard return helper as the account graph's
    // navigateToDashboard.
    addBikerRatingDestination(
        navigateToDashboard = navController::popBackStackSafely,
        snackbarHostState = snackbarHostState,
    )
    // Both navigateToUserProfile and navigateToDashboard call popBackStackSafely, so the two
    // behave the same from these routes. The camera lambda passes its four arguments straight to
    // navigateToCamera.
    registerRoutes(
        navigateToPermissionsCheck = { navController.navigateToPermissions() },
        navigateToCamera = { documentType, documentName, cameraArgs, showDialog ->
            navController.navigateToCamera(documentType, documentName, cameraArgs, showDialog)
        },
        navigateToUserProfile = { navController.popBackStackSafely() },
        navigateToDashboard = navController::popBackStackSafely
    )

    // On success, control goes to navigateToProfileOrRefresh, which reuses an account entry
    // already on the back stack when one exists.
    changePhoneNumberGraph(
        snackbarHostState = snackbarHostState,
        onPhoneNumberChanged = { navController.navigateToProfileOrRefresh() },
        navController = navController
    )
}

// Skips navigation when the current destination already has this route type;
// navigation failures are logged and reported instead of being thrown.
private inline fun <reified T : Route> NavController.navigateSafely(route: T) {
    // Read before the try block so both catch blocks can report where navigation started, even
    // when navigate throws.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // Only the route class is compared, never argument values. For example, a request for
        // InputPhoneNumberDestination("2") while InputPhoneNumberDestination("1") is on top is
        // skipped. An empty back stack gives a null destination, so navigation goes ahead.
        if (currentDestination == null || !currentDestination.hasRoute(T::class)) {
            // With no NavOptions and no navigator extras, the new entry is pushed on top of the
            // current back stack.
            navigate(route, null, null)
        }
    } catch (e: IllegalArgumentException) {
        // The two catch blocks differ only in the log message and the exception type string. Any
        // other exception type still propagates to the caller.
        AppLogger.error(throwable = e, message = "Illegal argument during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", route.toString())
            // Reported as an empty string when the back stack had no current entry.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        AppLogger.error(throwable = e, message = "Illegal state during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", route.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

private fun NavController.navigateToHome() {
    // Bound to the account graph's navigateToHome, this opens the biker rating screen.
    navigateSafely(BikerRatingDestination)
}

private fun NavController.navigateToWork() {
    // Bound to navigateToWork, this opens the request status screen.
    navigateSafely(RequestStatusDestination)
}

private fun NavController.navigateToDocuments() {
    // Bound to navigateToDocuments, this opens the profile screen.
    navigateSafely(ProfileDestination)
}

private fun NavController.navigateToSettings() {
    // A new instance is built on each call, but the type-only check still skips it when this
    // screen is already on top.
    navigateSafely(SwitchVehicleDestination())
}

private fun NavController.navigateToNationalCode(nationalCode: String) {
    // The national code is carried as the argument of the phone number input route.
    navigateSafely(InputPhoneNumberDestination(nationalCode))
}

private fun NavController.navigateToAccount() {
    // Bound to navigateToAccount, this opens the disability screen.
    navigateSafely(DisabilityDestination)
}

private fun NavController.navigateToPermissions() {
    // Goes through the permission manager's helper directly, without navigateSafely's duplicate
    // check or error reporting.
    navigateToMediaPermissionsRequest(false)
}

private fun NavController.navigateToCamera(
    documentType: Int,
    documentName: String?,
    cameraArgs: CameraArgs,
    showDialog: Boolean,
) {
    // Because navigateSafely compares only the type, a second camera request while the camera
    // screen is on top is dropped, even if it is for a different document.
    val route = buildCameraRoute(cameraArgs, documentType, documentName, showDialog)
    navigateSafely(route)
}

private fun buildCameraRoute(
    cameraArgs: CameraArgs,
    documentType: Int,
    documentName: String?,
    showDialog: Boolean,
): CaptureCameraDestination {
    // Enum values are passed to the route as their names. Nullable settings stay null when
    // CameraArgs does not set them.
    val mediaTypeName = cameraArgs.mediaType.name
    val overlay = cameraArgs.common.overlay
    val aspectRatio = cameraArgs.common.aspectRatio
    val resolutionWidth = cameraArgs.common.resolution.width
    val resolutionHeight = cameraArgs.common.resolution.height
    val initialLensFacing = cameraArgs.common.initialLensFacing?.name
    // Falls back to "Default" when either the screen config or its button variant is missing.
    val captureButtonVariant = cameraArgs.common.captureScreenConfig?.captureButtonVariant?.name
        ?: "Default"
    // The when is returned as a value, so the compiler requires these two cases to cover every
    // CameraArgs. Both branches fill the same shared fields. Only the video branch adds file size,
    // length and fps, with length truncated to whole seconds (90.7 s becomes 90).
    return when (cameraArgs) {
        is CameraArgs.PhotoArgs -> CaptureCameraDestination(
            mediaType = mediaTypeName,
            id = documentType,
            verificationText = documentName,
            overlay = overlay,
            aspectRatio = aspectRatio,
            resolutionWidth = resolutionWidth,
            resolutionHeight = resolutionHeight,
            initialLensFacing = initialLensFacing,
            shouldShowPreview = showDialog,
            titleRes = cameraArgs.common.captureScreenConfig?.titleRes,
            titleArgRes = cameraArgs.common.captureScreenConfig?.titleArgRes,
            contentTitleRes = cameraArgs.common.captureScreenConfig?.contentTitleRes,
            contentTitleArgRes = cameraArgs.common.captureScreenConfig?.contentTitleArgRes,
            descriptionRes = cameraArgs.common.captureScreenConfig?.descriptionRes,
            descriptionArgRes = cameraArgs.common.captureScreenConfig?.descriptionArgRes,
            stepIndex = cameraArgs.common.captureScreenConfig?.stepIndex,
            stepCount = cameraArgs.common.captureScreenConfig?.stepCount,
            shouldShowBackIcon = cameraArgs.common.captureScreenConfig?.shouldShowBackIcon ?: false,
            captureButtonVariant = captureButtonVariant,
        )

        is CameraArgs.VideoArgs -> CaptureCameraDestination(
            mediaType = mediaTypeName,
            id = documentType,
            verificationText = documentName,
            overlay = overlay,
            aspectRatio = aspectRatio,
            resolutionWidth = resolutionWidth,
            resolutionHeight = resolutionHeight,
            fileSize = cameraArgs.fileSize,
            fileLength = cameraArgs.fileLength?.inWholeSeconds,
            fps = cameraArgs.fps,
            initialLensFacing = initialLensFacing,
            shouldShowPreview = showDialog,
            titleRes = cameraArgs.common.captureScreenConfig?.titleRes,
            titleArgRes = cameraArgs.common.captureScreenConfig?.titleArgRes,
            contentTitleRes = cameraArgs.common.captureScreenConfig?.contentTitleRes,
            contentTitleArgRes = cameraArgs.common.captureScreenConfig?.contentTitleArgRes,
            descriptionRes = cameraArgs.common.captureScreenConfig?.descriptionRes,
            descriptionArgRes = cameraArgs.common.captureScreenConfig?.descriptionArgRes,
            stepIndex = cameraArgs.common.captureScreenConfig?.stepIndex,
            stepCount = cameraArgs.common.captureScreenConfig?.stepCount,
            shouldShowBackIcon = cameraArgs.common.captureScreenConfig?.shouldShowBackIcon ?: false,
            captureButtonVariant = captureButtonVariant,
        )
    }
}

private fun NavController.navigateToProfileOrRefresh() {
    // This pops everything above an existing UserAccountDestination entry but keeps that entry. It
    // returns false, changing nothing, when no such entry is on the back stack.
    val didPopBack = popBackStack<UserAccountDestination>(inclusive = false)
    if (didPopBack) {
        // After the pop, the current entry is the account entry, so the flag is stored in its
        // saved state for that screen to read.
        currentBackStackEntry?.savedStateHandle?.set("shouldRefreshUserData", true)
    } else {
        // No account entry was on the back stack, so one is opened through the usual duplicate
        // check.
        navigateSafely(UserAccountDestination)
    }
}
