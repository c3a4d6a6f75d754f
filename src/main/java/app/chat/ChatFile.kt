/*
 * Models a chat attachment for display, where images keep a Uri and documents and videos keep only
 * their file name.
 */
package app.chat

import android.net.Uri

sealed interface ChatFile {
    data class ImageFile(val data: Uri) : ChatFile
    data class DocumentFile(val fileName: String) : ChatFile
    data class VideoFile(val fileName: String) : ChatFile

    companion object FACTORY {
        fun createImage(data: Uri) = ImageFile(data)
    }
}
