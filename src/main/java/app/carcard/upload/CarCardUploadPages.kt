/*
 * Builds the two-step upload flow for a vehicle card, front first and back second. Both steps
 * upload to paperwork and share one preview aspect ratio. Each step's camera arguments carry its
 * position out of two.
 */
package app.carcard.upload

import app.capture.content.VehicleScreenContent
import app.capture.content.toCaptureState
import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig
import com.valdetia.uploaddocument.presentation.document.DocumentUploadStepConfig
import document.upload.DocumentDrawableIds
import documentupload.DocumentType

/**
 * The flow title comes from the front content only. captureId 1 and 2 tell the front and back
 * steps apart. stepIndex counts from 1, so the back camera gets stepIndex 2 with stepCount 2.
 */
fun buildPages(
    frontContent: VehicleScreenContent,
    backContent: VehicleScreenContent
): DocumentUploadFlowConfig {
    return DocumentUploadFlowConfig(
        title = frontContent.resolveTitle(),
        steps = listOf(
            DocumentUploadStepConfig(
                captureId = 1,
                instructionsData = frontContent.instructionContent,
                documentType = DocumentType.CarCardFront,
                uploadTarget = UploadTarget.Paperwork,
                placeholderImageRes = DocumentDrawableIds.img_car_card_front,
                cameraArgs = frontContent.toCaptureState(stepIndex = 1, stepCount = 2),
                previewAspectRatio = CAR_CARD_ASPECT_RATIO
            ),
            DocumentUploadStepConfig(
                captureId = 2,
                instructionsData = backContent.instructionContent,
                documentType = DocumentType.CarCardBack,
                uploadTarget = UploadTarget.Paperwork,
                placeholderImageRes = DocumentDrawableIds.img_car_card_back,
                cameraArgs = backContent.toCaptureState(stepIndex = 2, stepCount = 2),
                previewAspectRatio = CAR_CARD_ASPECT_RATIO
            )
        )
    )
}

/**
 * Used as each step's preview aspect ratio; read as width over height, a 300 px wide preview is
 * about 189 px tall.
 */
private const val CAR_CARD_ASPECT_RATIO = 1.5857725f
