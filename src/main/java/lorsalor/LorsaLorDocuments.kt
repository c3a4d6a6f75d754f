/*
 * Builds the single-step upload flow configuration for a paper document. Title, instructions and
 * camera arguments come from the given screen content. The document type, upload target, capture
 * id and preview ratio are fixed.
 */
package lorsalor

import com.valdetia.uploaddocument.domain.model.UploadTarget
import com.valdetia.uploaddocument.presentation.document.DocumentUploadFlowConfig
import com.valdetia.uploaddocument.presentation.document.DocumentUploadStepConfig
import app.capture.content.VehicleScreenContent
import app.capture.content.toCaptureState
import documentupload.DocumentType

/**
 * Only the content and placeholder vary between callers, so bike and other vehicles share the same
 * document type and upload target.
 */
fun buildDocumentState(
    paperContent: VehicleScreenContent,
    placeholderImageRes: Int,
): DocumentUploadFlowConfig = DocumentUploadFlowConfig(
    title = paperContent.resolveTitle(),
    steps = listOf(
        DocumentUploadStepConfig(
            captureId = 1,
            instructionsData = paperContent.instructionContent,
            documentType = DocumentType.LorsaLor,
            uploadTarget = UploadTarget.Paperwork,
            placeholderImageRes = placeholderImageRes,
            cameraArgs = paperContent.toCaptureState(),
            previewAspectRatio = 0.7070707f,
        ),
    ),
)
