package com.valdetia.delivery.items.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.nonexpress.NonExpressOrderItems
import app.model3.Id
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.ShowingSingleMessageEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.delivery.items.presentation.component.DenyReasonBottomSheet
import com.valdetia.delivery.items.presentation.component.ItemHeaderRow
import com.valdetia.delivery.items.presentation.component.TerminalItemPickupCode
import com.valdetia.delivery.items.presentation.component.TerminalItemsErrorComponent
import com.valdetia.delivery.items.presentation.component.TerminalItemsInputNonExpressBottomActions
import com.valdetia.delivery.items.presentation.component.TerminalItemsInputNonExpressContent
import com.valdetia.delivery.items.presentation.component.addTerminalPickupItems
import com.valdetia.delivery.items.presentation.component.terminalItemsLoadedNonExpressItems
import com.valdetia.delivery.items.presentation.presenter.DeliveryUpdateState
import com.valdetia.delivery.items.presentation.presenter.OrderItemsUiModel
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsEvent
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsUiState
import delivery.OrderItemDetails
import delivery.PickupCodeType
import delivery.PickupMode

/**
 * The items of one terminal: express packs with their pickup codes, or non-express parcels to
 * verify. Leaving the screen hands [DeliveryUpdateState] back through [onBackPress], so the
 * delivery screen knows whether to refresh and whether the update sheet was already shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TerminalItemsScreen(
    uiState: TerminalItemsUiState,
    onBackPress: (Any?) -> Unit,
    eventSink: (TerminalItemsEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    val onBack: () -> Unit = {
        onBackPress(
            DeliveryUpdateState(
                uiState.shouldRefreshDelivery,
                uiState.isUpdateBottomSheetShown,
            )
        )
    }
    BackHandler(onBack = onBack)

    // Id of the parcel whose deny reasons are being asked for; null while no sheet is open.
    var denyingItemId by rememberSaveable { mutableStateOf<String?>(null) }
    val model = uiState.orderItemsUiModel

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = TerminalItemsScreenSingletons.deliveryItemsTitleLambda,
                navigationIcon = {
                    IconButton(onClick = onBack, content = TerminalItemsScreenSingletons.navigateUpIconLambda)
                },
                actions = {
                    TextButton(
                        onClick = { eventSink(TerminalItemsEvent.OrderIdBarcodeClick) },
                        content = TerminalItemsScreenSingletons.showBarcodeButtonLambda,
                    )
                },
            )
        },
        bottomBar = {
            if (model is OrderItemsUiModel.InputNonExpress && !model.terminalItems.isReadOnly) {
                val totalCount = model.terminalItems.totalCount
                TerminalItemsInputNonExpressBottomActions(
                    isFinal = model.verifiedParcelCount >= totalCount,
                    onFinalize = { eventSink(TerminalItemsEvent.FinalizeNonExpressTerminalVerification) },
                    onVerification = { eventSink(TerminalItemsEvent.NonExpressInputConfirm(model.inputValue)) },
                    verifiedCount = model.verifiedParcelCount,
                    totalCount = totalCount,
                    isEnabled = !model.isLoading,
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { insets ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(insets),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            when (model) {
                OrderItemsUiModel.Loading -> addTerminalPickupItems()
                OrderItemsUiModel.Error -> item {
                    TerminalItemsErrorComponent(
                        onRetryClick = { eventSink(TerminalItemsEvent.TerminalItemsRefresh) },
                        modifier = Modifier.fillParentMaxWidth(),
                    )
                }
                OrderItemsUiModel.Empty -> item(content = TerminalItemsScreenSingletons.lazyItemLambda)
                is OrderItemsUiModel.LoadedExpress -> {
                    val generalCode = model.terminalItemPacks.pickupCodeType as? PickupCodeType.GeneralPickupCode
                    if (generalCode != null) {
                        item {
                            TerminalItemPickupCode(
                                code = generalCode.popCode,
                                isEnabled = generalCode.isMasked,
                                isLoaded = uiState.isGraphicalBlurSupported,
                                onBarcodeClick = { eventSink(TerminalItemsEvent.ItemPickupQRCodeClick(generalCode.popCode)) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                            )
                        }
                    }
                    itemsIndexed(model.terminalItemPacks.orders.filterIsInstance<OrderItemDetails>()) { _, order ->
                        ExpressOrder(
                            order = order,
                            isGraphicalBlurSupported = uiState.isGraphicalBlurSupported,
                            eventSink = eventSink,
                        )
                    }
                }
                is OrderItemsUiModel.LoadedNonExpress -> terminalItemsLoadedNonExpressItems(
                    nonExpressDeliveryItem = model.terminalItems,
                    onRefIdClick = { eventSink(TerminalItemsEvent.CustomerRefIdBarcodeClick(it)) },
                )
                is OrderItemsUiModel.InputNonExpress -> item {
                    TerminalItemsInputNonExpressContent(
                        terminalItems = model.terminalItems,
                        isReceived = model.isAtPickup,
                        verifiedCount = model.verifiedParcelCount,
                        inputValue = model.inputValue,
                        errorText = model.errorMessage?.content(),
                        isLoading = model.isLoading,
                        canScan = model.terminalItems.isScannable,
                        showeShowcase = model.shouldShowDenyItemShowcase,
                        onInputValueChanged = { eventSink(TerminalItemsEvent.NonExpressInputValueChanged(it)) },
                        onBarcodeScanned = { eventSink(TerminalItemsEvent.NonExpressBarcodeScanned(it)) },
                        onMaxLengthReached = { eventSink(TerminalItemsEvent.NonExpressInputConfirm(it)) },
                        onRefIdClick = { eventSink(TerminalItemsEvent.CustomerRefIdBarcodeClick(it)) },
                        onDenyItem = { denyingItemId = it },
                        onDenyItemShowcaseCompleted = { eventSink(TerminalItemsEvent.OnDenyItemShowcased) },
                        modifier = Modifier.fillParentMaxWidth(),
                    )
                }
            }
        }
    }

    val itemId = denyingItemId
    val denyItems: NonExpressOrderItems? = (model as? OrderItemsUiModel.InputNonExpress)?.terminalItems
    if (itemId != null && denyItems != null) {
        DenyReasonBottomSheet(
            denyReasons = denyItems.denyReasons,
            isPickup = (model as OrderItemsUiModel.InputNonExpress).isAtPickup,
            isLoading = model.isLoading,
            onDismiss = { denyingItemId = null },
            onConfirm = { reasonId ->
                denyingItemId = null
                eventSink(TerminalItemsEvent.NonExpressDenyItem(itemId = Id.fromString(itemId), reasonId = reasonId))
            },
        )
    }

    // Dismissal goes back through the presenter, which hides the request.
    BarcodeBottomSheet(
        visible = uiState.barcodeRequest.isVisible,
        barcodeValue = uiState.barcodeRequest.code,
        title = uiState.barcodeRequest.title,
        onDismissRequest = { eventSink(TerminalItemsEvent.BarcodeDialogDismiss) },
        description = uiState.barcodeRequest.description,
        format = uiState.barcodeRequest.type,
    )

    // The sheet follows updateBottomSheetData: shown while it is set, hidden once it is cleared.
    DeliveryUpdateBottomSheet(
        data = uiState.updateBottomSheetData,
        onDismissRequest = { eventSink(TerminalItemsEvent.DismissDeliveryUpdateBottomSheet) },
    )

    ShowingMessageListEffect(uiState.userMessages, snackbarHostState) { message ->
        eventSink(TerminalItemsEvent.UserMessageShown(message))
    }
    uiState.customMessage?.let { (message, tone) ->
        ShowingSingleMessageEffect(message, snackbarHostState, tone) {
            eventSink(TerminalItemsEvent.CustomMessageShown)
        }
    }

    // The presenter asks to leave, for example once an express pickup is finished.
    if (uiState.shouldNavigateBack) {
        LaunchedEffect(Unit) { onBack() }
    }
}

/**
 * One express order: its customer reference, and its own pickup code when it has one.
 */
@Composable
private fun ExpressOrder(
    order: OrderItemDetails,
    isGraphicalBlurSupported: Boolean,
    eventSink: (TerminalItemsEvent) -> Unit,
) {
    val refId = order.orderDetails.customerRefId?.value.orEmpty()
    val mode = order.mode
    ItemHeaderRow(
        customerName = refId,
        onCustomerNameClick = { eventSink(TerminalItemsEvent.CustomerRefIdBarcodeClick(refId)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        trailing = if (mode is PickupMode.WithPickupCode) {
            {
                TerminalItemPickupCode(
                    code = mode.popCode,
                    isEnabled = mode.isMasked,
                    isLoaded = isGraphicalBlurSupported,
                    onBarcodeClick = { eventSink(TerminalItemsEvent.ItemPickupQRCodeClick(mode.popCode)) },
                )
            }
        } else {
            null
        },
    )
}
