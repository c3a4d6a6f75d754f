package lorsalor

import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig
import com.valdetia.uploaddocument.presentation.document.DocumentUploadStepConfig
import app.capture.content.VehicleScreenContent
import content.toCaptureState
import documentupload.DocumentType
import app.instructions.InstructionsContentData

/**
 * Builds a flow with a single green-paper step whose title and capture state come from the given
 * content. Every upload goes to UploadTarget.Paperwork, whichever vehicle's content is passed.
 */
fun buildDocumentState(
    paperContent: VehicleScreenContent,
    placeholderImageRes: Int,
): DocumentUploadFlowConfig = DocumentUploadFlowConfig(
    title = paperContent.resolveTitle(),
    steps = listOf(
        DocumentUploadStepConfig(
            stepNumber = 1,
            instructionsContentData = InstructionsContentData.paperInstructions(),
            documentType = DocumentType.LorsaLor,
            uploadTarget = UploadTarget.Paperwork,
            placeholderImageRes = placeholderImageRes,
            captureState = paperContent.toCaptureState(),
            fullscreenAspectRatio = 0.7070707f,
        ),
    ),
)
