/*
 * Drives the terminal items screen by loading either an express pack or an item-based
 * (non-express) cargo list for the destination's terminal and order, and holding the result in one
 * TerminalItemsUiState. UI actions enter through eventSink and are dispatched by handleEvent.
 * Network work runs in apiCallScope or viewModelScope, and state changes go through
 * _uiState.update. A messaging stream started in init triggers the first load and reloads on order
 * updates. For non-express items, each scanned, typed or denied parcel flips a PENDING item and
 * raises the verified count, and reaching the total finalizes the terminal verification.
 */
package com.valdetia.delivery.items.presentation.presenter

import analytics.EventNameBuilder
import analytics.EventPayload
import analytics.reportUnhandledException
import analytics.reporting.AnalyticsProvider
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import app.device2.DeviceInfoProvider
import app.device2.isGraphicalBlurSupported
import app.messaging.DataMessage
import app.model3.Id
import com.valdetia.barcode.CodeFormat
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.ApiCallError.ClientError
import com.valdetia.common.domain.ApiCallError.NetworkError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage.Tone
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus
import com.valdetia.delivery.items.domain.usecase.VerifyNonExpressItemUseCase
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel.*
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel.Error as ErrorUiModel
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel.InputNonExpress as InputNonExpressUiModel
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel.LoadedExpress as LoadedExpressUiModel
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel.LoadedNonExpress as LoadedNonExpressUiModel
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel.Loading as LoadingUiModel
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsEvent.*
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.messaging.repository.domain.usecase.MessagingChannelStreamUseCase
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.showcase.domain.ShowcaseKey
import delivery.DeliveryPackItem
import delivery.OrderItemDetails
import app.delivery.nonexpress.NonExpressOrderItems
import delivery.PickupCodeType
import delivery.PickupMode
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.delivery.nonexpress.NonExpressCargo
import app.delivery.nonexpress.NonExpressItem
import dormetix.LabelStringIds
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase
import terminal.items.navigation.TerminalItemsDestination
import com.valdetia.delivery.items.domain.usecase.ClearItemUseCase
import com.valdetia.delivery.items.domain.usecase.InvokeWithThreeIdsUseCase
import com.valdetia.delivery.items.domain.usecase.ItemByIdUseCase
import com.valdetia.delivery.items.domain.usecase.PairIdsUseCase
import com.valdetia.delivery.items.domain.usecase.SetItemQuantityUseCase

/**
 * The blur flag is read from deviceInfoProvider once, for the initial state.
 * messagingChannelStream and deviceInfoProvider are plain constructor parameters, so they are used
 * only during construction and are not kept as properties.
 */
@StabilityInferred(parameters = 0)
@HiltViewModel(assistedFactory = TerminalItemsViewModel.Factory::class)
class TerminalItemsViewModel @AssistedInject constructor(
    @Assisted private val arguments: TerminalItemsDestination,
    private val getTerminalItems: PairIdsUseCase,
    private val getNonExpressTerminalItems: ItemByIdUseCase,
    private val verifyNonExpressItem: VerifyNonExpressItemUseCase,
    private val denyNonExpressItem: InvokeWithThreeIdsUseCase,
    private val submitNonExpressVerification: ClearItemUseCase,
    private val postPickedUpByBikerUseCase: SetItemQuantityUseCase,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    messagingChannelStream: MessagingChannelStreamUseCase,
    deviceInfoProvider: DeviceInfoProvider,
) : BaseViewModel<TerminalItemsUiState>(
    initialState = TerminalItemsUiState(isGraphicalBlurSupported = deviceInfoProvider.isGraphicalBlurSupported())
) {

    /**
     * Hilt assisted factory: the navigation destination is supplied at creation time, and the
     * other dependencies come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(arguments: TerminalItemsDestination): TerminalItemsViewModel
    }

    /**
     * Single entry point for UI events, exposed as a function value so the UI can pass it around
     * without a reference to the view model's methods.
     */
    val eventSink: (TerminalItemsEvent) -> Unit = { handleEvent(it) }

    /**
     * Result of calculateShowcaseState. firstIndex is the position in the pack's orders of the
     * first order that needs biker approval, or -1 when the showcase is not shown.
     */
    private data class ShowcaseState(
        val shouldShow: Boolean,
        val firstIndex: Int
    )

    /**
     * onStart sends a refresh as soon as collection begins, so the first load needs no separate
     * call. distinctUntilChanged drops a message equal to the one just before it, so a repeated
     * push does not reload twice in a row.
     */
    init {
        messagingChannelStream(
            NotificationType.PICKUP_CODE_VERIFIED,
            NotificationType.ORDER_UPDATE,
        ).onStart {
            eventSink(TerminalItemsRefresh)
        }.distinctUntilChanged()
            .onEach(::onDataMessage)
            .launchIn(viewModelScope)
    }

    /**
     * The PICKUP_CODE_VERIFIED type only raises shouldRefreshDelivery. ORDER_UPDATE reloads the
     * items and fills the update bottom sheet from the message, but sets the flag to false. Any
     * other type also resets the flag to false, because the last line always writes the computed
     * value.
     */
    private fun onDataMessage(message: DataMessage) {
        val shouldRefreshDelivery = when (message.messageType) {
            NotificationType.PICKUP_CODE_VERIFIED -> true

            NotificationType.ORDER_UPDATE -> {
                eventSink(TerminalItemsRefresh)
                _uiState.update {
                    it.copy(
                        updateBottomSheetData = message.toNotification()
                    )
                }
                false
            }

            else -> false
        }
        _uiState.update { it.copy(shouldRefreshDelivery = shouldRefreshDelivery) }
    }

    /**
     * Lazily exposes a cargo's items so findPendingItem can search across all cargos without
     * building intermediate lists.
     */
    private fun NonExpressCargo.flattenItems(): Sequence<NonExpressItem> = items.asSequence()

    /**
     * Events that call the network run in apiCallScope. Showcase bookkeeping runs in
     * viewModelScope, and purely local UI changes update state directly on the calling thread.
     */
    private fun handleEvent(event: TerminalItemsEvent) {
        when (event) {
            is TerminalItemsRefresh -> {
                apiCallScope.launch { refreshTerminalItems() }
            }

            is OrderIdBarcodeClick -> {
                // An empty order id shows no barcode dialog and sends no analytics event.
                if (arguments.orderId.value.isNotEmpty()) {
                    AnalyticsProvider.get().trackEvent("order id barcode") { reportOrderTypeClick() }
                    showDialog(
                        BarcodeRequest(
                            code = arguments.orderId.value,
                            title = UiString.ofResource(LabelStringIds.label_order_barcode_title),
                            isVisible = true,
                        )
                    )
                }
            }

            is CustomerRefIdBarcodeClick -> {
                AnalyticsProvider.get().trackEvent("customer ref id barcodes") { reportCustomerRefIdClick(event) }
                showDialog(
                    BarcodeRequest(
                        code = event.customerRefId,
                        title = UiString.ofResource(LabelStringIds.label_customer_ref_id_barcode),
                        isVisible = true,
                    )
                )
            }

            BarcodeDialogDismiss -> {
                // Resets to a default BarcodeRequest instead of null, so the dialog state is
                // always present and only its contents change.
                hidePopup()
            }

            is UserMessageShown -> {
                // Removes every entry equal to the shown message. For example, if the same text
                // was queued twice, both copies go away on one event.
                removeMessage(event.message)
            }

            CustomMessageShown -> {
                clearDialog()
            }

            is ItemPickupQRCodeClick -> {
                AnalyticsProvider.get().trackEvent("pickup qr code")
                showDialog(
                    BarcodeRequest(
                        type = CodeFormat.QR_CODE,
                        code = event.code,
                        title = UiString.ofResource(LabelStringIds.label_order_item_qr_barcode),
                        description = UiString.ofResource(LabelStringIds.label_order_item_qr_barcode_desc),
                        isVisible = true,
                    )
                )
            }

            is PickedUpByBiker -> {
                apiCallScope.launch {
                    // A missing referenceOrderId is sent as an empty string. The destination's
                    // orderId is passed as the pickup code and its terminalId as the draft id.
                    pickedUpByBiker(
                        orderId = event.referenceOrderId.orEmpty(),
                        pickupCode = arguments.orderId,
                        orderDraftId = arguments.terminalId,
                        orderIndex = event.orderIndex
                    )
                }
            }

            DismissDeliveryUpdateBottomSheet -> {
                _uiState.update {
                    it.copy(
                        isUpdateBottomSheetShown = true,
                        updateBottomSheetData = null
                    )
                }
            }

            // Marks the approve showcase as seen. The screen navigates back only if the express
            // model is loaded at the time of the update.
            OnApproveShowcased -> viewModelScope.launch {
                setShowcaseShownUseCase.refresh(ShowcaseKey.PopByDriver)
                _uiState.update {
                    it.copy(
                        shouldNavigateBack = uiState.value.orderItemsUiModel is LoadedExpressUiModel,
                        approveShowcaseState = it.approveShowcaseState.copy(
                            shouldShowApproveShowcase = false
                        )
                    )
                }
            }

            OnReceivedParcelsTooltipShown -> viewModelScope.launch {
                setShowcaseShownUseCase.refresh(ShowcaseKey.ReceivedParcel)
                _uiState.update {
                    val currentState = it.orderItemsUiModel
                    // The tooltip flag lives on the input model, so on any other model the key is
                    // still stored as shown but the state is left untouched.
                    if (currentState is InputNonExpressUiModel) {
                        it.copy(orderItemsUiModel = currentState.copy(
                            shouldShowReceivedParcelsTooltip = false
                        ))
                    } else it
                }
            }

            OnDenyItemShowcased -> viewModelScope.launch {
                val currentState = uiState.value.orderItemsUiModel
                if (currentState is InputNonExpressUiModel) {
                    // Uses the same pickup or delivery key that refreshNonExpressTerminalItems
                    // read, so the showcase marked as shown is the one that was displayed.
                    setShowcaseShownUseCase.refresh(
                        if (currentState.isAtPickup) ShowcaseKey.NonExpressDenyItemAtPickup
                        else ShowcaseKey.NonExpressDenyItemAtDelivery
                    )
                    updateNonExpressUiModel { it.copy(shouldShowDenyItemShowcase = false) }
                }
            }

            is NonExpressInputValueChanged -> {
                // Typing is ignored unless the input model is active. Any edit clears a previous
                // inline verification error.
                _uiState.update { state ->
                    val currentUiModel = state.orderItemsUiModel
                    if (currentUiModel is InputNonExpressUiModel) {
                        state.copy(
                            orderItemsUiModel = currentUiModel.copy(
                                inputValue = event.inputValue,
                                // clear error when input changes
                                errorMessage = null
                            )
                        )
                    } else state
                }
            }

            is NonExpressBarcodeScanned -> {
                apiCallScope.launch {
                    submitBarcode(barcode = event.barcodeContent)
                }
            }

            is TerminalItemsEvent.NonExpressInputConfirm -> {
                apiCallScope.launch {
                    submitParcel(event.inputValue)
                }
            }

            is TerminalItemsEvent.NonExpressDenyItem -> {
                apiCallScope.launch {
                    denyParcel(itemId = event.itemId, reasonId = event.reasonId)
                }
            }

            // Runs without launching here because finalizeNonExpressTerminalVerification launches
            // its own coroutine after its loading guard.
            TerminalItemsEvent.FinalizeNonExpressTerminalVerification -> {
                finalizeNonExpressTerminalVerification()
            }
        }
    }

    /**
     * Adds the destination's strategy code to the analytics payload under "order type".
     */
    private fun EventPayload.reportOrderTypeClick() {
        putString("order type", arguments.strategyCode())
    }

    private fun EventPayload.reportCustomerRefIdClick(event: CustomerRefIdBarcodeClick) {
        putString("customer ref id", event.customerRefId)
        putString("order type", arguments.strategyCode())
    }

    /**
     * Missing body text becomes an empty description, while a missing title stays null.
     */
    private fun DataMessage.toNotification(): UpdateBottomSheetData {
        return UpdateBottomSheetData(
            title = getStringValue(KEY_TITLE),
            description = getStringValue(KEY_BODY) ?: ""
        )
    }

    /**
     * Skips the call while the input model is already loading, so a second trigger during a
     * request does not submit twice. The loading flag is raised and lowered only when the input
     * model is active. An ApiCallError is turned into a queued user message instead of
     * propagating.
     */
    private fun finalizeNonExpressTerminalVerification() {
        val currentState = uiState.value.orderItemsUiModel
        if (currentState is InputNonExpressUiModel && currentState.isLoading) {
            return
        }

        apiCallScope.launch {
            updateNonExpressUiModel { it.copy(isLoading = true) }

            try {
                submitNonExpressVerification(arguments.terminalId, arguments.orderId, null)
                updateNonExpressUiModel { it.copy(isLoading = false) }
            } catch (error: ApiCallError) {
                updateNonExpressUiModel { it.copy(isLoading = false) }
                addMessage(error.resolveMessage())
            }
        }
    }

    /**
     * Returns null when the input model is not active or when no item with this id is still
     * PENDING. An item already marked SUCCESS or FAILED is therefore not found again.
     */
    private fun findPendingItem(itemId: Id): NonExpressItem? {
        val currentState = (uiState.value.orderItemsUiModel as? InputNonExpressUiModel)
            ?: return null

        return currentState.terminalItems.cargos
            .asSequence()
            .flatMap { it.flattenItems() }
            .firstOrNull { item ->
                item.id == itemId && item.status == NonExpressItemStatus.PENDING
            }
    }

    /**
     * Applies the transform only when the current model is InputNonExpress and leaves every other
     * state unchanged. This lets callers set loading or showcase flags without checking the model
     * type themselves.
     */
    private inline fun updateNonExpressUiModel(
        crossinline transform: (InputNonExpressUiModel) -> InputNonExpressUiModel
    ) {
        _uiState.update { state ->
            val uiModel = state.orderItemsUiModel
            if (uiModel is InputNonExpressUiModel) {
                state.copy(orderItemsUiModel = transform(uiModel))
            } else state
        }
    }

    /**
     * Only the first six characters of the scan are used, and they must all be digits. For
     * example, "123456789" is verified as parcel "123456", while a scan starting with "AB" shows
     * the invalid-scan message.
     */
    internal suspend fun submitBarcode(barcode: String?) {
        AnalyticsProvider.get().reportEvent(nameBuilder = { buildBarcodeSubmitTags() })

        val parcelId = barcode?.takeParcelId()
        if (parcelId != null && parcelId.all(Char::isDigit)) {
            verifyAndProcessParcel(parcelId = parcelId, isBarcode = true)
        } else {
            showMessage(
                UiString.ofResource(LabelStringIds.label_barcode_scan_invalid),
                Tone.Error
            )
        }
    }

    private fun String.takeParcelId(): String = take(6)

    private fun EventNameBuilder.buildBarcodeSubmitTags(): List<String> =
        of("terminal items", "barcode submit")

    /**
     * Typed input skips the barcode trimming and digit check and is sent as entered. Its errors
     * are shown inline on the input field rather than as a dialog message.
     */
    internal suspend fun submitParcel(parcelId: String) {
        AnalyticsProvider.get().trackEvent("parcel submit")
        verifyAndProcessParcel(parcelId = parcelId, isBarcode = false)
    }

    /**
     * Replaces whatever model is loaded with the Error model. This is used before rethrowing a
     * load failure.
     */
    private fun showIdleState() {
        _uiState.update { state ->
            state.copy(
                orderItemsUiModel = ErrorUiModel
            )
        }
    }

    private fun removeMessage(message: UiString) {
        _uiState.update { state ->
            state.copy(
                userMessages = state.userMessages.filter { it != message }
            )
        }
    }

    /**
     * Only one custom message is held at a time. A new one replaces the previous pair until
     * CustomMessageShown clears it.
     */
    private fun showMessage(text: UiString, tone: Tone) {
        _uiState.update {
            it.copy(customMessage = text to tone)
        }
    }

    /**
     * The Loading model is set before the request starts. ITEM_BASED strategy loads non-express
     * cargos, and every other strategy loads the express pack.
     */
    internal suspend fun refreshTerminalItems() {
        _uiState.update { it.copy(orderItemsUiModel = LoadingUiModel) }

        when (arguments.verificationStrategy) {
            VerificationStrategy.ITEM_BASED -> refreshNonExpressTerminalItems()
            else -> refreshExpressTerminalItems()
        }
    }

    private fun showDialog(barcodeRequest: BarcodeRequest) {
        _uiState.update { it.copy(barcodeRequest = barcodeRequest) }
    }

    private fun hidePopup() {
        _uiState.update {
            it.copy(barcodeRequest = BarcodeRequest())
        }
    }

    private fun clearDialog() {
        _uiState.update { it.copy(customMessage = null) }
    }

    /**
     * ClientError must be caught before ApiCallError, because it is a subtype and would otherwise
     * fall into the general branch. The INVALID_TERMINAL_STATUS key closes the screen. Other
     * client errors are handled as in the general branch.
     */
    private suspend fun refreshExpressTerminalItems() {
        try {
            // The use case result is cast to DeliveryPackItem. The approve showcase values are
            // written in the same update as the loaded model, so the UI never sees the pack
            // without its showcase state.
            val terminalItemPack = getTerminalItems(arguments.orderId, arguments.terminalId) as DeliveryPackItem
            val state = calculateShowcaseState(terminalItemPack)
            _uiState.update {
                it.copy(
                    orderItemsUiModel = LoadedExpressUiModel(
                        terminalItemPacks = terminalItemPack,
                        isAtPickup = arguments.isAtPickup
                    ),
                    approveShowcaseState = it.approveShowcaseState.copy(
                        shouldShowApproveShowcase = state.shouldShow,
                        firstApproveModeIndex = state.firstIndex
                    )
                )
            }
        } catch (error: ClientError) {
            if (error.key == INVALID_TERMINAL_STATUS) {
                _uiState.update {
                    it.copy(
                        shouldRefreshDelivery = true,
                        shouldNavigateBack = true
                    )
                }
            } else {
                showIdleState()
                throw error
            }
        } catch (error: ApiCallError) {
            showIdleState()
            throw error
        }
    }

    /**
     * The showcase applies only to packs whose pickup code type is WithoutGeneralPickupCode and
     * that contain at least one order in MustApproveByBiker mode. It is shown only if not yet
     * seen. For example, orders where the second entry is the first such order give firstIndex 1.
     */
    private suspend fun calculateShowcaseState(pack: DeliveryPackItem): ShowcaseState {
        val state = if (pack.pickupCodeType !is PickupCodeType.WithoutGeneralPickupCode) {
            ShowcaseState(shouldShow = false, firstIndex = -1)
        } else {
            val hasPickupByDriver = pack.orders.any { item -> (item as? OrderItemDetails)?.mode is PickupMode.MustApproveByBiker }
            if (!hasPickupByDriver) ShowcaseState(shouldShow = false, firstIndex = -1)
            else {
                val shouldShow = !isShowcaseShownUseCase.fetch(ShowcaseKey.PopByDriver)
                val firstIndex = pack.orders.indexOfFirst { (it as? OrderItemDetails)?.mode is PickupMode.MustApproveByBiker }
                ShowcaseState(shouldShow, firstIndex)
            }
        }
        return state
    }

    private suspend fun refreshNonExpressTerminalItems() {
        try {
            // The list is read-only (Loaded model) when the courier is neither at pickup nor at
            // drop-off, or when the backend marks it read-only. Otherwise the input model is built
            // with showcase flags read from stored keys. The deny showcase also requires the
            // cargos to be deniable.
            val nonExpressCargos = getNonExpressTerminalItems(arguments.terminalId) as NonExpressOrderItems
            val uiModel: OrderItemsUiModel = if (
                !(arguments.isAtPickup || arguments.isAtDropOff) ||
                nonExpressCargos.isReadOnly
            ) {
                LoadedNonExpressUiModel(nonExpressCargos)
            } else {
                val shouldShowReceivedParcelsTooltip = !isShowcaseShownUseCase.fetch(ShowcaseKey.ReceivedParcel)
                val shouldShowDenyItemShowcase =
                    nonExpressCargos.isDeniable &&
                    !isShowcaseShownUseCase.fetch(
                        if (arguments.isAtPickup) ShowcaseKey.NonExpressDenyItemAtPickup
                        else ShowcaseKey.NonExpressDenyItemAtDelivery
                    )
                InputNonExpressUiModel(
                    terminalItems = nonExpressCargos,
                    verifiedParcelCount = nonExpressCargos.verifiedCount,
                    shouldShowReceivedParcelsTooltip = shouldShowReceivedParcelsTooltip,
                    shouldShowDenyItemShowcase = shouldShowDenyItemShowcase,
                    isAtPickup = arguments.isAtPickup,
                )
            }
            _uiState.update { it.copy(orderItemsUiModel = uiModel) }

            // When everything is already verified on load, for example 3 of 3, verification is
            // finalized at once without waiting for a scan.
            if (nonExpressCargos.verifiedCount == nonExpressCargos.totalCount) {
                finalizeNonExpressTerminalVerification()
            }
        } catch (error: ClientError) {
            // Same INVALID_TERMINAL_STATUS handling as the express load: the delivery is refreshed
            // and the screen closes, without a message. Other client errors show the Error model
            // and are rethrown.
            if (error.key == INVALID_TERMINAL_STATUS) {
                _uiState.update {
                    it.copy(
                        shouldRefreshDelivery = true,
                        shouldNavigateBack = true
                    )
                }
            } else {
                showIdleState()
                throw error
            }
        } catch (error: ApiCallError) {
            showIdleState()
            throw error
        }
    }

    /**
     * Returns false without touching state when the item is not a PENDING entry of the loaded
     * input model. Callers use this result to decide whether to reload.
     */
    private fun updateItemStatus(itemId: Id, status: NonExpressItemStatus): Boolean {
        if (findPendingItem(itemId) == null) return false

        _uiState.update { state ->
            val currentModel = state.orderItemsUiModel
            if (currentModel is InputNonExpressUiModel) {
                val updatedCargos = currentModel.terminalItems.cargos.map { cargo ->
                    cargo.copy(items = cargo.items.map { item ->
                        if (item.id == itemId && item.status == NonExpressItemStatus.PENDING) {
                            item.copy(status = status)
                        } else item
                    })
                }
                // The count rises for any new status, so denied items count toward the total as
                // well as verified ones. For example, 2 of 3 becomes 3 of 3 and triggers
                // finalization.
                val newVerifiedCount = currentModel.verifiedParcelCount + 1
                if (newVerifiedCount == currentModel.terminalItems.totalCount) {
                    finalizeNonExpressTerminalVerification()
                }
                state.copy(
                    orderItemsUiModel = currentModel.copy(
                        terminalItems = currentModel.terminalItems.copy(cargos = updatedCargos),
                        verifiedParcelCount = newVerifiedCount
                    )
                )
            } else state
        }

        return true
    }

    /**
     * API errors become queued messages and do not propagate. The finally block clears the row's
     * loading flag on success, on error and on cancellation alike.
     */
    private suspend fun pickedUpByBiker(
        orderId: String,
        pickupCode: Id,
        orderDraftId: Id,
        orderIndex: Int
    ) {
        updateCargoLoading(isBusy = true, orderIndex = orderIndex)
        try {
            postPickedUpByBikerUseCase(orderId, pickupCode, orderDraftId)
        } catch (error: ApiCallError) {
            addMessage(error.resolveMessage())
        } finally {
            updateCargoLoading(isBusy = false, orderIndex = orderIndex)
        }
    }

    /**
     * Only an order at orderIndex whose mode is MustApproveByBiker gets its isLoading flag
     * changed. Any other mode, or a non-express model, leaves the state as it is.
     */
    private fun updateCargoLoading(isBusy: Boolean, orderIndex: Int) {
        _uiState.update { state ->
            val currentModel = state.orderItemsUiModel
            if (currentModel is LoadedExpressUiModel) {
                val updatedOrders = currentModel.terminalItemPacks.orders.toMutableList().apply {
                    val cargoItem = get(orderIndex) as OrderItemDetails
                    val mode = cargoItem.mode
                    if (mode is PickupMode.MustApproveByBiker) {
                        this[orderIndex] = cargoItem.copy(mode = mode.copy(isLoading = isBusy))
                    }
                }

                state.copy(
                    orderItemsUiModel = currentModel.copy(
                        terminalItemPacks = currentModel.terminalItemPacks.copy(orders = updatedOrders)
                    )
                )
            } else state
        }
    }

    private suspend fun verifyAndProcessParcel(parcelId: String, isBarcode: Boolean) {
        updateNonExpressUiModel { it.copy(isLoading = true) }

        // The Result is mapped to the verified item's id. Because the Elvis operator belongs to
        // the else branch, success gives a null error. A failure with no exception, or a non-API
        // exception, falls back to the generic unknown-input message, and non-API exceptions are
        // also reported as unhandled.
        verifyNonExpressItem(arguments.terminalId, parcelId).map { it.itemId }.also { result ->
            val errorMessage = if (result.isSuccess) null else result.exceptionOrNull()?.let { error ->
                if (error is ApiCallError) {
                    AnalyticsProvider.get().trackEventWithoutPayload("verify api error")
                    error.resolveMessage()
                } else {
                    AnalyticsProvider.get().reportUnhandledException(error)
                    UiString.ofResource(LabelStringIds.label_input_error_invalid_unknown)
                }
            } ?: UiString.ofResource(LabelStringIds.label_input_error_invalid_unknown)
            _uiState.update { state ->
                val currentModel = state.orderItemsUiModel
                if (currentModel is InputNonExpressUiModel) {
                    // Starts from the current custom message so it is kept unchanged when typed
                    // input fails. On success the input is cleared and a pickup or drop-off
                    // success message replaces it. Barcode failures show as an error message,
                    // while typed failures stay inline so the user can correct the text.
                    var message = state.customMessage
                    val newModel = if (errorMessage == null) {
                        val successMessage =
                            if (currentModel.isAtPickup) LabelStringIds.label_parcel_verification_success_pickup
                            else LabelStringIds.label_parcel_verification_success_dropoff
                        message = UiString.ofResource(successMessage) to Tone.Success
                        currentModel.copy(
                            inputValue = "",
                            errorMessage = null,
                            isLoading = false
                        )
                    } else {
                        if (isBarcode) {
                            message = errorMessage to Tone.Error
                            currentModel.copy(
                                isLoading = false,
                            )
                        } else {
                            currentModel.copy(errorMessage = errorMessage, isLoading = false)
                        }
                    }
                    state.copy(orderItemsUiModel = newModel, customMessage = message)
                } else state
            }
            // When the verified id is not a pending item in the loaded list, updateItemStatus
            // returns false and the whole list is reloaded instead.
            if (result.isSuccess) {
                val itemId = result.getOrNull() ?: return
                if (!updateItemStatus(itemId = itemId, status = NonExpressItemStatus.SUCCESS)) {
                    // The verified item is not in the loaded list; reload the items
                    refreshNonExpressTerminalItems()
                }
            }
        }
    }

    /**
     * Appends to the queue without removing duplicates, and removeMessage later drops all equal
     * entries together.
     */
    private fun addMessage(message: UiString) {
        _uiState.update { state ->
            val messages = state.userMessages.toMutableList().apply { add(message) }
            state.copy(userMessages = messages)
        }
    }

    /**
     * Only after the backend accepts the denial is the item marked FAILED locally and a
     * confirmation queued. API errors become messages and leave the item PENDING.
     */
    internal suspend fun denyParcel(itemId: Id, reasonId: Id) {
        AnalyticsProvider.get().trackEvent("deny item")
        try {
            denyNonExpressItem(arguments.terminalId, itemId, reasonId)
            updateItemStatus(itemId = itemId, status = NonExpressItemStatus.FAILED)
            addMessage(UiString.ofResource(LabelStringIds.label_item_denied_success))
        } catch (error: ApiCallError) {
            addMessage(error.resolveMessage())
        }
    }

    /**
     * INVALID_TERMINAL_STATUS closes the screen and requests a delivery refresh, as in the load
     * paths. Any other error is queued as a message. An active input model keeps its content and
     * only stops loading, while any other model is replaced by the Error model.
     */
    override fun handleApiCallError(error: ApiCallError) {
        if (error is ClientError && error.key == INVALID_TERMINAL_STATUS) {
            _uiState.update {
                it.copy(
                    shouldRefreshDelivery = true,
                    shouldNavigateBack = true
                )
            }
        } else {
            addMessage(error.resolveMessage())
            val currentModel = uiState.value.orderItemsUiModel
            if (currentModel is InputNonExpressUiModel) {
                _uiState.update { state ->
                    if (error is NetworkError) {
                        AnalyticsProvider.get().trackEventWithoutPayload("internet connection", listOf("input nxp"))
                    }
                    val uiModel = state.orderItemsUiModel
                    if (uiModel is InputNonExpressUiModel) {
                        state.copy(orderItemsUiModel = uiModel.copy(isLoading = false))
                    } else state
                }
            } else {
                _uiState.update {
                    it.copy(orderItemsUiModel = ErrorUiModel)
                }
            }
        }
    }

    /**
     * KEY_TITLE and KEY_BODY are the payload keys read from order update messages.
     * INVALID_TERMINAL_STATUS is compared with ClientError.key.
     */
    companion object Companion {
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val INVALID_TERMINAL_STATUS = "INVALID_TERMINAL_STATUS"
    }
}
