package app.carcard.upload

import app.capture.content.VehicleScreenContent
import app.capture.content.toCaptureState
import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig
import com.valdetia.uploaddocument.presentation.document.DocumentUploadStepConfig
import document.upload.DocumentDrawableIds
import documentupload.DocumentType

/**
 * Builds a fixed two-step flow, front then back. stepNumber and each documentNumber/totalDocuments
 * pair must agree: 1 of 2, then 2 of 2.
 */
fun buildPages(
    frontContent: VehicleScreenContent,
    backContent: VehicleScreenContent
): DocumentUploadFlowConfig {
    // The flow title comes from the front content only.
    return DocumentUploadFlowConfig(
        title = frontContent.resolveTitle(),
        steps = listOf(
            DocumentUploadStepConfig(
                stepNumber = 1,
                instructionsContent = frontContent.instructionContent,
                documentType = DocumentType.CarCardFront,
                uploadTarget = UploadTarget.Paperwork,
                overlayImageRes = DocumentDrawableIds.img_car_card_front,
                cameraArgs = frontContent.toCaptureState(documentNumber = 1, totalDocuments = 2),
                aspectRatio = CAR_CARD_ASPECT_RATIO
            ),
            DocumentUploadStepConfig(
                stepNumber = 2,
                instructionsContent = backContent.instructionContent,
                documentType = DocumentType.CarCardBack,
                uploadTarget = UploadTarget.Paperwork,
                overlayImageRes = DocumentDrawableIds.img_car_card_back,
                cameraArgs = backContent.toCaptureState(documentNumber = 2, totalDocuments = 2),
                aspectRatio = CAR_CARD_ASPECT_RATIO
            )
        )
    )
}

/**
 * Both steps use this one ratio, so front and back captures share the same frame shape.
 */
private const val CAR_CARD_ASPECT_RATIO = 1.5857725f
