/*
 * Holds the state of the rating-details screen. On creation it requests a rating refresh and, in a
 * separate coroutine, loads remote config into the state. UI events arrive through eventSink:
 * Refresh moves status through Loading to Success or Error, and RemoveMessage drops a shown
 * message. API errors that reach handleApiCallError are appended to the message list and leave
 * status as it is.
 */
package com.valdetia.profile.presentation.presenter.ratingdetails

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.common.presentation.text.toShowingMessage
import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import com.valdetia.profile.domain.usecase.GetBikerRatingDetailsUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RatingDetailsViewModel(
    private val getBikerRatingDetailsUseCase: GetBikerRatingDetailsUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
) : BaseViewModel<RatingDetailsUiState>(RatingDetailsUiState()) {

    /**
     * A bound reference to handleEvent, so the UI can send events without access to the private
     * handler.
     */
    val eventSink: (RatingDetailsEvent) -> Unit = ::handleEvent

    init {
        eventSink(RatingDetailsEvent.Refresh)
        // This runs apart from the rating refresh, so it may finish first or last. Each update
        // copies the current state, so neither result overwrites the other's fields.
        apiCallScope.launch { val res = getRemoteConfigUseCase(); _uiState.update { it.copy(remoteConfig = res.remoteConfig) } }
    }

    private fun handleEvent(event: RatingDetailsEvent) {
        when (event) {
            RatingDetailsEvent.Refresh -> apiCallScope.launch { refreshRatingDetails() }
            is RatingDetailsEvent.RemoveMessage -> removeMessage(event.message)
        }
    }

    private fun appendMessage(message: ShowingMessage) {
        _uiState.update { it.copy(messages = it.messages + message) }
    }

    private fun removeMessage(message: ShowingMessage) {
        // Messages are matched by equality, so every message equal to the given one is removed,
        // not only the first.
        _uiState.update { it.copy(messages = it.messages.filterNot { msg -> msg == message }) }
    }

    private suspend fun refreshRatingDetails() {
        _uiState.update { it.copy(status = RatingDetailsStatus.Loading) }
        try {
            val ratingDetails = getBikerRatingDetailsUseCase.invoke()
            _uiState.update { it.copy(status = RatingDetailsStatus.Success(ratingDetails)) }
        } catch (e: ApiCallError) {
            _uiState.update { it.copy(status = RatingDetailsStatus.Error(e.toShowingMessage())) }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        appendMessage(error.toShowingMessage())
    }
}
