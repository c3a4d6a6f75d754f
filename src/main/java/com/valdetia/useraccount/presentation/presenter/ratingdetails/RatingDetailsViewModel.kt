/*
 * Loads a biker's rating details and the remote config into one UI state flow. On creation it
 * triggers a refresh and, in a separate coroutine, fetches the config; later events arrive through
 * eventSink. A refresh sets Loading, reports the average score to analytics, then sets Loaded or
 * Error. Errors the base class passes to handleApiCallError are instead appended as dismissible
 * messages.
 */
package com.valdetia.useraccount.presentation.presenter.ratingdetails

import app.analytics2.AnalyticsEvents
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.useraccount.domain.usecase.GetBikerRatingDetailsUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Rating
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RatingDetailsViewModel @Inject constructor(
    private val getBikerRatingDetailsUseCase: GetBikerRatingDetailsUseCase,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) : BaseViewModel<RatingDetailsUiState>(RatingDetailsUiState()) {

    val eventSink: (RatingDetailsEvent) -> Unit = ::handleEvent

    init {
        // eventSink is declared above this block, so it is already assigned here; declaring it
        // below init would make this call fail on a null value.
        eventSink(RatingDetailsEvent.Refresh)
        // The config fetch runs in its own coroutine, so it does not wait for the rating refresh.
        apiCallScope.launch {
            val remoteConfig = getRemoteConfigUseCase.fetch()
            _uiState.update {
                it.copy(ratingDetailsConfig = remoteConfig.ratingDetailsConfig)
            }
        }
    }

    private fun handleEvent(event: RatingDetailsEvent) {
        when (event) {
            is RatingDetailsEvent.DismissUserMessage -> {
                removeUserMessage(event.userMessage)
            }

            RatingDetailsEvent.Refresh -> {
                // Every Refresh starts a separate coroutine and nothing cancels an earlier one, so
                // overlapping refreshes each write their own result.
                apiCallScope.launch {
                    refreshRatingDetails()
                }
            }
        }
    }

    private fun addUserMessage(
        message: UiString
    ) {
        _uiState.update {
            it.copy(
                userMessages = it.userMessages + message
            )
        }
    }

    private fun removeUserMessage(
        message: UiString
    ) {
        _uiState.update {
            // Removes every message equal to the given one, so identical messages queued by
            // separate errors disappear together.
            it.copy(
                userMessages = it.userMessages.filter { userMessage ->
                    userMessage != message
                }
            )
        }
    }

    private suspend fun refreshRatingDetails() {
        _uiState.update {
            it.copy(
                bikerRatingDetailsState = RatingDetailsState.Loading
            )
        }
        try {
            // The score is reported before the state changes; an unrated biker is reported as 0.0.
            val viewState = getBikerRatingDetailsUseCase.execute().let { bikerRatingDetails ->
                AnalyticsEvents.reportScore(
                    when (
                        val ratingValue = bikerRatingDetails.averageRating
                    ) {
                        is Rating.Rated -> ratingValue.averageRating
                        Rating.NotRated -> "0.0"
                    }
                )
                bikerRatingDetails
            }
            _uiState.update {
                it.copy(
                    bikerRatingDetailsState = RatingDetailsState.Loaded(viewState)
                )
            }
        } catch (error: ApiCallError) {
            // Only ApiCallError is caught here; any other exception leaves the state at Loading
            // and propagates to the scope.
            _uiState.update {
                it.copy(
                    bikerRatingDetailsState = RatingDetailsState.Error(error.toUserMessage().content)
                )
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        // Adds the error text to the message list, separate from the Error content state set
        // during a refresh.
        addUserMessage(
            error.toUserMessage().content
        )
    }

}
