/*
 * Maps a domain Attachment to a ChatFile by kind. The when has no else branch, so each added
 * Attachment subtype needs its own branch here.
 */
package app.chat

import android.net.Uri
import app.chat.model.Attachment

fun Attachment.toChatFile(): ChatFile {
    return when (this) {
        is Attachment.DocumentAttachment -> createDocument(this)
        is Attachment.ImageAttachment -> createImage(this)
        is Attachment.VideoAttachment -> createVideo(this)
    }
}

private fun createVideo(it: Attachment.VideoAttachment) = ChatFile.VideoFile(fileName = it.name)

/**
 * The stored uri string is turned into a Uri with Uri.parse, which does not validate it, so a
 * malformed string still yields a Uri.
 */
private fun createImage(
    it: Attachment.ImageAttachment
) = ChatFile.FACTORY.createImage(Uri.parse(it.uri))

private fun createDocument(it: Attachment.DocumentAttachment) = ChatFile.DocumentFile(fileName = it.name)
