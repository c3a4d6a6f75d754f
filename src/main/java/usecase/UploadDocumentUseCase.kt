package usecase

import documentupload.DocumentUploadRequest
import nr.DocumentUploadRepository
import javax.inject.Inject

/**
 * Uploads one captured document image and reports its progress as a fraction (0..1).
 */
class UploadDocumentUseCase @Inject constructor(
    private val repository: DocumentUploadRepository
) {
    suspend operator fun invoke(
        request: DocumentUploadRequest,
        onProgress: (Float) -> Unit
    ) {
        // The repository counts in percent; the screens show a fraction of one.
        repository.uploadDocument(request) { percent -> onProgress(percent / 100f) }
    }
}
