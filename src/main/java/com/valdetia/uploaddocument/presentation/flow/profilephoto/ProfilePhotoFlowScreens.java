package com.valdetia.uploaddocument.presentation.flow.profilephoto;

import com.valdetia.common.presentation.text.UiString;
import com.valdetia.media.capture.camera.models.CameraArgs;
import com.valdetia.media.capture.camera.models.CaptureButtonVariant;
import com.valdetia.media.capture.camera.models.CaptureScreenConfig;
import com.valdetia.media.capture.camera.models.CommonArgs;
import com.valdetia.media.capture.camera.models.LensFacing;
import com.valdetia.uploaddocument.domain.model.UploadTarget;
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig;
import com.valdetia.uploaddocument.presentation.document.StepConfig;

import app.capture.content.CameraCaptureMapperKt;
import app.capture.content.VehicleScreenContent;
import app.instructions.InstructionsContentData;

import document.upload.DocumentDrawableIds;
import document.upload.DocumentStringIds;

import documentupload.DocumentType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds the camera and upload settings for the profile photo change. Every step here reports a
 * total of 3 steps.
 */
public abstract class ProfilePhotoFlowScreens {

    /**
     * Retrieves the photo arguments for capturing a profile photo.
     *
     * @return The photo arguments for capturing a profile photo.
     *
     */
    public static final CameraArgs.PhotoArgs profilePhotoCaptureConfig() {
        Object photoArgsCompanion = CameraArgs.PhotoArgs.Companion;
        // The front camera is used for the profile photo.
        LensFacing facing = LensFacing.FRONT;
        // 1080 / 1440 = 0.75, the same value passed as the second CommonArgs argument.
        CommonArgs.Resolution resolution = new CommonArgs.Resolution(1080, 1440);
        Object captureScreenConfigCompanion = CaptureScreenConfig.Companion;
        Integer titleRes = DocumentStringIds.change_profile_photo_title;
        Integer contentTitleRes = DocumentStringIds.profile_change_title;
        Integer descriptionRes = DocumentStringIds.profile_change_description;
        // This is step 1 of 3. The document upload states below also pass 3 as the count, so the
        // totals match.
        Integer stepIndex = 1;
        Integer stepCount = 3;
        CaptureButtonVariant variant = CaptureButtonVariant.Document;
        // Arguments are positional. The null entries leave those fields unset.
        CaptureScreenConfig captureScreenConfig = new CaptureScreenConfig(
                titleRes,
                null,
                contentTitleRes,
                null,
                descriptionRes,
                null,
                stepIndex,
                stepCount,
                true,
                variant,
                42,
                null
        );
        CommonArgs commonArgs = new CommonArgs(
                null,
                0.75F,
                resolution,
                captureScreenConfig,
                facing
        );
        return new CameraArgs.PhotoArgs(commonArgs);
    }

    /**
     * Returns the upload state for a driving license.
     *
     * The title is obtained by formatting strings with the driving license string,
     * and the flow holds a single upload step for the driving license.
     *
     * @return an instance of [DocumentUploadFlowConfig] representing the upload state for a driving license
     *
     */
    public static final DocumentUploadFlowConfig drivingLicenseUploadState() {
        UiString.UiStringFactory factory = UiString.factory;
        UiString title = factory.ofFormat(DocumentStringIds.upload_document_title, factory.ofResource(DocumentStringIds.driving_license));
        InstructionsContentData.Companion companion = InstructionsContentData.Companion;
        InstructionsContentData instructions = companion.getDrivingLicenseUpload();
        DocumentType.DrivingLicenseFront documentType = DocumentType.DrivingLicenseFront.INSTANCE;
        // Uploads from this flow are tagged ProfilePhotoChange, not Paperwork.
        UploadTarget target = UploadTarget.ProfilePhotoChange;
        int licence_placeholder = DocumentDrawableIds.licence_placeholder;
        // The assignment inside the argument list below sets stepCount to 3 and passes it as two
        // consecutive arguments.
        Integer stepCount;
        CameraArgs.PhotoArgs captureArgs = CameraCaptureMapperKt.toPhotoArgs(new VehicleScreenContent(DocumentStringIds.change_profile_photo_title, Integer.valueOf(DocumentStringIds.driving_license),
                DocumentStringIds.profile_verification_title, Integer.valueOf(DocumentStringIds.driving_license), DocumentStringIds.document_capture_description,
                DocumentStringIds.driving_license, companion.getDrivingLicenseUpload()), stepCount = 3, stepCount, null, 8, null);
        // The flow holds a single step with id 102. The national ID flow uses 103.
        List list = CollectionsKt.listOf(new StepConfig(102, instructions, documentType, target, licence_placeholder, captureArgs, 1.5857725F));
        return new DocumentUploadFlowConfig(title, list);
    }

    /**
     * Returns the upload state for a national ID.
     *
     * The title is obtained by formatting strings with the national ID string,
     * and the flow holds a single upload step for the national ID.
     *
     * @return an instance of [DocumentUploadFlowConfig] representing the upload state for a national ID
     *
     */
    public static final DocumentUploadFlowConfig nationalIdUploadState() {
        UiString.UiStringFactory factory = UiString.factory;
        UiString title = factory.ofFormat(DocumentStringIds.upload_document_title, factory.ofResource(DocumentStringIds.national_id));
        InstructionsContentData.Companion companion = InstructionsContentData.Companion;
        InstructionsContentData instructions = companion.getNationalIdUpload();
        DocumentType.NationalId documentType = DocumentType.NationalId.INSTANCE;
        // Uploads from this flow are tagged ProfilePhotoChange, not Paperwork.
        UploadTarget target = UploadTarget.ProfilePhotoChange;
        int img_national_card_sample_front = DocumentDrawableIds.img_national_card_sample_front;
        // The assignment inside the argument list below sets stepCount to 3 and passes it as two
        // consecutive arguments.
        Integer stepCount;
        CameraArgs.PhotoArgs captureArgs = CameraCaptureMapperKt.toPhotoArgs(new VehicleScreenContent(DocumentStringIds.change_profile_photo_title, Integer.valueOf(DocumentStringIds.national_id),
                DocumentStringIds.profile_verification_title, Integer.valueOf(DocumentStringIds.national_id), DocumentStringIds.document_capture_description,
                DocumentStringIds.national_id, companion.getNationalIdUpload()), stepCount = 3, stepCount, null, 8, null);
        // The flow holds a single step with id 103. The driving licence flow uses 102.
        List list = CollectionsKt.listOf(new StepConfig(103, instructions, documentType, target, img_national_card_sample_front, captureArgs, 1.5857725F));
        return new DocumentUploadFlowConfig(title, list);
    }
}
