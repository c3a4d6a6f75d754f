package com.valdetia.support.chat.data

import app.clock.getClock
import app.model3.Id
import java.util.UUID
import app.chat.model.Attachment
import app.chat.model.ChatInfo
import app.chat.model.ChatItem
import app.chat.model.ChatMessages
import app.chat.model.FileCheckResult
import app.chat.model.PermissionRequestScreens
import app.chat.model.RetryMessage
import app.chat.model.SupportSelectableItems
import app.chat.model.UploadResult
import app.chat.model.UserAttachmentMessage
import kotlinx.datetime.Clock

private fun createAttachmentEntry(
    file: Attachment,
    info: ChatInfo,
    reason: FileCheckResult,
): ChatItem = ChatItem(
    info = info,
    message = UserAttachmentMessage(
        fileRef = file,
        uploadState = reason,
    )
)

private fun createTextEntry(
    text: String,
    info: ChatInfo,
): ChatItem = ChatItem(
    info = info.copy(
        sentAt = Clock.getClock().now(),
        promptId = Id.fromString(UUID.randomUUID().toString())
    ),
    message = PermissionRequestScreens(text)
)

fun createEntryFromInfo(info: ChatInfo): ChatItem = ChatItem(
    info = info.copy(
        sentAt = Clock.getClock().now(),
        promptId = Id.fromString(UUID.randomUUID().toString())
    ),
    message = RetryMessage
)

/**
 * Copies the first message's info, with a fresh time and a random promptId. An empty chat gets
 * defaults with bikerId "Self_Creator". Every call yields a new promptId, so each entry built from
 * it is distinct.
 */
fun ChatMessages.getOrCreateInfo(): ChatInfo =
    messages.firstOrNull()?.info?.copy(
        sentAt = Clock.getClock().now(),
        promptId = Id.fromString(UUID.randomUUID().toString())
    )
        ?: ChatInfo(
            sentAt = Clock.getClock().now(),
            promptId = Id.fromString(UUID.randomUUID().toString()),
            orderId = null,
            flowId = null,
            sessionId = null,
            isEnd = null,
            bikerId = Id.fromString("Self_Creator")
        )

/**
 * Order after the existing messages: accepted attachments as FileIsOk, then failed ones with their
 * reasons, then the text entry. The text entry is always added, even when persianValue is empty.
 */
fun appendAttachmentsAndMessage(
    current: ChatMessages,
    persianValue: String,
    processableFils: List<Attachment>,
    failedFiles: List<FailedAttachment>,
): ChatMessages {
    val preparedEntries =
        if (processableFils.isNotEmpty()) processableFils.map { file ->
            createAttachmentEntry(
                file = file,
                info = current.getOrCreateInfo(),
                reason = FileCheckResult.FileIsOk
            )
        } else emptyList()

    val updatedMessages = if (failedFiles.isNotEmpty()) {
        preparedEntries + failedFiles.map { failed ->
            createAttachmentEntry(
                file = failed.fileRef,
                info = current.getOrCreateInfo(),
                reason = failed.reason
            )
        }
    } else {
        preparedEntries
    }

    val messageEntry = createTextEntry(persianValue, current.getOrCreateInfo())

    return current.copy(messages = current.messages + updatedMessages + messageEntry)
}

/**
 * An unknown promptId just appends the answer. Otherwise the answer reuses the prompt's info with
 * a new time and id, and goes to the end of the list rather than next to the prompt.
 */
fun applyPromptAnswer(
    current: ChatMessages,
    promptId: Id,
    persianValue: String,
): ChatMessages {
    val list = current.messages.toMutableList()
    val index = list.indexOfFirst { it.info.promptId == promptId }
    if (index == -1) {
        val newEntry = createTextEntry(persianValue, current.getOrCreateInfo())
        return current.copy(messages = list + newEntry)
    }
    var entry = list[index]
    val message = entry.message
    // An answered prompt no longer offers its options.
    if (message is SupportSelectableItems) {
        val updatedMessage = message.copy(
            hasReturn = false,
            options = emptyList()
        )
        entry = entry.copy(message = updatedMessage)
    }
    list[index] = entry
    val textEntry = createTextEntry(persianValue, entry.info)
    list.add(textEntry)
    return current.copy(messages = list)
}

fun appendTextMessage(current: ChatMessages, persianValue: String): ChatMessages {
    return current.copy(
        // The start keyword itself is not added as a message.
        messages = if (persianValue == "شروع") current.messages
        else current.messages + createTextEntry(
            text = persianValue,
            info = current.getOrCreateInfo()
        )
    )
}

/**
 * Skipped when the list already starts with UploadResult. Otherwise the marker is appended at the
 * end.
 */
fun ChatMessages.appendFinishedMarker(): ChatMessages {
    val first = messages.firstOrNull()
    if (first?.message is UploadResult) {
        return this
    }
    val entry = ChatItem(
        info = getOrCreateInfo().copy(
            sentAt = Clock.getClock().now(),
            promptId = Id.fromString(UUID.randomUUID().toString())
        ),
        message = UploadResult
    )
    return copy(messages = messages + entry)
}

/**
 * Only a marker at the head of the list is removed. An empty list is returned unchanged.
 */
fun ChatMessages.removeFinishedMarker(): ChatMessages {
    val first = messages.firstOrNull()
    return if (first?.message is UploadResult) {
        copy(messages = messages.drop(1))
    } else {
        this
    }
}
