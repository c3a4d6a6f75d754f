package app.data.network

import com.valdetia.uploaddocument.domain.model.UploadTarget
import documentupload.DocumentUploadRequest
import javax.inject.Inject

/**
 * Picks the address a document upload is posted to. Paths are relative to the base URL of the
 * Retrofit instance that serves [PaymentApi].
 */
class EndpointResolver @Inject constructor() {

    fun resolve(request: DocumentUploadRequest): String {
        val paperWorkId = request.paperWorkId.value
        val documentKey = request.documentType.getKey()
        return when (request.uploadTarget) {
            // A paperwork document is one part of a paperwork; isFinal tells the server that the
            // last part has arrived.
            UploadTarget.Paperwork ->
                "v2/biker-profile/paperwork/$paperWorkId/documents/$documentKey?isFinal=${request.isFinal}"

            // The profile picture change is its own paperwork with a single picture.
            UploadTarget.ProfilePhotoChange ->
                "v2/biker-profile/pictures/$paperWorkId?isFinal=${request.isFinal}"
        }
    }
}
