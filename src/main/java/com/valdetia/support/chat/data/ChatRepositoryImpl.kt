/*
 * Keeps one observable chat state and changes it around calls to the remote chat service. Most
 * public methods go through executeChatAction. It first applies a local edit plus a finished
 * marker, then runs the network action. On success it drops the marker and merges the returned
 * items. On ApiCallError it drops the marker, appends an entry built from the chat info and stores
 * the action in pendingAction, which clearOffers can rerun. Ticket requests first convert each
 * attachment into a request part and split them into prepared and failed lists.
 */
package com.valdetia.support.chat.data

import com.valdetia.common.domain.ApiCallError
import com.valdetia.support.chat.data.dto.request.ChatRequestDto
import com.valdetia.support.chat.data.dto.request.toRequestDto
import com.valdetia.support.chat.data.dto.response.ChatMessageMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.chat.model.Attachment
import com.valdetia.support.chat.data.dto.response.ChatMessageDto
import app.chat.model.ChatMessages
import app.chat.model.ChatRequest
import app.chat.model.RetryMessage
import app.chat.model.TicketAttachmentValidationConfig
import app.model3.Id
import cynovex.CynoVex
import remote.ChatRemoteService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posts chat requests to the remote service and exposes the resulting chat state.
 */
@Singleton
internal class ChatRepositoryImpl @Inject constructor(
    private val remoteService: ChatRemoteService,
    private val mapper: ChatMessageMapper,
    private val fileRefToRequestBodyMapper: FileRefToRequestBodyMapper,
): CynoVex {

    /**
     * Starts as an empty ChatMessages and is only changed through update, so each
     * read-modify-write is applied against the latest value.
     */
    private val mutableState = MutableStateFlow(ChatMessages())
    override fun observeReservations(): Flow<ChatMessages> = mutableState

    /**
     * Set in executeChatAction's catch and cleared on its next success, so only the most recent
     * failed action can be rerun.
     */
    private var pendingAction: (suspend () -> List<ChatMessageDto>)? = null

    override suspend fun reserveOffer(request: ChatRequest.TextRequest) {
        executeChatAction(
            update = { contents -> appendSelectionMessage(request, contents) },
            action = { remoteService.postChat(request.toRequestDto()) },
        )
    }

    override suspend fun cancelReservation(request: ChatRequest.TextRequest) {
        try {
            // This call bypasses executeChatAction: no marker is added first, a failure is not
            // stored for retry, and ApiCallError only clears uniqueItem without appending an
            // entry.
            val items = remoteService.postChatRate(request.toRequestDto())
            mutableState.update { current ->
                mapper.mergeHistory(items, current.removeFinishedMarker())
            }
        } catch (e: ApiCallError) {
            mutableState.update { current -> current.copy(uniqueItem = null) }
        }
    }

    override suspend fun saveLocation(orderId: Id?) {
        // The session id is read when the action runs, after contents.cleared() has already been
        // applied; a null orderId sends a null order value.
        executeChatAction(
            update = { contents -> contents.cleared() },
            action = {
                val info = mutableState.value.getOrCreateInfo()
                val orderIdValue = orderId?.value
                remoteService.postChat(ChatRequestDto.defaultRequest.copy(info.sessionId?.value, orderIdValue))
            },
        )
    }

    override suspend fun updateOffer(request: ChatRequest.TicketRequest, config: TicketAttachmentValidationConfig) {
        // Each attachment is tried on its own, so one bad file does not stop the rest; three files
        // with one failure give two prepared and one failed.
        val preparation = prepareAttachments(request.files, config)
        // With no attachments at all, both lists are empty and the ticket is still posted. Here
        // prepared is empty, so the file list passed along is empty and only the failures reach
        // the state.
        if (preparation.failed.isNotEmpty() && preparation.prepared.isEmpty()) {
            // All attachments failed.
            mutableState.update { current ->
                current.copy(
                    messages = appendAttachmentsAndMessage(
                            current,
                            request.requestValue.value,
                            preparation.prepared.map { it.fileRef },
                            preparation.failed,
                        )
                        .messages,
                )
            }
            // Returning here skips executeChatAction, so no marker is added, no request is sent
            // and pendingAction is left unchanged.
            return
        }
        // Only prepared parts are uploaded, while the whole preparation result is handed to the
        // local update.
        executeChatAction(
            update = { contents -> appendTicketMessage(request, preparation, contents) },
            action = { remoteService.postTicket(request = request.toRequestDto(), files = preparation.prepared.map { it.part }) },
        )
    }

    override suspend fun checkReservation(request: ChatRequest.TextRequest) {
        executeChatAction(
            update = { contents -> appendTextMessage(request, contents) },
            action = { remoteService.postChat(request.toRequestDto()) },
        )
    }

    /**
     * With no stored failure this returns without touching state. Otherwise RetryMessage items are
     * removed and the same action runs again; a repeated failure stores it once more.
     */
    override suspend fun clearOffers() {
        val action = pendingAction ?: return
        executeChatAction(
            update = { contents -> contents.withoutErrorItems() },
            action = action,
        )
    }

    /**
     * The marker stays in state for as long as action suspends. Only ApiCallError is caught, so
     * any other exception leaves this method with the marker still present.
     */
    private suspend fun executeChatAction(
        update: (ChatMessages) -> ChatMessages,
        action: suspend () -> List<ChatMessageDto>,
    ) {
        setWithFinishedMarker(update) // Apply the update to the state and add the marker.
        try {
            val items = action() // Execute the provided action (which may succeed or throw).
            mutableState.update { current ->
                val base = current.removeFinishedMarker() // Remove the marker before committing the action's outcome.
                mapper.mergeHistory(items, base) // Merge the chat items returned by the service into the current state.
            }
            pendingAction = null // Clear any stored failed action since the operation succeeded.
        } catch (e: ApiCallError) {
            pendingAction = action // Remember the failed action so it can be retried later.
            mutableState.update { current ->
                val base = current.removeFinishedMarker() // Remove the marker after the failure.
                base.copy(
                    messages = base.messages + createEntryFromInfo(current.getOrCreateInfo()),
                    uniqueItem = null,
                )
            }
        }
    }

    /**
     * Applies [update] to the current state and then adds the marker to the result.
     */
    private fun setWithFinishedMarker(
        update: (ChatMessages) -> ChatMessages,
    ) {
        // The edit and the marker append happen in one update, so no observer sees the edited
        // state without the marker.
        mutableState.update { current ->
            update(current).appendFinishedMarker()
        }
    }

    /**
     * AttachmentPreprocessingException turns an attachment into a FailedAttachment with its
     * reason, and any other exception ends the whole preparation. Both lists keep the input order.
     */
    private suspend fun prepareAttachments(
        attachments: List<Attachment>,
        config: TicketAttachmentValidationConfig,
    ): AttachmentPreparationResult {
        val preparedAttachments = mutableListOf<PreparedAttachment>()
        val failedAttachments = mutableListOf<FailedAttachment>()

        attachments.forEach { fileRef ->
            try {
                val part = fileRefToRequestBodyMapper(fileRef, config)
                preparedAttachments += PreparedAttachment(fileRef, part)
            } catch (error: AttachmentPreprocessingException) {
                failedAttachments += FailedAttachment(fileRef, error.reason)
            }
        }
        return AttachmentPreparationResult(preparedAttachments, failedAttachments)
    }

    companion object {

        /**
         * Used by saveLocation to empty messages and uniqueItem, while other fields are copied
         * unchanged.
         */
        private fun ChatMessages.cleared(): ChatMessages = copy(
            messages = emptyList(),
            uniqueItem = null,
        )

        /**
         * Keeps every item whose message is not a RetryMessage, so [text, retry, text] becomes
         * [text, text].
         */
        private fun ChatMessages.withoutErrorItems(): ChatMessages = copy(
            messages = messages.filterNot { item ->
                item.message is RetryMessage
            },
        )

        private fun appendTicketMessage(
            request: ChatRequest.TicketRequest,
            preparation: AttachmentPreparationResult,
            contents: ChatMessages,
        ): ChatMessages = ChatPromptUtils.applyFeedbackPrompt(contents, request, preparation)

        /**
         * Passes only the request's value text, unlike appendTextMessage, which also derives a
         * prompt id from the request.
         */
        private fun appendSelectionMessage(
            request: ChatRequest.TextRequest,
            contents: ChatMessages,
        ): ChatMessages = appendTextMessage(contents, request.requestValue.value)

        /**
         * The prompt id comes from ChatPromptUtils for this request, and the request's value text
         * is passed as persianValue.
         */
        private fun appendTextMessage(
            request: ChatRequest.TextRequest,
            contents: ChatMessages,
        ): ChatMessages = applyPromptAnswer(
            current = contents,
            promptId = ChatPromptUtils.getPromptId(request),
            persianValue = request.requestValue.value,
        )
    }
}
