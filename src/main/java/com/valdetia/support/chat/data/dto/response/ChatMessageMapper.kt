package com.valdetia.support.chat.data.dto.response

import app.chat.model.Attachment
import app.chat.model.ChatInfo
import app.chat.model.ChatItem
import app.chat.model.ChatMessage
import app.chat.model.ChatMessages
import app.chat.model.ChatUniqueItem
import app.chat.model.RatingScale
import app.chat.model.RequestTicketInput
import app.chat.model.SupportCallButton
import app.chat.model.SupportImageMessage
import app.chat.model.SupportRatingPrompt
import app.chat.model.SupportSelectableItems
import app.chat.model.SupportTextMessage
import app.chat.model.PermissionRequestScreens
import app.chat.model.UserAttachmentMessage
import app.chat2.toChatMessage
import app.chat2.toConversation
import app.chat2.toDomain
import app.chat2.toLinkItem
import app.chat2.toReaction
import app.model3.ContactNumber

class ChatMessageMapper {

    /**
     * Only rating and ticket payloads map here; every other rawData gives null. Missing settings
     * fall back to: comments off, 100-char rating text, text allowed, 250-char ticket text.
     */
    fun toChatItem(message: ChatMessageDto): ChatUniqueItem? =
        with(message) {
            val info = this.toConversation()
            when (rawData) {
                // Rating → SupportRatingPrompt full interactive widget
                is RawDataDto.RatingRawData ->
                    SupportRatingPrompt(
                        info = info,
                        title = rawData.title,
                        scale = RatingScale.ofStars(rawData.maxRate),
                        isCommentAllowed = rawData.isCommentAllowed ?: false,
                        maxTextLength = rawData.maxTextLength ?: 100,
                    )

                // Ticket → RequestTicketInput
                is RawDataDto.TicketRawData ->
                    RequestTicketInput(
                        info = info,
                        isTextAllowed = rawData.isTextAllowed ?: true,
                        attachmentConfig = rawData.toDomainItem(),
                        maxTextLength = rawData.maxTextLength ?: 250,
                    )

                else -> null
            }
        }

    fun ChatMessageDto.toChatItemOrNull(): ChatItem? {
        val info = this.toConversation()
        // Rating and ticket payloads give no content here, so they yield no ChatItem.
        val content = rawData.toContent(info, owner) ?: return null
        return ChatItem(info = info, message = content)
    }


    /**
     * Pure function: takes raw DTOs, returns a fully merged [ChatMessages].
     *
     * The current-state uniqueItem is always derived from [newMessages].
     * The existing messages + new regular items are concatenated into [ChatMessages.messages].
     *
     * No side effects. No StateFlow access. Caller decides when/where to assign.
     */
    fun mergeHistory(newMessages: List<ChatMessageDto>, chatHistory: ChatMessages): ChatMessages {
        // Derive current widget state from the first rating/ticket in the new list
        val (uniqueCandidate, regularCandidate) =
            newMessages.partition { it.rawData is RawDataDto.RatingRawData || it.rawData is RawDataDto.TicketRawData }

        // Only the first rating or ticket is kept; later ones are dropped. If newMessages has
        // none, the previous uniqueItem is replaced by null, not kept.
        val uniqueItem = uniqueCandidate.firstOrNull()?.let { toChatItem(it) }

        // Build regular items, never the unique ones
        val newRegularItems = regularCandidate.mapNotNull { it.toChatItemOrNull() }

        // Existing history keeps its order and new regular items are appended in newMessages
        // order. Items that map to no content are skipped rather than failing the merge.
        return with(chatHistory) {
            copy(
                messages = messages + newRegularItems,
                uniqueItem = uniqueItem,
            )
        }
    }

    private fun RawDataDto.toContent(info: ChatInfo, owner: Owner): ChatMessage? {
        return when (this) {
            is RawDataDto.CallButtonRawData ->
                SupportCallButton(title, ContactNumber(phoneNumber))

            is RawDataDto.OptionalSelectionRawData ->
                SupportSelectableItems(
                    hasReturn = hasReturn ?: false,
                    title = title.toReaction(),
                    options = options.map { it.toChatMessage() }
                )

            is RawDataDto.TextSelectionRawData ->
                SupportSelectableItems(
                    hasReturn = hasReturn ?: false,
                    title = title.toReaction(),
                    options = options.map { it.toLinkItem() }
                )

            is RawDataDto.TextRawData ->
                if (owner == Owner.Client) {
                    // Text owned by the client carries no feedback state; support text does.
                    PermissionRequestScreens(text)
                } else {
                    SupportTextMessage(
                        text = text,
                        feedbackState = feedbackState.toDomain(),
                    )
                }

            is RawDataDto.ImageRawData ->
                if (owner == Owner.Client) {
                    // A client image gets a file name built from its send time. Its MIME type is
                    // the image wildcard, not the file's real type.
                    UserAttachmentMessage(
                        fileRef = Attachment.ImageAttachment(
                            name = "history_Image_${info.sentAt.formatDate()}.jpg",
                            mimeType = "image/*",
                            uri = url,
                        ),
                    )
                } else {
                    SupportImageMessage(imageUrl = url)
                }

            // unique widget types — should never appear here but handled defensively
            else -> null
        }
    }

}
