/*
 * Drives the item list screen for an express order. It loads the terminal's items, lets the user
 * mark an item as picked up by the biker or deny it with a reason, shows a pickup QR code, and
 * controls a one-time hint over the first driver-assigned item. UI events enter through eventSink
 * and are routed by onEvent. Every server action reloads the list and then, for express arguments,
 * closes the screen once no item is pending. All state lives in the inherited _uiState, where
 * isActionInProgress lets only one denial run at a time.
 */
package com.valdetia.delivery.items.presentation.presenter

import androidx.lifecycle.viewModelScope
import com.valdetia.barcode.CodeFormat
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.delivery.items.domain.usecase.DenyItemUseCase
import com.valdetia.delivery.items.domain.usecase.GetTerminalItemsUseCase
import com.valdetia.delivery.items.domain.usecase.PostPickedUpByBikerUseCase
import com.valdetia.messaging.repository.domain.usecase.MessagingChannelStreamUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import crash.CrashReporterProvider
import denial.DenyReason
import app.device2.DeviceInfoProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.DeliveryType
import model.ItemStatus
import model.ItemsResponse
import model.TerminalItem
import navigation.ItemsArguments
import resources.Strings
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase

class ExpressOrderItemsViewModel(
    arguments: ItemsArguments,
    private val getTerminalItems: GetTerminalItemsUseCase,
    private val failCargo: DenyItemUseCase,
    private val postPickedUpByBikerUseCase: PostPickedUpByBikerUseCase,
    private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
    messagingChannelStream: MessagingChannelStreamUseCase,
    deviceInfoProvider: DeviceInfoProvider,
) : TerminalItemsViewModel(
    ExpressOrderItemsState(isLegacyDevice = deviceInfoProvider.isLegacyDevice),
    arguments,
    messagingChannelStream,
) {

    interface Factory {
        fun create(arguments: ItemsArguments): ExpressOrderItemsViewModel
    }

    /**
     * Exposes onEvent as a plain function value so the UI can send events without holding the view
     * model's other members.
     */
    val eventSink: (ExpressOrderItemsEvent) -> Unit = ::onEvent

    init {
        subscribe()
    }

    /**
     * Every API error gets the same full-screen Error status; the error's details are not used
     * here.
     */
    override fun onError(error: ApiCallError) {
        _uiState.update { it.copy(status = ItemsStatus.Error) }
    }

    /**
     * Setting Loading first matters, because loadItems only turns a non-fatal client error into
     * the Error status while the status is still Loading.
     */
    override suspend fun refresh() {
        _uiState.update { it.copy(status = ItemsStatus.Loading) }
        loadItems()
    }

    /**
     * The hint is only offered for express deliveries that have an item assigned to the driver and
     * whose hint key is not yet stored. For example, statuses [Delivered, AssignedToDriver,
     * AssignedToDriver] give firstIndex 1. Any other case returns (false, -1).
     */
    private suspend fun calculateShowcaseState(response: ItemsResponse): ShowcaseState {
        if (response.deliveryType !is DeliveryType.Express) return ShowcaseState(false, -1)
        val firstIndex = response.items.indexOfFirst { it.status is ItemStatus.AssignedToDriver }

        if (firstIndex < 0) return ShowcaseState(false, -1)

        val isShown = isShowcaseShownUseCase.execute(ShowcaseKey.PopByDriver)

        return ShowcaseState(shouldShow = !isShown, firstIndex = firstIndex)
    }

    private suspend fun failExpressCargo(item: TerminalItem, denial: DenyReason) {
        CrashReportLogger.log(CrashReporterProvider.get(), "fail cargo")
        // Takes the point from the first code of each package in turn and keeps the first non-null
        // one; packages with no codes are skipped.
        val point = item.packages
            .firstNotNullOfOrNull { packageData ->
                packageData.codes.firstOrNull()?.point
            }

        if (point == null) {
            CrashReportLogger.warn(CrashReporterProvider.get(), "fail cargo without item")
            showMessage(UserMessage(UiText.of(Strings.label_input_error_invalid_unknown), tone = UserMessage.Tone.Error))
            return
        }

        // Only one action may run at a time; claim the flag if it is free.
        var shouldStart = false
        // update may run its lambda more than once under contention, so shouldStart is reassigned
        // on each run and the last run decides.
        _uiState.update {
            shouldStart = !it.isActionInProgress
            if (shouldStart) it.copy(isActionInProgress = true) else it
        }

        if (!shouldStart) return
        try {
            failCargo.execute(arguments.destination, point, denial)

            // Only reached when the denial succeeds; a failed denial shows a message instead.
            updateCommon { copy(isLoading = true) }
        } catch (e: ApiCallError) {
            showMessage(e.toUserMessage())
        } finally {
            // Runs on every exit from the try, so the flag is released even if the call throws
            // something other than ApiCallError.
            _uiState.update { it.copy(isActionInProgress = false) }
        }

        // The list reloads after both success and a caught API failure, but not when another
        // action already held the flag.
        loadItems()
        closeIfNoPendingItems()
    }

    private fun closeIfNoPendingItems() {
        if (!arguments.isExpress) return
        // A status that is not Content, like Loading or Error, yields an empty list, which keeps
        // the screen open.
        val items = (uiState.value.status as? ItemsStatus.Content)
            ?.response?.items
            .orEmpty()

        if (items.isEmpty()) return

        // Only Delivered and Cancelled count as finished. For example, [Delivered, Cancelled]
        // closes the screen, while [Delivered, AssignedToDriver] keeps it open.
        val hasPending = items.any {
            it.status !is ItemStatus.Delivered && it.status !is ItemStatus.Cancelled
        }

        if (hasPending) return

        closeScreen()
    }

    /**
     * A non-client ApiCallError sets the Error status and is rethrown. pickedUpByBiker catches it
     * and shows a message, but in failExpressCargo it escapes to the launching scope.
     */
    private suspend fun loadItems() {
        try {
            val response = getTerminalItems.execute(
                arguments.origin,
                arguments.destination,
            )
            val showcaseState = calculateShowcaseState(response)
            _uiState.update {
                it.copy(
                    status = ItemsStatus.Content(response, arguments.isExpress),
                    showcase = it.showcase.withShowcase(showcaseState.shouldShow, showcaseState.firstIndex),
                )
            }
        } catch (e: ApiCallError.ClientError) {
            // Fatal client errors close the screen; others show the error view if the list is still
            // loading, and otherwise leave the current status untouched.
            if (isFatal(e)) closeScreen() else if (uiState.value.status is ItemsStatus.Loading) onError(e)
        } catch (e: ApiCallError) {
            _uiState.update {
                it.copy(status = ItemsStatus.Error)
            }
            throw e
        }
    }

    private suspend fun pickedUpByBiker(itemId: String, index: Int) {
        // Shows the spinner on the tapped row before the request. The finally block clears it by
        // the same index, after the reload may have replaced the list.
        setItemLoading(true, index)
        try {
            postPickedUpByBikerUseCase.execute(itemId, arguments.origin, arguments.destination)
            updateCommon { copy(isLoading = true) }
            loadItems()
            closeIfNoPendingItems()
        } catch (e: ApiCallError) {
            showMessage(e.toUserMessage())
        } finally {
            setItemLoading(false, index)
        }
    }

    /**
     * Leaves the state unchanged when there is no Content, the index is out of range, or the item
     * is not AssignedToDriver, since only that status carries a loading flag.
     */
    private fun setItemLoading(loading: Boolean, index: Int) {
        _uiState.update { state ->
            val content = (state.status as? ItemsStatus.Content) ?: return@update state
            val items = content.response.items
            val item = items.getOrNull(index) ?: return@update state
            val status = item.status as? ItemStatus.AssignedToDriver ?: return@update state
            // The list is copied and then edited, so the old state's list is never changed in
            // place.
            val newItems = items.toMutableList().apply {
                set(index, item.copy(status = status.withLoading(loading)))
            }
            state.copy(status = content.copy(response = content.response.copy(items = newItems)))
        }
    }

    private fun onEvent(event: ExpressOrderItemsEvent) {
        when (event) {
            is TerminalItemsEvent -> onTerminalEvent(event)
            is ExpressOrderItemsEvent.ShowBarcode -> {
                CrashReportLogger.log(CrashReporterProvider.get(), "pickup qr code")
                showBarcode(
                    BarcodeData(
                        CodeFormat.QR_CODE,
                        event.value,
                        title = UiText.of(Strings.label_order_item_qr_barcode),
                        isHasTitleIcon = true,
                        description = UiText.of(Strings.label_order_item_qr_barcode_desc),
                    )
                )
            }
            is ExpressOrderItemsEvent.PickedUp -> {
                apiCallScope.launch {
                    pickedUpByBiker(event.itemId, event.index)
                }
            }

            // This event reloads nothing. It stores the hint key so the hint never returns, then
            // hides the current hint.
            ExpressOrderItemsEvent.Refresh -> {
                viewModelScope.launch {
                    setShowcaseShownUseCase.execute(ShowcaseKey.PopByDriver)
                    _uiState.update { it.copy(showcase = it.showcase.copy(shouldShow = false)) }
                }
            }
            is ExpressOrderItemsEvent.FailCargo -> {
                apiCallScope.launch {
                    failExpressCargo(event.item, event.reason)
                }
            }
        }
    }

    /**
     * shouldShow false comes paired with firstIndex -1 whenever no item qualifies.
     */
    data class ShowcaseState(
        val shouldShow: Boolean,
        val firstIndex: Int,
    )
}
