/*
 * Groups the settings of one document upload step: which capture and document type it concerns,
 * where the file is uploaded, and how instructions, placeholder, camera and preview are presented.
 */
package com.valdetia.uploaddocument.presentation.document

import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.uploaddocument.domain.model.UploadTarget
import documentupload.DocumentType
import app.instructions.InstructionsContentData

data class DocumentUploadStepConfig(
    val captureId: Int,
    val instructionsData: InstructionsContentData,
    val documentType: DocumentType,
    val uploadTarget: UploadTarget,
    val placeholderImageRes: Int,
    val cameraArgs: CameraArgs,
    val previewAspectRatio: Float,
)
