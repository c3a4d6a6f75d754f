/*
 * Connects the profile photo flow to Compose navigation. The graph entry decodes its destination,
 * builds the ViewModel through an assisted factory using the paperwork id, and collects the
 * ViewModel's UI state. The route sends navigation results and back presses into the ViewModel's
 * event sink. It then turns each one-shot effect the ViewModel emits into a navigation callback
 * supplied by the caller.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.media.capture.camera.models.CameraArgs
import app.model3.Id
import navigation.result.NavigationResultHandler
import kotlin.reflect.typeOf

@Composable
fun ProfilePhotoFlowRoute(
    state: ProfilePhotoFlowState,
    openMediaPermissionsScreen: () -> Unit,
    openMediaCaptureScreen: (Int, String?, CameraArgs, Boolean) -> Unit,
    onBackPress: () -> Unit,
    onCompleted: () -> Unit,
    coordinator: ProfilePhotoFlowViewModel,
) {
    // The capture result arrives as a capture id paired with a URI; when the URI is null, nothing
    // is forwarded and no MediaCaptured event is sent.
    NavigationResultHandler("MEDIA_URI") { navResult: Pair<Int, Uri?> ->
        navResult.second?.let { uri ->
            coordinator.eventSink(ProfilePhotoFlowEvent.MediaCaptured(navResult.first, uri))
        }
    }
    NavigationResultHandler("MEDIA_PERMISSIONS_GRANTED") { isGranted: Boolean ->
        coordinator.eventSink(ProfilePhotoFlowEvent.MediaPermissionsResult(isGranted))
    }

    // Keyed on the coordinator, so collection restarts only when a different ViewModel instance is
    // passed; each effect is acted on as it is emitted.
    LaunchedEffect(key1 = coordinator) {
        coordinator.events.collect {
            when (it) {
                ProfilePhotoFlowEffect.OpenMediaPermissions -> openMediaPermissionsScreen()
                is ProfilePhotoFlowEffect.OpenMediaCapture -> openMediaCaptureScreen(
                    it.captureId,
                    it.verificationText,
                    it.cameraArgs,
                    it.shouldShowPreview,
                )

                ProfilePhotoFlowEffect.NavigateBack -> onBackPress()
                ProfilePhotoFlowEffect.Completed -> onCompleted()
            }
        }
    }

    // Back presses are intercepted and sent to the ViewModel as events; within this route,
    // onBackPress runs only when the ViewModel emits NavigateBack.
    BackHandler {
        coordinator.eventSink(ProfilePhotoFlowEvent.BackPressed)
    }

    ProfilePhotoFlowScreen(
        uiState = state,
        eventSink = coordinator.eventSink
    )
}

fun NavGraphBuilder.profilePhotoFlowGraph(
    openMediaPermissionsScreen: () -> Unit,
    openMediaCaptureScreen: (Int, String?, CameraArgs, Boolean) -> Unit,
    onBackPress: () -> Unit,
    onCompleted: () -> Unit,
) {
    // Route arguments of type Id are decoded with NonNullableUriNavType.
    this.composable<ProfilePhotoFlowDestination>(
        typeMap = mapOf(
            typeOf<Id>() to NonNullableUriNavType,
        ),
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) { backStackEntry ->
        val destination : ProfilePhotoFlowDestination = backStackEntry.toRoute()
        // The assisted factory gives the ViewModel the paperwork id from the route; by default the
        // instance is scoped to this back stack entry.
        val model: ProfilePhotoFlowViewModel =
            hiltViewModel<ProfilePhotoFlowViewModel, ProfilePhotoFlowViewModel.ProfilePhotoFlowViewModelFactory> { factory ->
                factory.create(destination.paperWorkId)
            }
        // Collection pauses while the lifecycle is below STARTED, so no state updates are received
        // in the background.
        val flowState by model.uiState.collectAsStateWithLifecycle()
        ProfilePhotoFlowRoute(
            state = flowState,
            coordinator = model,
            openMediaPermissionsScreen = openMediaPermissionsScreen,
            openMediaCaptureScreen = openMediaCaptureScreen,
            onBackPress = onBackPress,
            onCompleted = onCompleted,
        )
    }
}
