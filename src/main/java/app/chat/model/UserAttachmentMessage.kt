/*
 * Chat message wrapping an Attachment, whose uploadState is FileCheckResult.FileIsOk unless
 * another is given.
 */
package app.chat.model

data class UserAttachmentMessage(
    val fileRef: Attachment,
    val uploadState: FileCheckResult = FileCheckResult.FileIsOk
) : ChatMessage
