package app.chat

import android.net.Uri

/**
 * The kind of thumbnail shown for a picked attachment: images show the picture, videos and
 * documents their name, and a file of any other type an error.
 */
sealed interface AttachmentItem {
    data class ImageAttachment(val uri: Uri) : AttachmentItem
    data class VideoAttachment(val name: String) : AttachmentItem
    data class DocumentAttachment(val name: String) : AttachmentItem
    data object ErrorAttachment : AttachmentItem
}
