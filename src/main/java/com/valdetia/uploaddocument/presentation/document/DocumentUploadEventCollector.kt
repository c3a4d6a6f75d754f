/*
 * Maps each UiEffect from the document upload view model onto one of four callbacks supplied by
 * the caller, so the route can collect the effect flow directly into navigation actions.
 */
package com.valdetia.uploaddocument.presentation.document

import com.valdetia.media.capture.camera.models.CameraArgs
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentUploadEventCollector(
  private val onBackPress: () -> Unit,
  private val openMediaPermissionsScreen: () -> Unit,
  private val openMediaCaptureScreen: (Int, String?, CameraArgs, Boolean) -> Unit,
  private val onCompleted: () -> Unit,
) : FlowCollector<UiEffect> {
  public override suspend fun emit(`value`: UiEffect): Unit {
    // For OpenCapture, the step's captureId and cameraArgs are forwarded, with null and false as
    // the fixed second and fourth arguments.
    when (value) {
      UiEffect.NavigateBack -> onBackPress()
      UiEffect.OpenCaptureUnavailable -> openMediaPermissionsScreen()
      UiEffect.ShowPermissionRationale -> onCompleted()
      is UiEffect.OpenCapture -> openMediaCaptureScreen(value.stepConfig.captureId, null,
          value.stepConfig.cameraArgs, false)
    }
  }
}
