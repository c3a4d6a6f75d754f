/*
 * Runs the delivery cancellation screen. It loads cancellation reasons from the URL of an allowed
 * Cancellation, records the reason the user picks and submits the cancellation. UI events enter
 * through eventSink, and network work is launched in apiCallScope. Every step rewrites
 * DeliveryCancellationUiState with update, so content moves from loading, to reason selection or
 * failure, and then to cancellation in progress. A separate delivery stream sets
 * isCancelledByCustomer once this delivery appears as a CancelledDelivery.
 */
package com.valdetia.delivery.cancellation.presentation.presenter

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.delivery.cancellation.domain.usecase.CancelDeliveryUseCase
import com.valdetia.delivery.cancellation.domain.usecase.GetCancellationReasonsUseCase
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationContent.FailureInLoadingReasonsContent
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationContent.LoadingReasonsContent
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationContent.ReasonSelectionContent
import com.valdetia.delivery.proceed.model.CancelledDelivery
import com.valdetia.delivery.proceed.usecase.GetOngoingDeliveriesStreamUseCase
import java.net.URL
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Cancellation
import app.model3.Id
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The assisted factory supplies deliveryId and cancellation for each screen, while Hilt injects
 * the use cases.
 */
@HiltViewModel(assistedFactory = CancellationViewModel.Factory::class)
class CancellationViewModel @AssistedInject constructor(
    @Assisted private val deliveryId: Id,
    @Assisted private val cancellation: Cancellation,
    getOngoingDeliveriesStreamUseCase: GetOngoingDeliveriesStreamUseCase,
    private val cancelDeliveryUseCase: CancelDeliveryUseCase,
    private val getDeliveryCancellationReasonsUseCase: GetCancellationReasonsUseCase
) : BaseViewModel<DeliveryCancellationUiState>(initialState = DeliveryCancellationUiState(content = LoadingReasonsContent)) {

    init {
        // distinctUntilChanged skips repeated identical lists. In this code the flag is only ever
        // set to true and never cleared.
        getOngoingDeliveriesStreamUseCase.getOngoingDeliveries().distinctUntilChanged().onEach { deliveries ->
            if (deliveries.find { it.id == deliveryId } is CancelledDelivery) {
                _uiState.update { it.copy(isCancelledByCustomer = true) }
            }
        }.launchIn(viewModelScope)

        // load data
        apiCallScope.launch {
            // A NotAllowed cancellation throws inside the coroutine before loadCancellationReasons
            // runs, so content stays at the initial LoadingReasonsContent.
            when (cancellation) {
                Cancellation.NotAllowed -> throw IllegalStateException("Delivery is not cancellable!")
                is Cancellation.Allowed -> loadCancellationReasons(cancellation.getUrl())
            }
        }
    }

    val eventSink: (CancellationEvent) -> Unit = { event ->
        when (event) {
            // A retry reloads the reasons from the same URL. loadCancellationReasons first puts
            // content back to LoadingReasonsContent.
            CancellationEvent.RetryLoadingCancellationReasons -> {
                apiCallScope.launch {
                    // The check repeats the Allowed test so that the cancellation can be
                    // smart-cast to read getUrl.
                    check(cancellation is Cancellation.Allowed)
                    loadCancellationReasons(cancellation.getUrl())
                }
            }

            is CancellationEvent.SelectCancellationReason -> {
                // A selection is only valid while reasons are shown. Any other content makes error
                // throw inside update, and the state is left unchanged.
                _uiState.update {
                    (it.content as? ReasonSelectionContent)?.let { content ->
                        val selectedReason = event.reason
                        val reasons =
                            content.reasons.map {
                                // Reasons are matched by id value, and the listed copy takes the
                                // comment from the event's reason. For example, with reasons [A,
                                // B], selecting B with comment "late" gives [A, B with "late"],
                                // and selectedReason becomes that B.
                                if (it.id.value == selectedReason?.id?.value) {
                                    val newComment = selectedReason!!.comment
                                    it.copy(comment = newComment)
                                } else {
                                    it
                                }
                            }

                        it.copy(
                            content =
                            content.copy(selectedReason = selectedReason, reasons = reasons)
                        )
                    } ?: error("Check failed.")
                }
            }

            // Submission runs in apiCallScope, so a rethrown ApiCallError reaches that scope.
            CancellationEvent.ConfirmCancellation -> apiCallScope.launch { cancelDelivery() }
            is CancellationEvent.UserMessageShown -> removeMessage(event.userMessage)
        }
    }

    /**
     * Drops every message equal to the one shown, so duplicate messages all go at once.
     */
    private fun removeMessage(message: UiString) {
        _uiState.update { uiState ->
            uiState.copy(userMessages = uiState.userMessages.filter { it != message })
        }
    }

    private suspend fun cancelDelivery() {
        // The progress flag is set before the network call. Cancelling from any other content
        // throws.
        _uiState.update {
            (it.content as? ReasonSelectionContent)?.let { content ->
                it.copy(content = content.copy(isCancellationInProgress = true))
            } ?: error("Invalid state for cancellation!")
        }

        try {
            val content = uiState.value.content
            val selectedReason = if (content is ReasonSelectionContent) {
                // Submitting without a selected reason throws before the use case is called.
                content.selectedReason ?: throw IllegalStateException("No reason selected!")
            } else {
                null
            }
            cancelDeliveryUseCase(deliveryId, description = null, selectedReason)
            _uiState.update {
                it.copy(isCancelled = true)
            }
        } catch (t: ApiCallError) {
            // roll-back cancellation progress state.
            _uiState.update {
                (it.content as? ReasonSelectionContent)?.let { content ->
                    it.copy(content = content.copy(isCancellationInProgress = false))
                } ?: error("Check failed.")
            }
            // The error is rethrown after the rollback, so the scope still sees the failure.
            throw t
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        // Messages are appended in order. UserMessageShown removes them through removeMessage.
        _uiState.update { it.copy(userMessages = it.userMessages + error.resolveMessage()) }
    }

    private suspend fun loadCancellationReasons(cancellationUrl: URL) {
        // Resets to the loading content so that a retry after a failure shows loading again.
        _uiState.update { it.copy(content = LoadingReasonsContent) }

        try {
            val cancellationReasons =
                getDeliveryCancellationReasonsUseCase.fetchReasons(cancellationUrl)
            _uiState.update {
                it.copy(content = ReasonSelectionContent(reasons = cancellationReasons, isCancellationInProgress = false))
            }
        } catch (t: ApiCallError) {
            // The failure content stays until the retry event calls this method again.
            _uiState.update { it.copy(content = FailureInLoadingReasonsContent) }
            throw t
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(deliveryId: Id, cancellation: Cancellation): CancellationViewModel
    }
}
