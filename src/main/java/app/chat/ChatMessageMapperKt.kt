/*
 * Turns a list of chat items into UI models. For each message it decides which side its bubble
 * sits on, where it falls within a run of same-side bubbles, and what content state it renders.
 * The side depends only on the message type, so grouping compares neighbours by type alone.
 * Content mapping dispatches on the message subtype to small builders that produce text, file,
 * choice, call-button or status states, using string resources for error and fallback labels.
 */
package app.chat

import android.net.Uri
import app.chat.model.ChatItem
import app.chat.model.ChatMessage
import app.chat.model.FileCheckResult
import app.chat.model.PermissionRequestScreens
import app.chat.model.RetryMessage
import app.chat.model.StarRating
import app.chat.model.SupportCallButton
import app.chat.model.SupportImageMessage
import app.chat.model.SupportSelectableItems
import app.chat.model.SupportTextMessage
import app.chat.model.UploadResult
import app.chat.model.UserAttachmentMessage
import com.valdetia.common.presentation.R as CommonR
import com.valdetia.common.presentation.text.UiString
import com.valdetia.support.chat.presentation.model.ChatBubblePosition
import com.valdetia.support.chat.presentation.model.ChatBubbleSide
import support.R

/**
 * Grouping depends on list order, because each item is compared only with the item directly before
 * and after it.
 */
internal fun List<ChatItem>.toChatMessageModel(): List<TicketChatMessageUiModel> =
    mapIndexed { index, item ->
        val previousItem = if (index > 0) get(index - 1) else null
        val nextItem = if (index < lastIndex) get(index + 1) else null

        val currentSide = item.message.toBubbleSide()

        val previousSide = previousItem?.message?.toBubbleSide()
        val isNewGroup = previousSide != currentSide

        val nextSide = nextItem?.message?.toBubbleSide()
        // A missing next item gives a null side, which never equals a real side, so the final item
        // always closes its group.
        val isLastItem = nextSide != currentSide

        // Consecutive messages from the same side form a group; the position marks the place in it.
        val position = when {
            // Example with three outgoing messages in a row: the first is Top and the last is
            // Bottom. The middle one takes its position from the next message, which is Middle, or
            // Bottom when that next message is a SupportCallButton. Reaching the else branch means
            // the next item exists, since a missing one sets isLastItem.
            isLastItem && isNewGroup -> ChatBubblePosition.Single
            isLastItem -> ChatBubblePosition.Bottom
            isNewGroup -> ChatBubblePosition.Top
            else -> nextItem!!.message.toBubblePosition()
        }
        val content = item.message.toContent()
        TicketChatMessageUiModel(
            info = item.info,
            content = content,
            bubble = BubbleStyle(
                side = currentSide,
                position = position,
            ),
        )
    }

/**
 * Only star ratings sit on the incoming side; every other message type is outgoing.
 */
private fun ChatMessage.toBubbleSide(): ChatBubbleSide = when (this) {
    is StarRating -> ChatBubbleSide.Incoming
    else -> ChatBubbleSide.Outgoing
}

private fun ChatMessage.toBubblePosition(): ChatBubblePosition = when (this) {
    is SupportCallButton -> ChatBubblePosition.Bottom
    else -> ChatBubblePosition.Middle
}

internal fun ChatMessage.toContent(): ChatUiState = when (this) {
    is SupportTextMessage -> toHeaderContent()
    is PermissionRequestScreens -> toTypingContent()
    is SupportImageMessage -> toImageContent()
    is UserAttachmentMessage -> toFileContent()
    is SupportSelectableItems -> toSurveyContent()
    is SupportCallButton -> toAttachmentContent()
    is RetryMessage -> ChatUiState.RetryUi
    is UploadResult -> ChatUiState.Loading
}

private fun PermissionRequestScreens.toTypingContent() = ChatUiState.Text(
    content = UiString.fromText(text),
)

/**
 * A null or blank string, such as "  ", gives null, so the caller can supply a fallback.
 */
internal fun String?.toUiText(): UiString? {
    val title = this?.takeUnless { it.isBlank() }
    return title?.let { UiString.fromText(it) }
}

private fun SupportTextMessage.toHeaderContent() = ChatUiState.Text(
    content = UiString.fromText(text),
    feedBackState = feedbackState
)

/**
 * A blank or missing title falls back to the shared customer support call label.
 */
private fun SupportCallButton.toAttachmentContent() = ChatUiState.CallButton(
    dialNumber = dialNumber,
    title = title.toUiText() ?: UiString.ofResource(CommonR.string.label_call_customer_support),
)

private fun SupportImageMessage.toImageContent(): ChatUiState.FileUiState = ChatUiState.FileUiState.NormalFile(
    file = ChatFile.createImage(data = Uri.parse(imageUrl))
)

private fun UserAttachmentMessage.toFileContent(): ChatUiState.FileUiState {
    val file = fileRef.toChatFile()
    return when (uploadState) {
        is FileCheckResult.FileIsOk -> ChatUiState.FileUiState.NormalFile(
            file = file
        )

        is FileCheckResult.FileError -> {
            // A size error formats the resource with the error code and the unit "MB" as its
            // arguments; each other error maps to a fixed message.
            val errorMessage = when (uploadState) {
                is FileCheckResult.FileError.ErrorWithCode -> UiString.fromRes(
                    R.string.fail_file_exceed_maximum_size,
                    uploadState.code,
                    "MB",
                )

                is FileCheckResult.FileError.FileIoError -> UiString.ofResource(R.string.fail_device_storage_message)
                is FileCheckResult.FileError.UnableToParseError -> UiString.ofResource(R.string.fail_file_message)
                is FileCheckResult.FileError.UnableToCompressError -> UiString.ofResource(R.string.fail_compress_file_message)
            }

            // A failed file is still shown, carrying both the file and the reason it failed.
            ChatUiState.FileUiState.UnprocessableFile(
                file = file,
                reason = errorMessage,
            )
        }
    }
}

private fun SupportSelectableItems.toSurveyContent() = ChatUiState.SingleChoice(
    hasReturn = hasReturn,
    title = title?.toHeaderContent(),
    options = options.map { it.toUiItem() },
)
