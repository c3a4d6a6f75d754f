package com.valdetia.delivery.proceed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery.components.MitaFenReservationButton
import app.delivery.components.ProceedDeliveryCard
import app.delivery.components.showFailureBottomSheet
import app.map.content.MapOverlayState
import app.model3.Cancellation
import app.model3.Id
import com.valdetia.common.presentation.R
import com.valdetia.offering.common.presentation.component.OfferActions
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.delivery.proceed.DeliveryStatusChangedMessage.DeliveryStatusChangeType
import com.valdetia.delivery.proceed.components.DeliveryFailureStrings
import com.valdetia.delivery.proceed.model.DeliveryStep
import com.valdetia.delivery.proof.presentation.ProofOfDeliveryContent
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import com.valdetia.order.common.domain.model.terminal.TerminalType
import kotlinx.coroutines.launch
import order.DrasaTia
import signature.ProofOfDelivery

/**
 * The running deliveries and in-ride offers, one page each. The selected delivery's card shows
 * its terminals and actions; the step button moves the delivery on, and status changes (delivered,
 * cancelled, updated) are shown one at a time in a sheet until acknowledged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProceedDeliveryScreen(
    state: ProceedDeliveryUiState,
    eventSink: (DeliveryAction) -> Unit,
    onDeliveryDone: () -> Unit,
    onCancelDeliveryClick: (Id, Cancellation) -> Unit,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    onTerminalItemClick: (List<String>, Id, Id, VerificationStrategy, Boolean, Boolean) -> Unit,
    onCustomerSupportClick: (Id) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    openQualityControlScreen: () -> Unit,
    onScheduledOffersClick: () -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
    deliveryInvoiceContent: @Composable (Id, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    var isCardExpanded by rememberSaveable { mutableStateOf(true) }
    // The delivery and step whose failure sheet is open; it closes once the step moves on.
    var failureSheetStep by rememberSaveable { mutableStateOf<String?>(null) }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { insets ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(insets),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Scheduled offers can be reserved while a delivery runs.
            MitaFenReservationButton(
                visible = state.mitaFenReservationState.possible,
                onClick = onScheduledOffersClick,
                onShowcaseComplete = { eventSink(DeliveryAction.MitaFenReservationShowcased) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            val items = state.items
            val pagerState = rememberPagerState(initialPage = state.selectedIndex) { items.size }

            // The selected item follows the page the courier swipes to.
            LaunchedEffect(pagerState, items) {
                snapshotFlow { pagerState.settledPage }.collect { page ->
                    items.getOrNull(page)?.let { eventSink(DeliveryAction.SelectPagerItem(it.id.value)) }
                }
            }
            // A selection made by the presenter (a new delivery, an accepted offer) moves the pager.
            LaunchedEffect(state.selectedIndex) {
                if (state.selectedIndex in items.indices && pagerState.currentPage != state.selectedIndex) {
                    pagerState.animateScrollToPage(state.selectedIndex)
                }
            }

            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSpacing = 8.dp,
                key = { index -> items[index].id.value },
            ) { page ->
                when (val item = items[page]) {
                    is ProceedItem.DeliveryItem -> ProceedDeliveryCard(
                        delivery = item.delivery,
                        uiState = state,
                        eventSink = eventSink,
                        onTerminalClick = { action ->
                            eventSink(action)
                            if (action is DeliveryAction.SelectTerminal) {
                                coroutineScope.launch { showTerminalOnMap(action.selectedTerminal, mapState) }
                            }
                        },
                        onDrasaTiaClick = { action ->
                            eventSink(action)
                            (item.delivery as? DeliveryUiModel.LoadedDeliveryUiModel)?.drasaTia?.let(onDrasaTiaClick)
                        },
                        onTerminalItemsClick = {
                            if (state.shouldShowTerminalItemsShowcase) {
                                eventSink(DeliveryAction.TerminalItemsShowcased)
                            }
                            (item.delivery as? DeliveryUiModel.LoadedDeliveryUiModel)?.let { delivery ->
                                val terminal = delivery.currentTerminal
                                onTerminalItemClick(
                                    delivery.customerRefIds,
                                    delivery.id,
                                    terminal.id,
                                    terminal.verificationStrategy,
                                    terminal.type == TerminalType.PICKUP,
                                    terminal.type == TerminalType.DROP_OFF,
                                )
                            }
                        },
                        onCustomerSupportClick = { id -> id?.let(onCustomerSupportClick) },
                        onCallCustomerClick = { deliveryId, terminalId ->
                            eventSink(DeliveryAction.DialCustomer(Id.fromString(deliveryId), Id.fromString(terminalId)))
                        },
                        onNavigationClick = {
                            val location = (state.selectedTerminal
                                ?: (item.delivery as? DeliveryUiModel.LoadedDeliveryUiModel)?.currentTerminal)?.location
                            if (location != null) {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}"),
                                )
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    eventSink(DeliveryAction.NavigationAppUnavailable)
                                }
                            }
                        },
                        expandFraction = { if (isCardExpanded) 1f else 0f },
                        onToggleExpand = { isCardExpanded = !isCardExpanded },
                        accessibilityDeliveryId = item.delivery.id,
                        modifier = Modifier.fillMaxWidth(),
                    )

                    is ProceedItem.OfferItem -> OfferActions(
                        offer = item.offer,
                        isSecondary = false,
                        isEnabled = !state.hasProcessingOffer,
                        isAcceptEnabled = state.processingOfferId == null,
                        onAccept = { eventSink(DeliveryAction.AcceptOffer(item.offer.id)) },
                        onCancelPriceSuggestion = { eventSink(DeliveryAction.DenyOffer(item.offer.id)) },
                        offerAcceptCountdownUiMode = state.offerAcceptCountdownUiMode,
                        offeringAcceptButtonMode = state.offeringAcceptButtonMode,
                        modifier = Modifier.fillMaxWidth(),
                        eventSink = onDrasaTiaClick,
                    )
                }
            }

            val delivery = state.selectedDelivery as? DeliveryUiModel.LoadedDeliveryUiModel
            if (delivery != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (delivery.cancellation is Cancellation.Allowed) {
                        OutlinedButton(onClick = { onCancelDeliveryClick(delivery.id, delivery.cancellation) }) {
                            Text(text = stringResource(R.string.label_cancel_delivery))
                        }
                    }
                    // At a pickup or drop-off the courier may report that it failed, with a reason, instead of the step.
                    if (delivery.nextStep in failableSteps) {
                        OutlinedButton(onClick = { failureSheetStep = "${delivery.id.value}:${delivery.nextStep}" }) {
                            Text(text = stringResource(DeliveryFailureStrings.forDelivery(delivery).shortTitle))
                        }
                    }
                    Button(
                        onClick = { eventSink(DeliveryAction.ProceedToNextStep()) },
                        enabled = !delivery.isProceedInProgress && !delivery.isUpdating,
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(text = stringResource(R.string.label_continue_delivery))
                    }
                }
                if (failureSheetStep == "${delivery.id.value}:${delivery.nextStep}") {
                    showFailureBottomSheet(
                        strings = DeliveryFailureStrings.forDelivery(delivery),
                        isLoading = delivery.isProceedInProgress,
                        onDismiss = { failureSheetStep = null },
                        onSendFailureReasonClick = { reason -> eventSink(DeliveryAction.ProceedToNextStep(failureReason = reason)) },
                    )
                }
            }
        }
    }

    // The proof the presenter asked for; confirming proceeds with it, closing drops the request.
    state.proofRequirement?.let { requirement ->
        ModalBottomSheet(onDismissRequest = { eventSink(DeliveryAction.ProofOfDeliveryProcessCanceled) }) {
            ProofOfDeliveryContent(
                showNewProofMethod = true,
                recipientPhone = state.customerPhoneNumber,
                proofType = requirement.proofType,
                onConfirm = { proof ->
                    eventSink(DeliveryAction.ProceedToNextStep(proofOfDelivery = proof as? ProofOfDelivery))
                },
                onCallCustomerSupportClick = onCallCustomerSupportClick,
                onBackPress = { eventSink(DeliveryAction.ProofOfDeliveryProcessCanceled) },
                isBusy = (state.selectedDelivery as? DeliveryUiModel.LoadedDeliveryUiModel)?.isProceedInProgress == true,
                error = state.proofError?.content(),
            )
        }
    }

    // Item-based verification happens on the terminal items screen.
    state.itemBasedVerificationRequirement?.let { requirement ->
        LaunchedEffect(requirement) {
            val terminal = (state.selectedDelivery as? DeliveryUiModel.LoadedDeliveryUiModel)
                ?.route?.terminals?.firstOrNull { it.id == requirement.terminalId }
            eventSink(DeliveryAction.ItemBasedVerificationProcessCanceled)
            if (terminal != null) {
                onTerminalItemClick(
                    (state.selectedDelivery as DeliveryUiModel.LoadedDeliveryUiModel).customerRefIds,
                    requirement.orderId,
                    requirement.terminalId,
                    terminal.verificationStrategy,
                    terminal.type == TerminalType.PICKUP,
                    terminal.type == TerminalType.DROP_OFF,
                )
            }
        }
    }

    // Status changes are shown one at a time, oldest first.
    state.deliveryStatusChangedMessages.firstOrNull()?.let { message ->
        val sheetState = key(message) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        val acknowledge: () -> Unit = {
            coroutineScope.launch { hideSheetAndEmitMessageShown(sheetState, eventSink, message) }
        }
        ModalBottomSheet(onDismissRequest = acknowledge, sheetState = sheetState) {
            when (val type = message.type) {
                DeliveryStatusChangeType.Delivered -> deliveryInvoiceContent(message.deliveryId, acknowledge)
                is DeliveryStatusChangeType.Cancelled -> NoticeContent(type.noticeMessage.title, type.noticeMessage.body, acknowledge)
                is DeliveryStatusChangeType.Updated -> NoticeContent(type.noticeMessage.title, type.noticeMessage.body, acknowledge)
            }
        }
    }

    // The customer's number is dialled once the presenter has it; the result is reported back.
    state.customerPhoneNumber?.let { phoneNumber ->
        LaunchedEffect(phoneNumber) {
            try {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                eventSink(DeliveryAction.DialCustomerSucceed)
            } catch (e: ActivityNotFoundException) {
                eventSink(DeliveryAction.DialCustomerFailed)
            }
        }
    }

    if (state.shouldOpenQualityControlScreen) {
        LaunchedEffect(Unit) {
            eventSink(DeliveryAction.QualityControlOpened)
            openQualityControlScreen()
        }
    }

    // The map follows the selected delivery and terminal.
    LaunchedEffect(state.selectedItemId, state.selectedTerminalIndex) {
        syncMapWithSelectedDelivery(mapState, state)
    }

    ShowingMessageListEffect(state.userMessages, snackbarHostState) { message ->
        eventSink(DeliveryAction.UserMessageShown(message))
    }

    if (state.isDeliveryDone) {
        LaunchedEffect(Unit) { onDeliveryDone() }
    }
}

@Composable
private fun NoticeContent(title: String?, body: String?, onConfirm: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        title?.let { Text(text = it) }
        body?.let { Text(text = it) }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.label_got_it))
            }
        }
    }
}

/** The steps at which [com.valdetia.delivery.proceed.usecase.ProceedDeliveryUseCase] sends a failure reason instead of the step. */
private val failableSteps = setOf(
    DeliveryStep.PICKING_UP_PACKAGE,
    DeliveryStep.PICKING_UP_PASSENGER,
    DeliveryStep.DROPPING_OFF_PACKAGE,
    DeliveryStep.DROPPING_OFF_PASSENGER,
)
