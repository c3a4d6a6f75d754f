package nr

import documentupload.DocumentUploadRequest

/**
 * Sends one captured document image to the server.
 */
interface DocumentUploadRepository {
    /**
     * Suspends until the upload has finished; a failed call throws.
     *
     * @param onProgress receives the share of the image sent so far, in percent (0..100).
     */
    suspend fun uploadDocument(
        request: DocumentUploadRequest,
        onProgress: (Int) -> Unit
    )
}
