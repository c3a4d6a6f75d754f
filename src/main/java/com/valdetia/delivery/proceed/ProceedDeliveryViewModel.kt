/*
 * Drives the ongoing-delivery screen by keeping one ProceedDeliveryUiState in _uiState, and every
 * change made here goes through update. The init block reads experiment modes, starts the
 * deliveries, in-ride offers, outdated-delivery and quality-control streams, and runs one-shot
 * remote-config and showcase reads. UI actions come in through eventSink and handleEvent, which
 * either change state on the spot or launch a helper in apiCallScope or viewModelScope. Each
 * delivery emission is stored in deliveries, turned into at most one status-change message and
 * mapped into UI models. It then drives loadOtherData for pay data, polygons and waiting-time
 * polling. Network actions set a progress flag before the call and reset it in finally or catch
 * blocks.
 */
package com.valdetia.delivery.proceed

import analytics.reporting.AnalyticsProvider
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.clientErrorKey
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import com.valdetia.delivery.awt.presentation.AwtUiState
import com.valdetia.delivery.proceed.DeliveryStatusChangedMessage.DeliveryStatusChangeType
import com.valdetia.delivery.proceed.DeliveryUiModel.CancelledDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.DoneDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.LoadedDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.NotLoadedDeliveryUiModel
import com.valdetia.delivery.proceed.DeliveryUiModel.UnknownDeliveriesUiModel
import com.valdetia.delivery.proceed.model.CancelledDelivery
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.DoneDelivery
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proceed.model.ReadyToDelivery
import com.valdetia.delivery.proceed.model.UpdateStatus
import com.valdetia.delivery.proceed.usecase.GetDeliveryByIdUseCase
import com.valdetia.delivery.proceed.usecase.GetOngoingDeliveriesStreamUseCase
import com.valdetia.delivery.proceed.usecase.MarkDrasaTiaAsViewedUseCase
import com.valdetia.delivery.proceed.usecase.MarkUserNoticedDeliveryUpdateUseCase
import com.valdetia.delivery.proceed.usecase.ProceedDeliveryUseCase
import com.valdetia.delivery.proceed.usecase.ProcessDeliveryUseCase
import com.valdetia.delivery.proceed.usecase.RefreshDeliveryUseCase
import com.valdetia.delivery.proceed.usecase.RemoveDeliveriesUseCase
import com.valdetia.delivery.proceed.usecase.SendTerminalMerchandiseInvoiceUseCase
import com.valdetia.delivery.proof.domain.ProofOfDeliveryRequiredException
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.common.domain.usecase.DenyOfferUseCase
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceAnalytics
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.OfferDenyAnalytics
import com.valdetia.offering.common.domain.usecase.OfferDenySource
import com.valdetia.offering.common.domain.usecase.OfferFlowUseCase
import com.valdetia.offering.ondemand.domain.BiddingIdTracker
import com.valdetia.offering.ondemand.domain.usecase.OnDemandAcceptOfferUseCase
import com.valdetia.offering.ondemand.presenter.ClockOffsetCache
import com.valdetia.order.common.domain.model.terminal.DeliveryPaymentData
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.qualitycontrol.domain.usecase.ObserveQualityControlStateUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import app.model3.Id
import app.model3.PhoneNumber
import app.delivery.model.DeliveryTerminalInvoicePaymentData
import app.delivery.model.MitaFenReservationState
import app.delivery.model.FillMerchandiseModel
import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import featureflags.FeatureRegistry
import logging.AppLogger
import app.offers.OfferSubmitter
import app.offer.ui.OfferUiModelMapper
import app.offer.ui.StackedOffersUiModel
import app.usecase.FetchUseCase
import signature.Signature
import signature.ProofOfDelivery
import signature.ProceedStatusWithReason
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase
import delivery.model.MerchandiseInfoUiModel
import app.model3.Currency
import delivery.model.TerminalUiModel
import awt.usecase.AwtFacade
import app.order.options.hasPolygon
import zone.toPolygonRequest

import dagger.hilt.android.lifecycle.HiltViewModel
import app.clock.getClock
import kotlinx.datetime.Clock
import com.valdetia.order.common.domain.model.order.BikerStatus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state starts from a default ProceedDeliveryUiState handed to BaseViewModel, which also
 * supplies _uiState, uiState, apiCallScope and the handleApiCallError hook overridden below.
 */
@HiltViewModel
class ProceedDeliveryViewModel @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val getOngoingDeliveriesStreamUseCase: GetOngoingDeliveriesStreamUseCase,
    private val proceedDeliveryUseCase: ProceedDeliveryUseCase,
    private val setUserNoticedDeliveryUpdateUseCase: MarkUserNoticedDeliveryUpdateUseCase,
    internal val markDrasaTiaAsViewedUseCase: MarkDrasaTiaAsViewedUseCase,
    private val refreshDeliveryUseCase: RefreshDeliveryUseCase,
    private val removeDeliveriesUseCase: RemoveDeliveriesUseCase,
    private val getWaitingTimeUseCase: AwtFacade,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    private val deliveryMapper: DeliveryStateMapper,
    private val getPolygonsUseCase: FetchUseCase,
    private val sendTerminalMerchandiseInvoiceUseCase: SendTerminalMerchandiseInvoiceUseCase,
    private val getTerminalMerchandiseInfoUseCase: GetDeliveryByIdUseCase,
    private val getQualityControlStream: ObserveQualityControlStateUseCase,
    internal val callTerminalContactUseCase: ProcessDeliveryUseCase,
    private val getOffersStream: OfferFlowUseCase,
    private val offerUiModelMapper: OfferUiModelMapper,
    private val acceptOnDemandOffer: OnDemandAcceptOfferUseCase,
    private val offerAcceptanceListener: OfferSubmitter,
    private val denyOffer: DenyOfferUseCase,
) : BaseViewModel<ProceedDeliveryUiState>(ProceedDeliveryUiState()) {

    /**
     * Returns the MutableStateFlow itself rather than the read-only uiState, so code in the same
     * module that holds it can write state directly.
     */
    internal val uiStateFlow get() = _uiState
    /**
     * Holds the polling loop started by launchAutomatedWaitingTimeCalculation, which cancels it
     * before replacing it. Only one loop started on that path runs at a time. Loops started by the
     * CalculateAwt action are not stored here.
     */
    private var calculationJob: Job? = null
    /**
     * The domain list from the last stream emission, replaced whole each time. findOngoingDelivery
     * and loadOtherData read this list, not the mapped UI models, so they see domain data as of
     * the last emission.
     */
    private var deliveries = listOf<Delivery>()
    /**
     * Created in the property initializer, before init runs, because startGettingDeliveries hands
     * ids to it from the first emission on.
     */
    private val initialLoader = InitialLoader()

    init {
        // Read the offer experiment modes
        _uiState.update { current ->
            current.copy(
                offerAcceptCountdownUiMode = FeatureRegistry.read(OfferAcceptCountdownUiMode.feature),
                offeringAcceptButtonMode = FeatureRegistry.read(OfferingAcceptButtonMode.feature),
            )
        }

        // Each start call only subscribes or launches, so none of them waits for another.
        // Deliveries, offers and outdated deliveries are collected concurrently in apiCallScope.
        startGettingDeliveries()
        startGettingInRideOffers()
        startUpdatingOutdatedDeliveries()
        getAWTShowcaseStatus()
        registerQualityControlStream()
        // Both reads share one coroutine and run in order: the scheduled-offer state first, then
        // the support center flag. Each one fetches the remote config on its own.
        apiCallScope.launch {
            updateMitaFenReservationState()
            loadSupportCenterConfig()
        }
        // Runs in viewModelScope rather than apiCallScope, like the other showcase writes in
        // handleEvent.
        viewModelScope.launch { updateInRideShowcaseState() }
    }

    /**
     * A lambda property, so the UI can hold a plain function. Every action it receives goes
     * through handleEvent.
     */
    val eventSink: (DeliveryAction) -> Unit = { event -> handleEvent(event) }

    /**
     * Null lists become empty and empty lists are dropped, so this stream only ever sets the flag
     * to true. Only the QualityControlOpened action sets it back to false.
     */
    private fun registerQualityControlStream() {
        getQualityControlStream
            .observeState()
            .map { it.orEmpty() }
            .filter { it.isNotEmpty() }
            .onEach { list ->
                _uiState.update {
                    it.copy(shouldOpenQualityControlScreen = list.isNotEmpty())
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Removes every entry equal to message. If addMessage appended the same text twice, one call
     * clears both copies.
     */
    internal fun clearUserMessage(message: UiString) {
        _uiState.update { it.copy(userMessages = it.userMessages.filter { msg -> msg != message }) }
    }

    /**
     * Runs on the caller's thread. State-only actions are applied before it returns, while network
     * work is launched and finishes later.
     */
    private fun handleEvent(event: DeliveryAction) {
        when (event) {
            is DeliveryAction.RefreshDelivery -> apiCallScope.launch { refreshDelivery(event.id) }
            is DeliveryAction.LoadDelivery -> apiCallScope.launch { refreshDelivery(event.id) }
            is DeliveryAction.ProceedToNextStep -> apiCallScope.launch {
                // Uses whatever proof and failure reason the action carries. When the server asks
                // for proof, proceedDelivery records that requirement in state instead of
                // finishing.
                proceedDelivery(
                    event.proofOfDelivery,
                    event.failureReason
                )
            }

            is DeliveryAction.DeliveryStatusChangeMessageShown -> _uiState.update { state ->
                val messages = state.deliveryStatusChangedMessages
                    .filter { message -> message != event.message }
                // The done flag turns true only when the list is empty and the last message has
                // been acknowledged. Example: one Delivered message is pending and deliveryList is
                // empty. Acknowledging that message leaves no messages, so isDeliveryDone becomes
                // true.
                state.copy(
                    deliveryStatusChangedMessages = messages,
                    isDeliveryDone = state.deliveryList.isEmpty() && messages.isEmpty(),
                )
            }

            is DeliveryAction.SelectPagerItem -> apiCallScope.launch {
                // The pager reports ids as strings, which are parsed into Id before the selection
                // is made.
                selectPagerItem(
                    Id.fromString(event.selectedId)
                )
            }

            is DeliveryAction.UserMessageShown -> apiCallScope.launch {
                clearUserMessage(
                    event.message
                )
            }

            is DeliveryAction.SelectTerminal -> selectTerminal(event.selectedTerminal)
            // Clears the selection only. The selected delivery and its terminals stay as they are.
            DeliveryAction.UnselectTerminal -> unselectTerminal()
            DeliveryAction.ProofOfDeliveryProcessCanceled -> clearProofRequirement()
            DeliveryAction.ItemBasedVerificationProcessCanceled -> clearItemBasedVerificationRequirement()
            is DeliveryAction.CalculateAwt -> apiCallScope.launch {
                // Starts a polling loop without storing it in calculationJob. A later
                // launchAutomatedWaitingTimeCalculation call therefore does not cancel this loop.
                calculatedAutomatedWaitingTime(event.orderId, event.terminalId)
            }

            is DeliveryAction.AcceptOffer -> apiCallScope.launch { acceptOffer(event.offerId) }
            is DeliveryAction.DrasaTiaViewed -> apiCallScope.launch {
                // Calls the use case directly with the delivery id, with no state change here.
                markDrasaTiaAsViewedUseCase(event.deliveryId)
            }

            is FillMerchandiseInfo -> apiCallScope.launch {
                // Sends the invoice for the given terminal. Progress, validation and errors are
                // tracked in merchandiseInProgress by the called method.
                sendCurrentTerminalMerchandiseInvoice(event.deliveryId, event.terminal)
            }

            is OnTerminalInvoiceLinkClick -> _uiState.update { it.copy(onTerminalInvoiceLinkClick = event.uri) }
            // Resets the flag that registerQualityControlStream set, so the screen opens once per
            // non-empty emission.
            DeliveryAction.QualityControlOpened -> _uiState.update {
                it.copy(shouldOpenQualityControlScreen = false)
            }

            // Only adds a user message. No other state changes.
            DeliveryAction.NavigationAppUnavailable ->
                addMessage(UiString.ofResource(R.string.message_no_navigation_app_found))

            // The persisted showcase write and the state change that follows both happen inside
            // setMitaFenReservationShowcased.
            DeliveryAction.MitaFenReservationShowcased -> viewModelScope.launch {
                setMitaFenReservationShowcased()
            }

            DeliveryAction.TerminalItemsShowcased -> viewModelScope.launch { setTerminalItemsShowcased() }
            DeliveryAction.InRideOfferShowcased -> viewModelScope.launch { setInRideOfferShowcased() }
            is DeliveryAction.DialCustomer -> apiCallScope.launch { sendTerminalContactInfo(this@ProceedDeliveryViewModel, event) }

            // The failure message reads customerPhoneNumber before it is cleared below, so these
            // two steps must stay in this order.
            DeliveryAction.DialCustomerFailed -> {
                // A null phone number is formatted as an empty string, so the message is always
                // built.
                addMessage(
                    UiString.ofFormat(
                        R.string.message_cannot_call_with_number,
                        uiState.value.customerPhoneNumber ?: ""
                    )
                )
                _uiState.update { it.copy(customerPhoneNumber = null) }
            }

            // Success needs no message. Only the pending number is dropped.
            DeliveryAction.DialCustomerSucceed -> _uiState.update {
                it.copy(customerPhoneNumber = null)
            }

            is DeliveryAction.AwtShowcased -> apiCallScope.launch {
                // Persists the showcase as seen before hiding it. The map entry for this timer
                // type becomes false, and entries for the other types stay as they were.
                setShowcaseShownUseCase.refresh(event.timerType.toShowcaseKey())
                _uiState.update {
                    it.copy(shouldShowAWTShowcaseMap = it.shouldShowAWTShowcaseMap + (event.timerType to false))
                }
            }

            is DeliveryAction.DenyOffer -> apiCallScope.launch { denyOffer(event.offerId) }
        }
    }

    /**
     * distinctUntilChanged skips emissions equal to the previous list, so an unchanged list does
     * no mapping, message building or data loading.
     */
    private fun startGettingDeliveries() {
        getOngoingDeliveriesStreamUseCase.getOngoingDeliveries()
            .distinctUntilChanged()
            .onEach { newDeliveries ->
                val previousDeliveries = deliveries
                deliveries = newDeliveries
                // At most one message per emission, taken from the first delivery in list order
                // that qualifies.
                val statusChangedMessage = buildDeliveryUpdates(newDeliveries, previousDeliveries)
                // Ready deliveries and the unknown-deliveries placeholder are refreshed through
                // InitialLoader. It refreshes each ready id only once, but refreshes the
                // placeholder on every emission.
                newDeliveries.forEach { delivery ->
                    if (delivery is ReadyToDelivery || delivery is UnknownDeliveriesPlaceholder) {
                        initialLoader.add(delivery.id)
                    }
                }
                // Finished and cancelled deliveries are removed through the use case. For an
                // update, the user-noticed state is written back through the other use case.
                if (statusChangedMessage != null) {
                    val deliveryId = statusChangedMessage.deliveryId
                    when (statusChangedMessage.type) {
                        is DeliveryStatusChangeType.Delivered,
                        is DeliveryStatusChangeType.Cancelled ->
                            removeDeliveriesUseCase.removeDeliveries(deliveryId)

                        is DeliveryStatusChangeType.Updated ->
                            setUserNoticedDeliveryUpdateUseCase(deliveryId)
                    }
                }
                // The deliveries are mapped inside the update block, so the new list and the flags
                // derived from it are written together.
                _uiState.update { state ->
                    var messages = state.deliveryStatusChangedMessages
                    val updatedState = state.updateDeliveries(
                        newDeliveries.map { deliveryMapper.mapDelivery(it) }
                    )
                    // Computed from the message list as it stood before this emission's message is
                    // appended below.
                    val isDeliveryDone = newDeliveries.isEmpty() && messages.isEmpty()
                    if (statusChangedMessage != null) {
                        messages = messages + statusChangedMessage
                    }
                    // The invoice flag stays true only if it already was and the newly selected
                    // delivery is loaded and shows the invoice button. The terminal picked for
                    // editing is always reset.
                    val selectedDelivery = updatedState.selectedDelivery as? LoadedDeliveryUiModel
                    updatedState.copy(
                        deliveryStatusChangedMessages = messages,
                        isDeliveryDone = isDeliveryDone,
                        // Keep the invoice open only while the selected delivery still has one
                        shouldOpenMerchandiseInvoice = selectedDelivery != null &&
                            selectedDelivery.shouldShowMerchandiseInvoiceButton &&
                            state.shouldOpenMerchandiseInvoice,
                        merchandiseInProgress = state.merchandiseInProgress.copy(selectedTerminalForEdit = null),
                    )
                }
                // Awaited inside the collector, so the next emission is handled only after pay
                // data and polygons for this one have been loaded.
                loadOtherData()
            }
            .launchIn(apiCallScope)
    }

    /**
     * The collection never completes on its own. Each emission replaces the whole offers list with
     * freshly mapped UI models.
     */
    private fun startGettingInRideOffers() {
        apiCallScope.launch {
            getOffersStream.getOfferFlow()
                .map { offers -> offers.map { offerUiModelMapper.map(it) } }
                .collect { offers -> _uiState.update { it.copy(offers = offers) } }
        }
    }

    /**
     * A second subscription to the same stream that keeps only ids of ongoing deliveries whose
     * update status is not up to date. Example: [A outdated, B fresh] gives [A]. Emitting [A]
     * again after that is skipped by distinctUntilChanged.
     */
    private fun startUpdatingOutdatedDeliveries() {
        val outdatedDeliveryIds = getOngoingDeliveriesStreamUseCase.getOngoingDeliveries()
            .map { list -> list.filter { it is OngoingDelivery && !it.updateStatus.isUpToDate }.map { it.id } }
            .distinctUntilChanged()
        apiCallScope.launch {
            // Refreshes run one after another inside a single collector, so a slow refresh delays
            // the next batch of ids.
            outdatedDeliveryIds.collect { ids -> ids.forEach { refreshDelivery(it) } }
        }
    }

    /**
     * Asks the showcase store about every WaitingTimerType and inverts the answers. Example:
     * STOPWATCH already shown and TIMER not shown gives {STOPWATCH=false, TIMER=true}.
     */
    private fun getAWTShowcaseStatus() {
        apiCallScope.launch {
            val isShownMap = WaitingTimerType.entries.associateWith {
                isShowcaseShownUseCase.fetch(it.toShowcaseKey())
            }
            _uiState.update { state ->
                state.copy(
                    shouldShowAWTShowcaseMap = isShownMap.mapValues { !it.value }
                )
            }
        }
    }

    /**
     * Any API error routed to this hook becomes a user message appended to userMessages.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.toUserMessage().content)
    }

    /**
     * Uses Kotlin's first, which throws NoSuchElementException when no delivery in the last
     * emitted list has this id.
     */
    internal fun findOngoingDelivery(id: Id): Delivery {
        return deliveries.first { it.id == id }
    }

    /**
     * Returns on the first qualifying delivery. An ongoing delivery qualifies only when its update
     * is not yet noticed, while cancelled and done deliveries always qualify. Example: [ongoing
     * noticed, cancelled, done] yields a Cancelled message.
     */
    private fun buildDeliveryUpdates(
        currentDeliveries: List<Delivery>,
        oldDeliveries: List<Delivery>,
    ): DeliveryStatusChangedMessage? {
        currentDeliveries.forEach { delivery ->
            when (delivery) {
                is OngoingDelivery -> {
                    val noticeStatus = delivery.updateStatus.noticeStatus
                    if (noticeStatus is UpdateStatus.NoticeStatus.NotNoticed) {
                        // previous is null when the delivery was not in the old list or did not
                        // map to a loaded UI model. current is null in the same mapping case.
                        val prevDelivery = oldDeliveries.findDeliveryById(delivery.id)
                        val current = delivery.mapToDeliveryState()
                        val previous = prevDelivery?.mapToDeliveryState()
                        return DeliveryStatusChangedMessage(
                            delivery.id,
                            DeliveryStatusChangeType.Updated(previous, current, noticeStatus.message)
                        )
                    }
                }

                is CancelledDelivery -> return DeliveryStatusChangedMessage(
                    delivery.id,
                    DeliveryStatusChangeType.Cancelled(delivery.noticeMessage)
                )

                is DoneDelivery -> return DeliveryStatusChangedMessage(
                    delivery.id,
                    DeliveryStatusChangeType.Delivered
                )

                else -> Unit
            }
        }
        // Reached when no delivery qualifies, including for an empty list.
        return null
    }

    private fun unselectTerminal() {
        _uiState.update {
            it.copy(selectedTerminalIndex = null)
        }
    }

    /**
     * Appends even when an equal message is already queued.
     */
    private fun addMessage(message: UiString) {
        _uiState.update {
            it.copy(userMessages = it.userMessages + message)
        }
    }

    private fun clearProofRequirement() {
        _uiState.update {
            it.copy(proofRequirement = null)
        }
    }

    private fun clearItemBasedVerificationRequirement() {
        _uiState.update {
            it.copy(itemBasedVerificationRequirement = null)
        }
    }

    /**
     * Does nothing unless the selected delivery is loaded. Otherwise it flips the invoice flag and
     * records which terminal, if any, is being edited.
     */
    private fun toggleMerchandiseInvoice(terminalId: Id? = null) {
        if (uiState.value.selectedDelivery is LoadedDeliveryUiModel) {
            _uiState.update {
                it.copy(
                    shouldOpenMerchandiseInvoice = !it.shouldOpenMerchandiseInvoice,
                    merchandiseInProgress = it.merchandiseInProgress.copy(selectedTerminalForEdit = terminalId),
                )
            }
        }
    }

    /**
     * Maps through the shared mapper and keeps only the loaded variant. Every other UI model gives
     * null.
     */
    private fun Delivery.mapToDeliveryState(): LoadedDeliveryUiModel? {
        return deliveryMapper.mapDelivery(this) as? LoadedDeliveryUiModel
    }

    /**
     * Tapping the current terminal clears the selection. Any other tap selects its index in the
     * route. Example: terminals [A, B, C] with current A: tapping B gives 1, and tapping A gives
     * null.
     */
    private fun selectTerminal(selectedTerminal: TerminalUiModel) {
        _uiState.update { state ->
            val selectedDelivery = state.selectedDelivery as? LoadedDeliveryUiModel
            if (selectedDelivery?.currentTerminal == selectedTerminal) {
                state.copy(selectedTerminalIndex = null)
            } else {
                state.copy(
                    selectedTerminalIndex = selectedDelivery?.let { indexOfItem(it, selectedTerminal) },
                )
            }
        }
    }

    /**
     * Sets the loading flag, calls the refresh, and always resets the flag in finally. Done and
     * cancelled models throw inside the update block, so nothing is written and the refresh is
     * skipped. That throw is caught and logged. Errors other than 403 propagate after finally.
     */
    internal suspend fun refreshDelivery(id: Id) {
        try {
            updateDeliveryState(_uiState, id) {
                when (it) {
                    is LoadedDeliveryUiModel -> it.copy(isUpdating = true)
                    is NotLoadedDeliveryUiModel -> it.copy(isLoading = true)
                    is UnknownDeliveriesUiModel -> it.copy(isLoading = true)
                    is DoneDeliveryUiModel -> throw IllegalStateException("You can't update a Done delivery!")
                    is CancelledDeliveryUiModel -> throw IllegalStateException("You can't update a Cancelled delivery!")
                }
            }
            refreshDeliveryUseCase.refresh(id)
        } catch (e: IllegalStateException) {
            AppLogger.error(throwable = e, message = "Error in ProceedDeliveryViewModel -> refreshDelivery")
        } catch (e: ApiCallError.ClientError.Forbidden) {
            // A 403 is shown to the user, and the delivery is then removed locally.
            refreshDeliveryHandleStatusCode403(e, id)
        } finally {
            updateDeliveryState(_uiState, id) {
                when (it) {
                    is LoadedDeliveryUiModel -> it.copy(isUpdating = false)
                    is NotLoadedDeliveryUiModel -> it.copy(isLoading = false)
                    is UnknownDeliveriesUiModel -> it.copy(isLoading = false)
                    is DoneDeliveryUiModel -> it
                    is CancelledDeliveryUiModel -> it
                }
            }
        }
    }

    /**
     * The message is queued first, then the code waits 2000 ms before removing the delivery, so
     * the message can appear while the delivery is still listed.
     */
    private suspend fun refreshDeliveryHandleStatusCode403(error: ApiCallError, id: Id) {
        handleApiCallError(error)
        delay(2000)
        removeDeliveriesUseCase.removeDeliveries(id)
    }

    /**
     * The target is the given id, or the selected delivery when the id is null. The transform runs
     * on every entry with that id, and the message is appended only when there is a target. With
     * no id and no selection, both the state and the message are dropped.
     */
    private fun updateDeliveryState(
        stateFlow: MutableStateFlow<ProceedDeliveryUiState>,
        id: Id? = null,
        message: UiString? = null,
        transform: (DeliveryUiModel) -> DeliveryUiModel,
    ) {
        stateFlow.update { state ->
            // Without an explicit id the selected delivery is updated
            val targetId = id ?: state.selectedDelivery?.id
            if (targetId != null) {
                state.copy(
                    deliveryList = state.deliveryList.map { delivery ->
                        if (delivery.id == targetId) transform(delivery) else delivery
                    },
                    userMessages = state.userMessages + listOfNotNull(message),
                )
            } else {
                state
            }
        }
    }

    /**
     * Applies the transform only to loaded UI models. Loading, unknown, done and cancelled entries
     * pass through unchanged.
     */
    private fun updateDeliveryWith(
        stateFlow: MutableStateFlow<ProceedDeliveryUiState>,
        id: Id? = null,
        message: UiString? = null,
        transform: (LoadedDeliveryUiModel) -> DeliveryUiModel,
    ) {
        updateDeliveryState(stateFlow, id, message) {
            if (it is LoadedDeliveryUiModel) transform(it) else it
        }
    }

    internal fun selectPagerItem(id: Id) {
        _uiState.update { it.selectItem(id) }
    }

    /**
     * Returns the position in the offers list, or -1 when no offer has this id.
     */
    private fun indexOfOrder(id: Id): Int = uiState.value.offers.indexOfFirst { it.id == id }

    /**
     * Turns the -1 that indexOf returns for a missing terminal into null, which the selection
     * treats as no selection.
     */
    private fun indexOfItem(item: LoadedDeliveryUiModel, terminal: TerminalUiModel): Int? =
        item.route.terminals.indexOf(terminal).let { if (it != -1) it else null }

    /**
     * Handles each ongoing delivery in list order: pay data, then polygons, then waiting-time
     * polling. Other delivery types are skipped.
     */
    private suspend fun loadOtherData() {
        deliveries.forEach { delivery ->
            if (delivery is OngoingDelivery) {
                val terminal = delivery.getOngoingTerminal()
                // Pay data matters once the courier stands at the terminal.
                receivedOrderPayData(delivery, terminal, delivery.bikerStatus == BikerStatus.ARRIVED)
                // Polygon failures are reported to analytics and shown as a message but not
                // rethrown, so the waiting-time step and later deliveries still run.
                try {
                    loadPolygons(delivery)
                } catch (error: ApiCallError) {
                    AnalyticsProvider.get().reportEvent("invalid data error") {
                        put("error", error.toString())
                        put("api", "/zone/polygons")
                    }
                    handleApiCallError(error)
                }
                // Each call cancels the previous job, so the last ongoing delivery in the list
                // decides the outcome. Example: first delivery arrived, second not. The second
                // call cancels the first loop and clears awtState.
                launchAutomatedWaitingTimeCalculation(
                    delivery.id,
                    terminal.id,
                    delivery.isArrivedAtPickupTerminal(terminal),
                )
            }
        }
    }

    /**
     * Returns without fetching when the delivery does not map to a loaded model or none of its
     * terminals has a polygon.
     */
    private suspend fun loadPolygons(delivery: Delivery) {
        val deliveryItem = delivery.mapToDeliveryState() ?: return
        val terminals = deliveryItem.route.terminals
        if (terminals.none { it.hasPolygon() }) return

        /*in case that there is any polygon available on the fetched terminals, fetch polygons*/
        val polygonsRequest = terminals.toPolygonRequest()
        // A polygon fetch also forces isDeliveryDone to false. A null fetch result replaces any
        // earlier polygon with null.
        _uiState.update {
            it.copy(
                isDeliveryDone = false,
                polygon = fetchPolygons(polygonsRequest),
            )
        }
    }

    // The polygon store answers with the polygons of the requested ids.
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchPolygons(request: Map<app.model3.Id, String>): List<app.model3.Polygon>? =
        getPolygonsUseCase.fetchData(request) as List<app.model3.Polygon>?

    private suspend fun loadSupportCenterConfig() {
        // Reads only the support center switch from the fetched config. Failures propagate to the
        // caller's scope.
        val isEnabled = getRemoteConfigUseCase.fetch().supportCenterConfig.isEnabled

        _uiState.update {
            it.copy(
                isSupportCenterEnabled = isEnabled
            )
        }
    }

    /**
     * Stops silently when nothing is selected or the selection is not an ongoing delivery. If the
     * selected id is missing from deliveries, findOngoingDelivery throws. Both progress-flag
     * updates target whichever delivery is selected when they run.
     */
    internal suspend fun proceedDelivery(proofOfDelivery: ProofOfDelivery?, reason: String?) {
        val selectedDelivery = uiState.value.selectedDelivery ?: return
        val delivery = findOngoingDelivery(selectedDelivery.id) as? OngoingDelivery ?: return

        // Clears the previous code error so an older failure is not shown during the new attempt.
        _uiState.update { it.copy(proofError = null) }

        try {
            updateDeliveryWith(_uiState) { it.copy(isProceedInProgress = true) }
            proceedDeliveryUseCase.invoke(delivery, proofOfDelivery, reason)
            // Reached only after a successful call, so a pending proof requirement is cleared only
            // on success.
            _uiState.update { it.copy(proofRequirement = null) }
        } catch (ex: ProofOfDeliveryRequiredException) {
            // A required proof is turned into state instead of an error message.
            handleProofOfDeliveryRequired(ex, selectedDelivery.id)
        } catch (error: ApiCallError) {
            // Known client error keys are turned into screen state. Example: an invalid
            // verification code sets proofError, and a failed item check opens the item-based
            // verification for the current terminal.
            when (error.clientErrorKey()) {
                "INVALID_DELIVERY_VERIFICATION_CODE" -> _uiState.update {
                    it.copy(proofError = error.toUserMessage().content)
                }

                "ITEM_CODE_NOT_VERIFIED" -> {
                    val terminal = delivery.getOngoingTerminal()
                    _uiState.update {
                        it.copy(
                            itemBasedVerificationRequirement = ItemBasedVerificationRequirement(
                                deliveryId = selectedDelivery.id,
                                orderId = delivery.order.id,
                                terminalId = terminal.id
                            )
                        )
                    }
                }

                else -> {
                    // Starts a refresh in a separate coroutine, then rethrows so the scope's error
                    // handling sees the failure. The finally block still clears the progress flag.
                    apiCallScope.launch { refreshDelivery(delivery.id) }
                    throw error
                }
            }
        } finally {
            updateDeliveryWith(_uiState) { it.copy(isProceedInProgress = false) }
        }
    }

    /**
     * Compares the required proof class. Item-based proof opens item verification, while signature
     * and reason proofs set proofRequirement. Any other proof type changes no state.
     */
    private fun handleProofOfDeliveryRequired(ex: ProofOfDeliveryRequiredException, deliveryId: Id) {
        val proofType = ex.proofType
        if (proofType == ProofOfDelivery.ItemBased::class) {
            val delivery = findOngoingDelivery(deliveryId) as OngoingDelivery
            val terminal = delivery.getOngoingTerminal()
            _uiState.update {
                it.copy(
                    itemBasedVerificationRequirement = ItemBasedVerificationRequirement(
                        deliveryId = deliveryId,
                        orderId = delivery.order.id,
                        terminalId = terminal.id
                    )
                )
            }
        } else if (proofType == Signature::class || proofType == ProceedStatusWithReason::class) {
            _uiState.update {
                it.copy(proofRequirement = ProofRequirement(deliveryId, ex.proofType))
            }
        }
    }

    /**
     * Runs only for the active terminal that has a pay link and returns data. It writes the
     * payment info and the cost into the current terminal of that delivery's loaded UI model.
     */
    private suspend fun receivedOrderPayData(
        delivery: OngoingDelivery,
        terminal: Terminal,
        isActiveTerminal: Boolean,
    ) {
        if (!isActiveTerminal) return
        val url = terminal.merchandiseInfo?.payLink
        val data = getMerchandiseCostData(url) ?: return
        updateDeliveryWith(_uiState, delivery.id) { loadedDelivery ->
            val paymentData = DeliveryPaymentData(data.message, data.shouldShowInvoiceLink, data.merchandiseCost, data.invoiceShowLink)
            val deliveryProperties = loadedDelivery.currentTerminal.deliveryProperties.copy(
                paymentInfoData = paymentData
            )
            val cost = (loadedDelivery.currentTerminal.merchandiseInfo ?: MerchandiseInfoUiModel.EMPTY)
                .copy(cost = Currency(paymentData.merchandiseCost.toDouble()))
            loadedDelivery.copy(
                currentTerminal = loadedDelivery.currentTerminal.copy(
                    deliveryProperties = deliveryProperties,
                    merchandiseInfo = cost,
                )
            )
        }
    }

    /**
     * A null link means there is nothing to fetch, so the lookup is skipped.
     */
    private suspend fun getMerchandiseCostData(url: String?): DeliveryTerminalInvoicePaymentData? {
        if (url != null) {
            return getTerminalMerchandiseInfoUseCase.getDeliveryById(url)
        }
        return null
    }

    /**
     * Marks the send as in progress and clears the last finished index before validating. If
     * deliveryId is not an ongoing delivery, the cast throws.
     */
    internal suspend fun sendCurrentTerminalMerchandiseInvoice(deliveryId: Id, terminal: TerminalUiModel) {
        val delivery = findOngoingDelivery(deliveryId) as OngoingDelivery
        _uiState.update {
            it.copy(
                merchandiseInProgress = it.merchandiseInProgress.copy(isInProgress = true, lastFinishedIndex = null)
            )
        }
        try {
            // The invoice holds its number (customer reference id), the customer's phone and the
            // bill amount; it is sent only once the number and a valid phone are filled in.
            val invoiceNumber = terminal.customerReferenceId.orEmpty()
            val customerPhone = PhoneNumber.parse(terminal.customerPhoneNumber.orEmpty())
            // A blank number or an invalid phone ends the send quietly. It only resets the
            // progress flag and sets no error.
            if (invoiceNumber.isBlank() || customerPhone !is PhoneNumber.ValidPhoneNumber) {
                _uiState.update {
                    it.copy(merchandiseInProgress = it.merchandiseInProgress.copy(isInProgress = false))
                }
                return
            }
            // The index is looked up by terminal id in the route. Example: three terminals and
            // index 1 gives currentIndex 2, and index 2 stays 2. A terminal that is not found
            // gives lastFinishedIndex -1 and currentIndex 0.
            val terminals = delivery.deliveryRouteTerminals
            val index = terminals.indexOfFirst { it.id == terminal.id }
            val terminalId = terminal.id
            sendTerminalMerchandiseInvoiceUseCase.sendInvoice(
                delivery.order.id,
                terminalId,
                FillMerchandiseModel(
                    terminalId,
                    Id.fromString(invoiceNumber),
                    customerPhone,
                    terminal.merchandiseInfo?.cost ?: Currency.ZERO,
                ),
            )
            _uiState.update {
                it.copy(
                    merchandiseInProgress = it.merchandiseInProgress.copy(
                        isInProgress = false,
                        lastFinishedIndex = index,
                        // Move on to the next terminal, stopping at the last one
                        currentIndex = (index + 1).coerceAtMost(terminals.lastIndex),
                        error = null,
                    )
                )
            }
        } catch (error: ApiCallError) {
            // Only API errors are caught here. They stop the progress and store the message on
            // merchandiseInProgress, leaving the indices as they were.
            _uiState.update {
                it.copy(
                    merchandiseInProgress = it.merchandiseInProgress.copy(
                        isInProgress = false,
                        error = error.toUserMessage().content,
                    )
                )
            }
        }
    }

    /**
     * Only one offer is accepted at a time, and unknown ids are ignored. processingOfferId blocks
     * repeat taps until finally clears it, even when the accept call throws.
     */
    internal suspend fun acceptOffer(offerId: Id) {
        if (uiState.value.hasProcessingOffer) return
        val indexOfOrder = indexOfOrder(offerId)
        if (indexOfOrder == -1) return

        _uiState.update { it.copy(processingOfferId = offerId) }
        try {
            val offer = uiState.value.offers[indexOfOrder]
            // Records the offer's position and the number of offers shown, together with the
            // cached clock offset and a value taken from BiddingIdTracker.
            val analytics = OfferAcceptanceAnalytics(
                OfferAcceptanceSource.ProceedDelivery,
                ClockOffsetCache.cachedOffset,
                BiddingIdTracker.takePendingIndex(),
                indexOfOrder,
                uiState.value.offers.size,
            )
            acceptOnDemandOffer.acceptOffer(
                offerId = offer.id,
                analytics = analytics,
            )
            // A stacked offer submits the ids of all its inner offers. A single offer submits its
            // own id.
            if (offer is StackedOffersUiModel) {
                offerAcceptanceListener.submitSuggestions(
                    offer.offers.map { it.id }
                )
            } else {
                offerAcceptanceListener.submitSuggestions(
                    listOf(offer.id)
                )
            }
        } finally {
            _uiState.update { it.copy(processingOfferId = null) }
        }
    }

    /**
     * Sets Loading, fetches the waiting time, stores it on the delivery whose id equals orderId,
     * and sets Done. It then waits the timer's polling interval and calls itself. The loop ends
     * only on an API error or when its coroutine is cancelled.
     */
    private suspend fun calculatedAutomatedWaitingTime(
        orderId: Id,
        terminalId: Id,
    ) {
        _uiState.update {
            it.copy(
                awtState = AwtUiState.Loading.INSTANCE
            )
        }
        try {
            val awtDetails = getWaitingTimeUseCase.fetch(
                orderId = orderId,
                terminalId = terminalId,
            )
            updateDeliveryWith(_uiState, orderId) { it.copy(awt = awtDetails) }
            _uiState.update {
                it.copy(
                    awtState = AwtUiState.Done.INSTANCE
                )
            }
            delay(awtDetails.timer.pollingInterval)
            calculatedAutomatedWaitingTime(
                orderId = orderId,
                terminalId = terminalId,
            )
        } catch (ex: ApiCallError) {
            // An invalid-data error clears awtState to null. Every other API error shows the Error
            // state.
            val awtState = if (ex is ApiCallError.InvalidDataError) null else AwtUiState.Error.INSTANCE
            _uiState.update {
                it.copy(
                    awtState = awtState
                )
            }
        }
    }

    /**
     * Enabled: any running loop is replaced by a new one. Disabled: the loop is cancelled, and
     * both the screen state and this delivery's waiting time are cleared.
     */
    internal fun launchAutomatedWaitingTimeCalculation(
        orderId: Id,
        terminalId: Id,
        isDrasaTiaEnabled: Boolean
    ) {
        if (isDrasaTiaEnabled) {
            if (calculationJob?.isActive == true) {
                calculationJob?.cancel()
            }
            calculationJob = viewModelScope.launch {
                calculatedAutomatedWaitingTime(
                    orderId = orderId,
                    terminalId = terminalId,
                )
            }
            return
        }
        calculationJob?.cancel()
        _uiState.update {
            it.copy(
                awtState = null
            )
        }
        updateDeliveryWith(_uiState, orderId) { it.copy(awt = null) }
    }

    /**
     * Persists the showcase as seen before hiding it. The scheduled-offer and in-ride variants
     * below follow the same order.
     */
    internal suspend fun setTerminalItemsShowcased() {
        setShowcaseShownUseCase.refresh(ShowcaseKey.TerminalItems)
        _uiState.update {
            it.copy(shouldShowTerminalItemsShowcase = false)
        }
    }

    internal suspend fun setInRideOfferShowcased() {
        setShowcaseShownUseCase.refresh(ShowcaseKey.InRideOffer)
        _uiState.update {
            it.copy(shouldShowInRideOfferShowcase = false)
        }
    }

    internal suspend fun setMitaFenReservationShowcased() {
        setShowcaseShownUseCase.refresh(ShowcaseKey.ScheduledOffers)
        _uiState.update {
            it.copy(
                mitaFenReservationState = it.mitaFenReservationState.copy(it.mitaFenReservationState.possible, false),
            )
        }
        updateTerminalItemsShowcaseState()
    }

    /**
     * Fetches the remote config again on each call.
     */
    private suspend fun isScheduledOfferingEnabled(): Boolean {
        return getRemoteConfigUseCase.fetch().scheduledOfferingConfig.isEnabled
    }

    /**
     * The showcase is shown only when scheduled offering is enabled and the showcase has not been
     * shown yet.
     */
    private suspend fun updateMitaFenReservationState() {
        val isEnabled = isScheduledOfferingEnabled()
        val shouldShowcase = isEnabled && !isShowcaseShownUseCase.fetch(ShowcaseKey.ScheduledOffers)
        // The terminal items showcase waits until the scheduled offers showcase is done
        if (!shouldShowcase) {
            updateTerminalItemsShowcaseState()
        }

        _uiState.update {
            it.copy(
                mitaFenReservationState = MitaFenReservationState(isEnabled, shouldShowcase),
            )
        }
    }

    /**
     * Shows the in-ride offer showcase until the store reports it as shown.
     */
    private suspend fun updateInRideShowcaseState() {
        val shouldShowcase = !isShowcaseShownUseCase.fetch(ShowcaseKey.InRideOffer)

        _uiState.update {
            it.copy(shouldShowInRideOfferShowcase = shouldShowcase)
        }
    }

    /**
     * Called after the scheduled-offer showcase is done or skipped, so the two showcases never
     * overlap.
     */
    private suspend fun updateTerminalItemsShowcaseState() {
        val shouldShowcase = !isShowcaseShownUseCase.fetch(ShowcaseKey.TerminalItems)

        _uiState.update {
            it.copy(shouldShowTerminalItemsShowcase = shouldShowcase)
        }
    }

    /**
     * Unknown ids are ignored. A stacked offer is reported as the second offer presented, with the
     * current clock time and the offer's list position.
     */
    internal suspend fun denyOffer(offerId: Id) {
        val index = indexOfOrder(offerId)
        if (index == -1) return
        val offer = uiState.value.offers[index]
        this.denyOffer.invoke(
            offerId = offer.id,
            isTheSecondOfferPresented = offer is StackedOffersUiModel,
            requestTime = Clock.getClock().now(),
            analytics = OfferDenyAnalytics(OfferDenySource.ProceedDelivery, index),
        )
    }

    /**
     * Each waiting timer type has its own showcase key, so each type's showcase is tracked
     * separately.
     */
    private fun WaitingTimerType.toShowcaseKey(): ShowcaseKey {
        return when (this) {
            WaitingTimerType.STOPWATCH -> ShowcaseKey.AWTStopwatch
            WaitingTimerType.TIMER -> ShowcaseKey.AWTTimer
        }
    }

    /**
     * An inner class, so it launches its refreshes in the view model's apiCallScope. Remembered
     * ids last as long as the view model.
     */
    inner class InitialLoader {
        private val loadedIds = mutableSetOf<Id>()

        fun add(id: Id) {
            // The unknown-deliveries placeholder is loaded every time, other deliveries only once
            if (id != UnknownDeliveriesPlaceholder.id && !loadedIds.add(id)) return
            apiCallScope.launch {
                refreshDelivery(id)
            }
        }
    }
}
