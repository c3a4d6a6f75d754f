/*
 * Drives the screen where a courier verifies or denies the parcels at one terminal stop, based on
 * the location, courier and pickup/dropoff flags in the order arguments. UI events enter through
 * eventSink and are routed by handleEvent; network work runs in apiCallScope, and showcase flags
 * run in viewModelScope. All state goes through _uiState, and updateLoaded changes it only while
 * content is ContentState.Loaded, so edits made during Loading, Error or Ready are dropped.
 * loadItems picks between a read-only Ready list and an interactive Loaded list, and it starts
 * finalizeVerification once nothing is left pending. The Loaded.loading flag keeps a second
 * verification submit from starting while one is in flight.
 */
package com.valdetia.delivery.items.presentation.presenter

import analytics.eventReporter
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus
import com.valdetia.delivery.items.domain.usecase.DenyItemUseCase
import com.valdetia.delivery.items.domain.usecase.GetTerminalItemsUseCase
import com.valdetia.delivery.items.domain.usecase.SubmitVerificationUseCase
import com.valdetia.delivery.items.domain.usecase.VerifyNonExpressItemUseCase
import com.valdetia.messaging.repository.domain.usecase.MessagingChannelStreamUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.OrderArguments
import points.SavedPointItem
import resources.R
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase
import strings.trimToLength
import terminalitems.DenyRequest
import app.net.reportException

internal class OrderItemsViewModel(
    arguments: OrderArguments,
    private val getTerminalItems: GetTerminalItemsUseCase,
    private val verifyItem: VerifyNonExpressItemUseCase,
    private val denyItem: DenyItemUseCase,
    private val submitVerification: SubmitVerificationUseCase,
    private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
    messagingChannelStream: MessagingChannelStreamUseCase,
) : TerminalItemsViewModel(
    OrderItemsUiState(),
    arguments = arguments,
    messagingChannelStream = messagingChannelStream,
) {
    /**
     * Single entry point for the UI; events that are TerminalItemsEvent are passed to the base
     * class's onTerminalEvent, and the rest are handled here.
     */
    override val eventSink: (OrderItemsEvent) -> Unit = { event -> handleEvent(event) }

    init {
        initialize()
    }

    private fun handleEvent(event: OrderItemsEvent) {
        when (event) {
            is TerminalItemsEvent -> onTerminalEvent(event)
            is OrderItemsEvent.BarcodeChanged -> updateLoaded {
                it.copy(
                    barcodeInput = event.value,
                    barcodeError = null,
                )
            }

            is OrderItemsEvent.BarcodeSubmitted -> apiCallScope.launch {
                submitBarcode(event.barcode)
            }

            is OrderItemsEvent.ParcelSubmitted -> apiCallScope.launch {
                eventReporter().reportAction("parcel submit")
                // isFromTextInput is false here, so a failure appears inline as barcodeError
                // instead of as a message.
                verifyAndProcessParcel(event.parcel, isFromTextInput = false)
            }

            is OrderItemsEvent.DenyParcel -> apiCallScope.launch {
                denyParcel(event.parcel, event.trip)
            }

            OrderItemsEvent.FinalizeVerification -> finalizeVerification()

            // Marks the deny showcase key that matches the current mode (pickup or delivery) as
            // shown. If the content is not Loaded, nothing is recorded.
            OrderItemsEvent.DenyRequested -> viewModelScope.launch {
                val content = uiState.value.content as? ContentState.Loaded ?: return@launch
                val key = if (content.isPickup) {
                    ShowcaseKey.NonExpressDenyItemAtPickup
                } else {
                    ShowcaseKey.NonExpressDenyItemAtDelivery
                }
                setShowcaseShownUseCase(key)
                updateLoaded {
                    it.copy(
                        showShowcase = false,
                    )
                }
            }

            // showDenyItem comes from the ReceivedParcel key in loadItems, so recording that key
            // keeps the hint hidden on later loads as well.
            OrderItemsEvent.DismissShowcase -> viewModelScope.launch {
                setShowcaseShownUseCase(ShowcaseKey.ReceivedParcel)
                updateLoaded {
                    it.copy(
                        showDenyItem = false,
                    )
                }
            }
        }
    }

    override suspend fun refreshItems() {
        // Setting Loading first means updateLoaded calls made during the reload have no effect
        // until loadItems stores new content.
        _uiState.update { it.copy(content = ContentState.Loading) }
        loadItems()
    }

    private suspend fun loadItems() {
        try {
            val items = getTerminalItems(arguments.location)
            val isPickUpOrDropOff = arguments.isPickup || arguments.isDropoff
            // Stops that are neither pickup nor dropoff, and stops whose items are already
            // completed, get Ready. For example, a dropoff with isCompleted false gets Loaded with
            // verification controls.
            val newState = if (!isPickUpOrDropOff || items.isCompleted) {
                ContentState.Ready(items = items)
            } else {
                ContentState.Loaded(
                    items,
                    items.verifiedCount,
                    showDenyItem = !isShowcaseShownUseCase(ShowcaseKey.ReceivedParcel),
                    showShowcase = items.isDenyAllowed && !isShowcaseShownUseCase(
                        if (arguments.isPickup) {
                            ShowcaseKey.NonExpressDenyItemAtPickup
                        } else {
                            ShowcaseKey.NonExpressDenyItemAtDelivery
                        },
                    ),
                    isPickup = arguments.isPickup,
                )
            }
            _uiState.update { it.copy(content = newState) }

            // The stop counts as complete when verifiedCount equals totalCount, or when no item in
            // any group is PENDING. For example, with 3 of 5 verified and the other 2 in a
            // non-PENDING status, the result is true.
            val currentItemsComplete = items.verifiedCount ==
                items.totalCount ||
                items.groups.flatMap { it.items }.none {
                    it.status ==
                        NonExpressItemStatus.PENDING
                }
            if (newState is ContentState.Loaded && currentItemsComplete) {
                // This finalizes automatically only for interactive content. finalizeVerification
                // returns early if a submission is already loading.
                finalizeVerification()
            }
        } catch (error: ApiCallError.ClientError) {
            // A client error that requires login logs the user out. Other client errors go to
            // onApiError and are not rethrown. Any other ApiCallError sets Error and is rethrown
            // to the caller.
            if (error.isLoginRequired()) {
                logout()
            } else {
                onApiError(error)
            }
        } catch (error: ApiCallError) {
            _uiState.update { it.copy(content = ContentState.Error) }
            throw error
        }
    }

    override fun onApiError(error: ApiCallError) {
        // Without a loaded list, any failure becomes a full Error screen. With a list, the list
        // stays on screen and only the loading flag is cleared.
        if (uiState.value.content !is ContentState.Loaded) {
            _uiState.update { it.copy(content = ContentState.Error) }
        } else {
            if (error is ApiCallError.NetworkError) {
                eventReporter().reportIssue("internet connection", listOf("input nxp"))
            }

            updateLoaded {
                it.copy(
                    loading = false,
                )
            }
        }
    }

    private suspend fun denyParcel(parcel: SavedPointItem, trip: SavedPointItem) {
        eventReporter().reportAction("deny item")
        setLoading(true)
        try {
            // The trip is wrapped in DenyRequest.Parcel. The success message is shown only after
            // the reload finishes without throwing.
            denyItem(
                arguments.location,
                parcel,
                DenyRequest.Parcel(trip),
            )
            loadItems()
            showMessage(
                UserMessage(
                    UiText.resource(R.string.label_item_denied_success),
                    tone = UserMessage.Tone.Success,
                ),
            )
        } catch (error: ApiCallError) {
            // When loadItems has rethrown after setting Error, content is no longer Loaded, so
            // this setLoading(false) changes nothing.
            setLoading(false)
            showMessage(error.toUserMessage())
        }
    }

    private fun finalizeVerification() {
        // The flag is assigned inside the update lambda, and MutableStateFlow.update can run that
        // lambda more than once. Each branch therefore assigns it explicitly, so the value from
        // the final run is the one used.
        var shouldSubmit = false
        _uiState.update { current ->
            val content = current.content as? ContentState.Loaded
            // Setting loading to true in the same atomic update is the guard: a concurrent or
            // repeated call sees loading and returns without submitting.
            if (content != null && !content.loading) {
                shouldSubmit = true
                current.copy(content = content.copy(loading = true))
            } else {
                shouldSubmit = false
                current
            }
        }
        if (!shouldSubmit) {
            return
        }
        apiCallScope.launch {
            try {
                submitVerification(arguments.location, arguments.courier, null)
                updateLoaded { state ->
                    state.copy(
                        loading = false,
                    )
                }
                // After a successful submit, the base terminal state is marked finalizable, locked
                // and submitted.
                updateTerminalState {
                    it.copy(canBeFinalized = true, isLocked = true, isVerificationSubmitted = true)
                }
            } catch (error: ApiCallError) {
                updateLoaded { it.copy(loading = false) }
                showMessage(error.toUserMessage())
            }
        }
    }

    private suspend fun submitBarcode(barcode: String?) {
        eventReporter().reportEvent { tags("terminal items", "barcode submit") }
        val barcodeLength =
            (uiState.value.content as? ContentState.Loaded)
                ?.items
                ?.barcodeLength
        // Only digits are kept, so " 12-34a" becomes "1234". When the items supply a
        // barcodeLength, the digits are then passed through trimToLength with that length.
        val digits = barcode?.filter(Char::isDigit)
        val parcel = if (barcodeLength != null) {
            digits?.let { trimToLength(it, barcodeLength) }
        } else {
            digits
        }
        // A null barcode, or one with no digits, shows the invalid-scan message and makes no API
        // call.
        if (!parcel.isNullOrEmpty()) {
            verifyAndProcessParcel(parcel, isFromTextInput = true)
        } else {
            showText(UiText.Resource(R.string.label_barcode_scan_invalid), UserMessage.Tone.Error)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        updateLoaded { it.copy(loading = isLoading) }
    }

    private suspend fun verifyAndProcessParcel(parcel: String, isFromTextInput: Boolean) {
        updateLoaded { it.copy(loading = true) }

        // verifyItem returns a Result, so a failure is held in the result rather than thrown.
        val result = verifyItem(arguments.location, parcel).map { it.item }

        updateLoaded { content ->
            if (result.isSuccess) {
                val message = if (content.isPickup) {
                    UiText.resource(R.string.label_parcel_verification_success_pickup)
                } else {
                    UiText.resource(R.string.label_parcel_verification_success_dropoff)
                }
                showText(message, UserMessage.Tone.Success)
                content.copy(
                    barcodeInput = "",
                    barcodeError = null,
                    loading = false,
                )
            } else {
                // An ApiCallError uses its user-message text, falling back to the generic invalid
                // text. Any other exception is reported and also gets the generic text.
                val errorText = when (val error = result.exceptionOrNull()) {
                    null -> UiText.resource(R.string.label_input_error_invalid_unknown)
                    is ApiCallError -> {
                        eventReporter().reportFailure("verify api error")
                        error.toUserMessage().text
                            ?: UiText.resource(R.string.label_input_error_invalid_unknown)
                    }

                    else -> {
                        eventReporter().reportException(error)
                        UiText.resource(R.string.label_input_error_invalid_unknown)
                    }
                }

                // Text input (the barcode field) shows the error as a message. Other sources, such
                // as ParcelSubmitted, store it in barcodeError.
                if (isFromTextInput) {
                    showText(errorText, UserMessage.Tone.Error)
                    content.copy(
                        loading = false,
                    )
                } else {
                    content.copy(
                        barcodeError = errorText,
                        loading = false,
                    )
                }
            }
        }

        // A success reloads the items with loading set. That reload can then trigger
        // finalizeVerification when nothing remains pending.
        if (result.isSuccess) {
            setLoading(true)
            loadItems()
        }
    }

    private fun updateLoaded(
        transform: (ContentState.Loaded) -> ContentState.Loaded,
    ) {
        // Returning current unchanged makes this a no-op whenever content is not Loaded.
        _uiState.update { current ->
            val loaded = current.content as? ContentState.Loaded ?: return@update current
            current.copy(content = transform(loaded))
        }
    }

    /**
     * Builds the ViewModel for the given order arguments; the other dependencies are supplied by
     * whoever implements the factory.
     */
    interface Factory {
        fun create(arguments: OrderArguments): OrderItemsViewModel
    }
}
