package com.valdetia.uploaddocument.presentation.flow.profilephoto

import app.capture.content.VehicleScreenContent
import app.capture.content.toCaptureState
import app.instructions.InstructionsContentData
import com.valdetia.common.presentation.text.UiString
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.CaptureButtonVariant
import com.valdetia.media.capture.camera.models.CaptureScreenConfig
import com.valdetia.media.capture.camera.models.CommonArgs
import com.valdetia.media.capture.camera.models.LensFacing
import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig
import com.valdetia.uploaddocument.presentation.document.DocumentUploadStepConfig
import document.upload.DocumentDrawableIds
import document.upload.DocumentStringIds
import documentupload.DocumentType

/**
 * Builds the camera and upload settings for the profile photo change. Every step here reports a
 * total of 3 steps.
 */
object ProfilePhotoFlowScreens {

    /**
     * Retrieves the photo arguments for capturing a profile photo.
     *
     * @return The photo arguments for capturing a profile photo.
     */
    @JvmStatic
    fun profilePhotoCaptureConfig(): CameraArgs.PhotoArgs {
        // 1080 / 1440 = 0.75, the same value passed as the aspect ratio.
        val resolution = CommonArgs.Resolution(1080, 1440)
        // This is step 1 of 3. The document upload states below also pass 3 as the count, so the
        // totals match.
        val captureScreenConfig = CaptureScreenConfig(
            titleRes = DocumentStringIds.change_profile_photo_title,
            titleArgRes = null,
            contentTitleRes = DocumentStringIds.profile_change_title,
            contentTitleArgRes = null,
            descriptionRes = DocumentStringIds.profile_change_description,
            descriptionArgRes = null,
            stepIndex = 1,
            stepCount = 3,
            shouldShowBackIcon = true,
            captureButtonVariant = CaptureButtonVariant.Document,
        )
        val commonArgs = CommonArgs(
            overlay = null,
            aspectRatio = 0.75f,
            resolution = resolution,
            captureScreenConfig = captureScreenConfig,
            // The front camera is used for the profile photo.
            initialLensFacing = LensFacing.FRONT,
        )
        return CameraArgs.PhotoArgs(commonArgs)
    }

    /**
     * Returns the upload state for a driving license.
     *
     * The title is obtained by formatting strings with the driving license string,
     * and the flow holds a single upload step for the driving license.
     *
     * @return an instance of [DocumentUploadFlowConfig] representing the upload state for a driving license
     */
    @JvmStatic
    fun drivingLicenseUploadState(): DocumentUploadFlowConfig {
        val title = UiString.ofFormat(
            DocumentStringIds.upload_document_title,
            UiString.ofResource(DocumentStringIds.driving_license),
        )
        val instructions = InstructionsContentData.DRIVING_LICENSE_UPLOAD
        val captureArgs = VehicleScreenContent(
            titleRes = DocumentStringIds.change_profile_photo_title,
            titleArgRes = DocumentStringIds.driving_license,
            contentTitleRes = DocumentStringIds.profile_verification_title,
            contentTitleArgRes = DocumentStringIds.driving_license,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.driving_license,
            instructionContent = instructions,
        ).toCaptureState(stepIndex = 3, stepCount = 3)
        // The flow holds a single step with id 102. The national ID flow uses 103.
        // Uploads from this flow are tagged ProfilePhotoChange, not Paperwork.
        return DocumentUploadFlowConfig(
            title,
            listOf(
                DocumentUploadStepConfig(
                    captureId = 102,
                    instructionsData = instructions,
                    documentType = DocumentType.DrivingLicense,
                    uploadTarget = UploadTarget.ProfilePhotoChange,
                    placeholderImageRes = DocumentDrawableIds.licence_placeholder,
                    cameraArgs = captureArgs,
                    previewAspectRatio = 1.5857725f,
                ),
            ),
        )
    }

    /**
     * Returns the upload state for a national ID.
     *
     * The title is obtained by formatting strings with the national ID string,
     * and the flow holds a single upload step for the national ID.
     *
     * @return an instance of [DocumentUploadFlowConfig] representing the upload state for a national ID
     */
    @JvmStatic
    fun nationalIdUploadState(): DocumentUploadFlowConfig {
        val title = UiString.ofFormat(
            DocumentStringIds.upload_document_title,
            UiString.ofResource(DocumentStringIds.national_id),
        )
        val instructions = InstructionsContentData.NATIONAL_ID_UPLOAD
        val captureArgs = VehicleScreenContent(
            titleRes = DocumentStringIds.change_profile_photo_title,
            titleArgRes = DocumentStringIds.national_id,
            contentTitleRes = DocumentStringIds.profile_verification_title,
            contentTitleArgRes = DocumentStringIds.national_id,
            descriptionRes = DocumentStringIds.document_capture_description,
            descriptionArgRes = DocumentStringIds.national_id,
            instructionContent = instructions,
        ).toCaptureState(stepIndex = 3, stepCount = 3)
        // The flow holds a single step with id 103. The driving licence flow uses 102.
        return DocumentUploadFlowConfig(
            title,
            listOf(
                DocumentUploadStepConfig(
                    captureId = 103,
                    instructionsData = instructions,
                    documentType = DocumentType.NationalId,
                    uploadTarget = UploadTarget.ProfilePhotoChange,
                    placeholderImageRes = DocumentDrawableIds.img_national_card_sample_front,
                    cameraArgs = captureArgs,
                    previewAspectRatio = 1.5857725f,
                ),
            ),
        )
    }
}
