/*
 * Registers the paper upload screen in a navigation graph. On entry it decodes
 * LorsaLorUploadDestination, picks bike or default paper content by vehicle type, and builds the
 * flow config once. It then gets a DocumentUploadViewModel created for the route's paperwork id.
 * The view model's state, the config and the caller's callbacks all go to DocumentUploadRoute, and
 * system back presses reach the view model as an event.
 */
package lorsalor

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.DocumentUploadEvent
import com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel
import com.valdetia.uploaddocument.presentation.document.DocumentUploadRoute
import com.valdetia.media.capture.camera.models.CameraArgs
import app.capture.content.VehicleScreenContent
import documentupload.DocumentType
import document.upload.DocumentDrawableIds
import app.model3.Id
import kotlin.reflect.typeOf

/**
 * Navigation graph for the green paper upload flow.
 */
fun NavGraphBuilder.lorsaLorUploadScreenNavigation(
    openMediaPermissionsScreen: () -> Unit,
    openMediaCaptureScreen: (Int, String?, CameraArgs, Boolean) -> Unit,
    onBackPress: () -> Unit,
    onCompleted: () -> Unit,
) {
    // The route's Id field needs its own NavType to be written into and read back from the route,
    // so NonNullableUriNavType is registered for it.
    composable<LorsaLorUploadDestination>(
        typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType),
    ) { backStackEntry ->
        val destination = backStackEntry.toRoute<LorsaLorUploadDestination>()
        // valueOf throws IllegalArgumentException unless vehicleType exactly matches a VehicleType
        // constant name. Every type other than BIKE gets the green paper content and placeholder.
        val (paperContent, placeholderImageRes) = when (VehicleType.valueOf(destination.vehicleType)) {
            VehicleType.BIKE -> VehicleScreenContent.bikePaper to DocumentDrawableIds.img_bike_paper_placeholder
            else -> VehicleScreenContent.lorsaLor to DocumentDrawableIds.img_green_paper_placeholder
        }

        // With no keys, the config is built on this entry's first composition and reused on
        // recomposition.
        val uiState = remember {
            buildDocumentState(
                paperContent = paperContent,
                placeholderImageRes = placeholderImageRes,
            )
        }
        // The factory runs only when this back stack entry has no view model yet, so paperWorkId
        // is fixed at creation.
        val viewModel = hiltViewModel<DocumentUploadViewModel, DocumentUploadViewModel.Factory> { factory ->
            factory.create(paperWorkId = destination.paperWorkId)
        }

        // State is collected only while the lifecycle is at least STARTED.
        val screenUiState by viewModel.uiState.collectAsStateWithLifecycle()

        // System back goes to the view model as BackClicked instead of calling onBackPress
        // directly.
        BackHandler {
            viewModel.eventSink(DocumentUploadEvent.BackClicked)
        }

        DocumentUploadRoute(
            uiState = screenUiState,
            flowConfig = uiState,
            openMediaPermissionsScreen = openMediaPermissionsScreen,
            openMediaCaptureScreen = openMediaCaptureScreen,
            onBackPress = onBackPress,
            onCompleted = onCompleted,
            viewModel = viewModel,
        )
    }
}
