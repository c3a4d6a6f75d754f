/*
 * One-shot actions the profile photo flow asks its screen to perform: opening media capture or the
 * permission prompt, going back, or finishing the flow.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import com.valdetia.media.capture.camera.models.CameraArgs

sealed interface ProfilePhotoFlowEffect {
    data class OpenMediaCapture(
        val captureId: Int,
        val verificationText: String?,
        val cameraArgs: CameraArgs,
        val shouldShowPreview: Boolean
    ) : ProfilePhotoFlowEffect

    data object OpenMediaPermissions : ProfilePhotoFlowEffect

    data object NavigateBack : ProfilePhotoFlowEffect

    data object Completed : ProfilePhotoFlowEffect
}
