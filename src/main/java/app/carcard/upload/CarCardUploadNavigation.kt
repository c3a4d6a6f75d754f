/*
 * Adds the car card upload screen to a navigation graph. The route is decoded, and its vehicle
 * type picks bike or car capture content, from which the two-step page config is built once. A
 * view model made from the route's paperwork id supplies the UI state. Back presses go to that
 * view model as events instead of the default pop. The shared document upload route then draws
 * everything using the caller's navigation callbacks.
 */
package app.carcard.upload

import com.valdetia.media.capture.camera.models.CameraArgs
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.capture.content.VehicleScreenContent
import app.model3.Id
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.uploaddocument.presentation.document.DocumentUploadEvent
import com.valdetia.uploaddocument.presentation.document.DocumentUploadRoute
import com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel
import kotlin.reflect.typeOf

fun NavGraphBuilder.carCardUploadScreen(
    openMediaPermissionsScreen: () -> Unit,
    openMediaCaptureScreen: (Int, String?, CameraArgs, Boolean) -> Unit,
    onBackPress: () -> Unit,
    onCompleted: () -> Unit
) {
    // The Id field needs its own nav type so the route can be written into and read back from
    // navigation arguments.
    composable<CarCardUploadDestination>(typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType)) {
        val backStackEntry: NavBackStackEntry = it
        val route = backStackEntry.toRoute<CarCardUploadDestination>()
        // valueOf throws IllegalArgumentException unless the string exactly matches an enum
        // constant name.
        val vehicleType = VehicleType.valueOf(route.vehicleType)
        // Only BIKE gets bike content; every other vehicle type falls back to car content.
        val (frontContent, backContent) = when (vehicleType) {
            VehicleType.BIKE -> VehicleScreenContent.bikeFront to VehicleScreenContent.bikeBack
            else -> VehicleScreenContent.carFront to VehicleScreenContent.carBack
        }
        // remember has no keys, so the config is built on first composition and kept across
        // recompositions.
        val flowConfig = remember {
            buildPages(frontContent, backContent)
        }
        // The assisted factory passes the route's paperwork id into the view model's constructor.
        val viewModel = hiltViewModel<DocumentUploadViewModel, DocumentUploadViewModel.Factory> { factory ->
            factory.create(route.paperWorkId)
        }
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Takes over system back so the view model handles it through its event sink.
        BackHandler {
            viewModel.eventSink(DocumentUploadEvent.BackClicked)
        }
        DocumentUploadRoute(
            uiState = uiState.value,
            flowConfig = flowConfig,
            openMediaPermissionsScreen = openMediaPermissionsScreen,
            openMediaCaptureScreen = openMediaCaptureScreen,
            onBackPress = onBackPress,
            onCompleted = onCompleted,
            viewModel = viewModel,
        )
    }
}
