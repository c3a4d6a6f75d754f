package attachment

import android.net.Uri
import com.valdetia.common.presentation.text.UiString

/**
 * The outcome of picking one file: the picked file, or the message of the check it failed.
 */
sealed interface ImageFile {

    data class Success(
        val name: String,
        val mimeType: String,
        val uri: Uri,
    ) : ImageFile

    data class Failure(val key: UiString) : ImageFile
}
