package com.valdetia.support.chat.presentation.screen

import androidx.lifecycle.viewModelScope
import app.chat.ChatUiState
import app.chat.PromptItem.NoUniqueItem
import app.chat.PromptItem.RatingPromptItem
import app.chat.PromptItem.RequestTicketInputElement
import app.chat.TicketAttachment
import app.chat.toAttachmentPayload
import app.chat.toChatMessageModel
import app.chat.toThumbnailType
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionReadyUseCase
import com.valdetia.support.chat.domain.model.ResponseType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import attachment.ImageFile
import app.chat.model.ChatMessages
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.chat.model.ChatInfo
import app.chat.model.RequestValue
import app.chat.model.TicketAttachmentValidationConfig
import support.chat.usecase.LoadHistoryUseCase
import support.chat.usecase.ObserveChatUseCase
import support.chat.usecase.SendEventUseCase
import support.chat.usecase.SendResponseUseCase
import support.chat.usecase.SubmitTicketUseCase
import app.model3.Id

class ChatViewModel @AssistedInject constructor(
    @Assisted private val chatSession: Id?,
    private val getChatMessagesStream: ObserveChatUseCase,
    private val resetChatUseCase: SendEventUseCase,
    private val retryLastRequestUseCase: LoadHistoryUseCase,
    private val sendChatMessageUseCase: SendResponseUseCase,
    private val sendTicketUseCase: SubmitTicketUseCase,
    private val isStoragePermissionsGrantedUseCase: IsPermissionReadyUseCase,
    private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ChatScreenUiState>(initialState = ChatScreenUiState()) {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(chatSession: Id?): ChatViewModel
    }

    val eventSink: (ChatScreenAction) -> Unit = ::dispatchEvent

    private fun updateUiState(reducer: ChatScreenUiState.() -> ChatScreenUiState) = _uiState.update(reducer)

    /**
     * The chat stream is subscribed before the opening response is launched, and the permission
     * flag is set last from the use cases' current results.
     */
    init {
        eventSink(ChatScreenAction.ObserveChatMessages)
        eventSink(ChatScreenAction.SendFixedTextResponse.Start)
        refreshPermissions()
    }

    override fun handleApiCallError(error: ApiCallError) {
        appendMessage(error.resolveMessage())
    }

    private fun dispatchEvent(event: ChatScreenAction) {
        when (event) {
            ChatScreenAction.CheckPermissions -> refreshPermissions()

            ChatScreenAction.ObserveChatMessages -> observeChatMessageStream()

            is ChatScreenAction.SendFixedTextResponse -> handleSendFixedTextResponse(event)

            is SendSelectableResponse -> handleSendSelectableResponse(event)
            is RatingAction -> handleRatingEvent(event)
            is TicketAction -> handleEvent(event)

            is DialAction -> handleUiEvent(event)

            is ChatScreenAction.UserMessageShown -> removeMessage(event.message)

            // The finally block clears the progress flag even when sendEvent throws, so a failed
            // restart does not leave progress showing.
            ChatScreenAction.RestartChat -> launchApiCall {
                updateUiState { copy(isOperationInProgress = true) }
                try {
                    resetChatUseCase.sendEvent(chatSession)
                } finally {
                    updateUiState { copy(isOperationInProgress = false) }
                }
            }

            ChatScreenAction.RetryLastRequest -> launchApiCall {
                retryLastRequestUseCase()
            }
        }
    }

    private fun handleSendFixedTextResponse(event: ChatScreenAction.SendFixedTextResponse) {
        launchApiCall {
            sendResponse(
                responseType = ResponseType.Text,
                nodeId = null,
                value = event.value,
                persianValue = event.persianValue,
            )
        }
    }

    private fun handleSendSelectableResponse(event: SendSelectableResponse) {
        launchApiCall {
            sendResponse(
                responseType = ResponseType.CardSubmit,
                nodeId = event.info,
                value = event.value,
                persianValue = event.persianValue
            )
        }
    }

    private fun handleRatingEvent(event: RatingAction) {
        when (event) {
            is RatingAction.SelectNewRate -> updateSelectedIndex(event.newRate)
            is RatingAction.UpdateRating -> handleUpdateRating(event)
        }
    }

    private fun handleUpdateRating(event: RatingAction.UpdateRating) {
        launchApiCall {
            updateUiState {
                // Only a RatingPromptItem is touched, and any other unique item is kept as is.
                // isLoading is flipped, not set to true.
                copy(uniqueOperators = (uniqueOperators as? RatingPromptItem)?.run {
                    copy(isLoading = !isLoading)
                } ?: uniqueOperators)
            }
            val selection = event.info.toChatSelection(chatSession)
            // The rate is sent as its decimal string, for example 4 becomes "4". A missing comment
            // is sent as an empty string.
            sendChatMessageUseCase.sendResponse(
                selection = selection,
                value = event.rate.toString(),
                persianValue = event.comment ?: "",
                responseType = ResponseType.Rating,
            )
        }
    }

    private fun handleUiEvent(event: DialAction) {
        // A non-null dialNumber hands the number to the screen, and success clears it.
        when (event) {
            is DialAction.DialPhoneNumber -> updateUiState { copy(dialNumber = event.dialNumber) }
            is DialAction.DialNumberSucceed -> updateUiState { copy(dialNumber = null) }
            is DialAction.DialNumberFailed -> {
                showSuccessMessage()
            }
        }
    }

    private fun handleEvent(event: TicketAction) {
        when (event) {
            is TicketAction.AddImage -> addImage(event.file)
            is TicketAction.RemoveImage -> removeImage(event.index)
            is TicketAction.SendTicketData -> launchApiCall {
                sendTicket(
                    nodeId = event.info,
                    userMessage = event.userMessage,
                    validationConfig = event.config.toChatInfo()
                )
            }
        }
    }

    private fun showSuccessMessage() =
        updateUiState {
            copy(
                userMessages = userMessages + UiString.fromText("ناموفق در برقراری تماس"),
                dialNumber = null
            )
        }

    private fun refreshPermissions() =
        updateUiState {
            copy(
                shouldAskForCameraPermission = !isCameraPermissionGrantedUseCase.isBlocked() ||
                    !isStoragePermissionsGrantedUseCase.isReady()
            )
        }


    private fun removeMessage(message: UiString) {
        // Every equal copy of the message is removed, not just the first.
        updateUiState { copy(userMessages = userMessages.filterNot { it == message }) }
    }

    private fun addImage(file: ImageFile) {
        // This runs on the injected dispatcher instead of the scope's default.
        viewModelScope.launch(dispatcher) {
            when (file) {
                is ImageFile.Success -> updateMessages { messages ->
                    messages + TicketAttachment(file, file.toThumbnailType())
                }
                is ImageFile.Failure -> {
                    appendMessage(file.key)
                }
            }
        }
    }

    private fun appendMessage(newMessage: UiString) {
        updateUiState {
            copy(userMessages = userMessages + newMessage)
        }
    }

    private fun removeImage(index: Int) {
        // Removal is by position. An index outside the list leaves it unchanged.
        updateMessages { images -> images.filterIndexed { i, _ -> i != index } }
    }

    /**
     * This only acts when the current unique item is a RequestTicketInputElement. Otherwise the
     * call does nothing, and images added or removed without a ticket input are dropped.
     */
    private fun updateMessages(transform: (List<TicketAttachment>) -> List<TicketAttachment>) {
        updateUiState {
            copy(uniqueOperators = (uniqueOperators as? RequestTicketInputElement)?.run {
                copy(selectedFiles = transform(selectedFiles))
            } ?: uniqueOperators)
        }
    }

    private suspend fun sendResponse(
        responseType: ResponseType,
        nodeId: ChatInfo?,
        value: String,
        persianValue: String
    ) {

        val selection = nodeId.toChatSelection(chatSession)
        sendChatMessageUseCase.sendResponse(
            selection = selection,
            value = value,
            persianValue = persianValue,
            responseType = responseType,
        )
    }

    private suspend fun sendTicket(
        nodeId: ChatInfo?,
        userMessage: String,
        validationConfig: TicketAttachmentValidationConfig
    ) {
        updateUiState {
            copy(uniqueOperators = (uniqueOperators as? RequestTicketInputElement)?.run {
                copy(isLoading = !isLoading)
            } ?: uniqueOperators)
        }
        // Attachments are read after the loading update. Without a ticket input the list is empty,
        // and mapNotNull skips any attachment that has no payload.
        val attachments = (uiState.value.uniqueOperators as? RequestTicketInputElement)
            ?.selectedFiles
            .orEmpty()


        val selection = nodeId.toChatSelection(chatSession)
        // The user's text fills both value and persianValue of the request.
        sendTicketUseCase(
            selection = selection,
            requestValue = RequestValue(
                value = userMessage,
                persianValue = userMessage,
            ),
            attachments = attachments.mapNotNull { it.toAttachmentPayload() },
            ticketAttachmentValidationConfig = validationConfig
        )
    }

    private fun updateSelectedIndex(index: Int) {
        updateUiState {
            copy(
                uniqueOperators = (uniqueOperators as? RatingPromptItem)?.run {
                    copy(rate = index)
                } ?: uniqueOperators
            )
        }
    }

    private fun observeChatMessageStream() {
        getChatMessagesStream()
            .filterIsInstance<ChatMessages>()
            .onEach { chat ->
                val newMessages = chat.messages.toChatMessageModel()
                // A null unique item becomes NoUniqueItem, so each emission replaces the previous
                // prompt or ticket input, and clears it when the chat has none.
                val newUniqueItem = chat.uniqueItem?.toChatMessageModel() ?: NoUniqueItem
                // The progress flag comes from the stream. Any message in the Loading state sets
                // it, and every emission overwrites the value RestartChat set.
                val isLoading = newMessages.any { it.content is ChatUiState.Loading }
                updateUiState {
                    // The merged list also decides restart visibility: an empty history hides the
                    // button.
                    val mergedMessages = chatMessages.mergeItems(newMessages)
                    copy(
                        chatMessages = mergedMessages,
                        isOperationInProgress = isLoading,
                        uniqueOperators = newUniqueItem,
                        isRestartButtonVisible = mergedMessages.isNotEmpty()
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Action work is launched in apiCallScope, while stream collection runs in viewModelScope.
     */
    private fun launchApiCall(block: suspend () -> Unit) {
        apiCallScope.launch { block() }
    }
}
