/*
 * Carries the inputs for uploading one document image: identifier, document kind, target, image
 * URI and a final flag.
 */
package documentupload

import app.model3.Id
import com.valdetia.uploaddocument.domain.model.UploadTarget

data class DocumentUploadRequest(
    val paperWorkId: Id,
    val documentType: DocumentType,
    val uploadTarget: UploadTarget,
    val imageUriString: String,
    val isFinal: Boolean
)
