/*
 * Converts chat data into the models the chat screen uses: an optional ticket config becomes
 * attachment validation limits, a fresh message list is merged against the previous one, and chat
 * info becomes a session record. Each internal extension only passes its receiver to a private
 * function that does the work.
 */
package com.valdetia.support.chat.presentation.screen

import app.chat.TicketChatMessageUiModel
import app.model3.Id
import app.chat.model.ChatInfo
import app.chat.model.SessionInformation
import app.chat.model.TicketAttachmentValidationConfig
import attachment.TicketConfig

internal fun TicketConfig?.toChatInfo(): TicketAttachmentValidationConfig = configToChatInfo(this)

internal fun List<TicketChatMessageUiModel>.mergeItems(
    tmp: List<TicketChatMessageUiModel>,
): List<TicketChatMessageUiModel> = mergeItemsById(this, tmp)

internal fun ChatInfo?.toChatSelection(missingOrderId: Id?): SessionInformation =
    buildChatSelection(this, missingOrderId)

private fun configToChatInfo(config: TicketConfig?): TicketAttachmentValidationConfig {
    // A missing config falls back to TicketAttachmentValidationConfig.default() instead of
    // failing.
    if (config == null) return TicketAttachmentValidationConfig.default()

    return TicketAttachmentValidationConfig(
        allowedMimeTypes = config.allowedMimeTypes,
        videoTimeLimit = config.videoTimeLimitInSeconds,
        maxVideoAllowedSizeInMb = config.maxVideoSize,
        maxImageAllowedSizeInMb = config.maxImageSize,
        maxDocumentAllowedSizeInMb = config.maxDocumentSize,
        canCompressVideo = config.canCompressVideo,
        attachmentCount = config.attachmentCount,
    )
}

private fun mergeItemsById(
    original: List<TicketChatMessageUiModel>,
    tmp: List<TicketChatMessageUiModel>,
): List<TicketChatMessageUiModel> {
    // The result follows tmp in order and length, so items found only in original are dropped. If
    // original holds two items with the same info, associateBy keeps the last one.
    val originalById = original.associateBy { it.info }
    // Keeps the original instance when it equals the new item.
    return tmp.map { tmpItem -> originalById[tmpItem.info]?.takeIf { it == tmpItem } ?: tmpItem }
}

/**
 * orderId uses missingOrderId when optionsResponse is null or has no orderId. The other fields
 * stay null in that case.
 */
private fun buildChatSelection(
    optionsResponse: ChatInfo?,
    missingOrderId: Id?,
): SessionInformation =
    SessionInformation(
        sessionId = optionsResponse?.sessionId,
        orderId = optionsResponse?.orderId ?: missingOrderId,
        flowId = optionsResponse?.flowId,
        promptId = optionsResponse?.promptId,
    )
