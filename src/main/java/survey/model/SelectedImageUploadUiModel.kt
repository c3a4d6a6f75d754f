/*
 * Holds a picked image's id, content URI and loaded bytes.
 */
package survey.model

import android.net.Uri

data class SelectedImageUploadUiModel(
    val id: String,
    val uri: Uri,
    val imageBytes: ByteArray
)
