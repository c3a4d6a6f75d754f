/*
 * Connects DocumentUploadViewModel to navigation for the document upload flow. The route passes
 * the flow config to the view model and turns results returned under the media URI and permission
 * keys into DocumentUploadEvents. It also collects the view model's effects through
 * DocumentUploadEventCollector and draws DocumentUploadFlow with the current state and the event
 * sink.
 */
package com.valdetia.uploaddocument.presentation.document

import com.valdetia.media.capture.camera.models.CameraArgs
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.Pair
import navigation.result.NavigationResultHandler

@Composable
public fun DocumentUploadRoute(
  uiState: DocumentUploadScreenUiState,
  flowConfig: DocumentUploadFlowConfig,
  openMediaPermissionsScreen: () -> Unit,
  openMediaCaptureScreen: (Int, String?, CameraArgs, Boolean) -> Unit,
  onBackPress: () -> Unit,
  onCompleted: () -> Unit,
  viewModel: DocumentUploadViewModel,
): Unit {
  // Keyed on flowConfig, this runs again only when the config changes, not on every recomposition.
  LaunchedEffect(flowConfig) {
    viewModel.setFlowConfig(flowConfig)
  }
  NavigationResultHandler<Pair<Int, Uri?>>(key = "MEDIA_URI") {
    onMediaResult(viewModel, it)
  }
  NavigationResultHandler<Boolean>(key = "MEDIA_PERMISSIONS_GRANTED") {
    onPermissionsResult(viewModel, it)
  }
  // Keyed on viewModel, collection starts once per view model instance. It is cancelled when the
  // route leaves composition.
  LaunchedEffect(viewModel) {
    viewModel.effects.collect(collector = DocumentUploadEventCollector(onBackPress,
        openMediaPermissionsScreen, openMediaCaptureScreen, onCompleted))
  }
  DocumentUploadFlow(uiState, viewModel.eventSink, flowConfig)
}

/**
 * A result with a null Uri sends no event. Otherwise the Int is forwarded as the first
 * MediaCaptured argument.
 */
private fun onMediaResult(viewModel: DocumentUploadViewModel, result: Pair<Int, Uri?>) {
  val uri = result.second
  if (uri != null) {
    viewModel.eventSink(DocumentUploadEvent.MediaCaptured(result.first, uri))
  }
}

/**
 * Both granted and denied results are forwarded unchanged.
 */
private fun onPermissionsResult(viewModel: DocumentUploadViewModel, result: Boolean) {
  viewModel.eventSink(DocumentUploadEvent.MediaPermissionsResult(result))
}
