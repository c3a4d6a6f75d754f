/*
 * Turns the ongoing delivery order and available offers into LiveData streams and one-shot events
 * for a screen. Transformer classes map the repository's ongoing order into order detail, error,
 * active flag and current terminal. Status filters on the detail then drive navigation to the
 * invoice or the cancellation screen. Terminal selection merges the order's terminal with choices
 * pushed through terminalInput. User actions such as submitting a step or cancelling read the
 * current order id and last known location, then hand them to the order repository inside
 * viewModelScope.
 */
package com.valdetia.bikerapp.presentation.orderflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.filterNotNull
import com.github.musichin.reactivelivedata.mergeWith
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.extensions.debounce
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.offer.OfferList
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.getAppLocation
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.OfferRepositoryImpl
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.inject
import java.util.Locale

class OrderFlowFragmentVM : BaseViewModel() {
    private val orderRepository: OrderRepository by inject()
    private val offerRepository: OfferRepository by inject()
    private val locationRepository: LocationRepository by inject()
    val notificationRepository: NotificationRepository by inject()

    val gpsDialogEvent = SingleLiveEvent<Boolean>()

    /**
     * Fires only when there is no ongoing order (id zero or negative) and the offer list from
     * OfferRepositoryImpl.offersLiveData is empty.
     */
    val navigateToDashboardFragment: SingleLiveEvent<Pair<Long, OfferList>> = orderRepository.ongoingOrderId.combineLatestWith(OfferRepositoryImpl.offersLiveData).filter { pair: Pair<Long, OfferList> ->
        pair.first <= 0L && pair.second.offers.isEmpty()
    }.toLiveEvent()

    /**
     * Fires when there is no ongoing order but at least one offer exists; its consumer is the init
     * block below, which must come after this declaration because initializers run in textual
     * order.
     */
    private val navigateToOfferFragment: SingleLiveEvent<Pair<Long, OfferList>> = orderRepository.ongoingOrderId.combineLatestWith(offerRepository.offersLiveData).filter { pair: Pair<Long, OfferList> ->
        pair.first <= 0L && !pair.second.offers.isEmpty()
    }.toLiveEvent()

    init {
        // select first offer
        navigateToOfferFragment.observe { (orderId, offers) ->
            offers.offers.getOrNull(0)?.let {
                // Only the first offer is selected, and getOrNull keeps an empty list from
                // throwing.
                offerRepository.selectOffer(it)
            }
        }
    }

    /**
     * Null transformer results are dropped, so observers and the status filters below only ever
     * see a real order detail.
     */
    val orderDetail: LiveData<OrderDetail> = Transformations.map(orderRepository.ongoingOrder, OngoingOrderDetailTransformer()).filterNotNull()
    val error: LiveData<Error?> = Transformations.map(orderRepository.ongoingOrder, OngoingOrderErrorTransformer())
    val errorEvent: SingleLiveEvent<Error?> = error.toLiveEvent()
    val currentTerminal: LiveData<Terminal?> = Transformations.map(orderDetail, CurrentTerminalTransformer())
    val note: LiveData<Note> by orderRepository::note
    val noteEvent: SingleLiveEvent<Note> by orderRepository::noteEvent

    private val terminalInput = MutableLiveData<Terminal?>()
    val cancelOrderEvent = SingleLiveEvent<Resource<BaseResponse<Unit>, Error>>()

    /**
     * The source that emitted last wins: a new order detail resets the selection to the order's
     * terminal, and selectTerminal overrides it until the next update.
     */
    val selectedTerminal: LiveData<Terminal?> = currentTerminal.mergeWith(terminalInput)
    var progress = MutableLiveData<Boolean>()
        private set
    var orderActive: LiveData<Boolean> = Transformations.map(orderRepository.ongoingOrder, OngoingOrderActiveTransformer())
        private set

    var actionRunning: LiveData<Boolean> = Transformations.map(orderRepository.runningAction, RunningActionTransformer())
        private set
    /**
     * The mediator is handed to the observer so it can push failures from runningAction into it;
     * toLiveEvent then delivers each failure once.
     */
    var failureEvent: SingleLiveEvent<Resource.Failure<Error>> = orderRepository.runningAction.let { runningAction ->
        MediatorLiveData<Resource.Failure<Error>>().apply {
            addSource(runningAction, RunningActionFailureObserver(this))
        }
    }.toLiveEvent()
        private set

    init {
        orderDetail.combineLatestWith(selectedTerminal)
    }

    /**
     * Pairs the option list with the latest selected terminal, so the result changes when either
     * side changes.
     */
    val terminalOptions: LiveData<Pair<ArrayList<Terminal>, Terminal>?> = Transformations.map(orderDetail, TerminalOptionsTransformer()).filterNotNull().combineLatestWith(selectedTerminal)
    /**
     * Debounced with 100L so repeated DELIVERED updates in quick succession collapse into one
     * invoice navigation.
     */
    val navigateToInvoice: SingleLiveEvent<OrderDetail?> = orderDetail.filter { it: OrderDetail -> it.status == OrderStatus.DELIVERED }
        .debounce(100L)
        .toLiveEvent()

    val navigateToOrderCanceled: SingleLiveEvent<OrderDetail?> = orderDetail.filter { it: OrderDetail -> it.status == OrderStatus.CANCELLED }.toLiveEvent()
    val signatureEvent: SingleLiveEvent<Unit> = orderRepository.requestSignatureEvent

    /**
     * Null until ongoingOrderId holds a value; the methods below pass it on as is.
     */
    val currentOrderId: Long? get() = orderRepository.ongoingOrderId.value

    /**
     * Lower-cases the enum name with the default locale, for example DELIVERED becomes
     * "delivered"; without a detail it returns "Unknown".
     */
    val orderStatusName: String get() = orderDetail.value?.status?.name?.toLowerCase(Locale.getDefault()) ?: "Unknown"

    fun onSubmitAction(actionResponse: Long?) = viewModelScope.launch {
        // GPS counts as off when gpsLiveData is false or still null; then only the dialog event is
        // sent and no step is submitted.
        if (orderRepository.shouldAskGpsToTurnOn && orderRepository.gpsLiveData.value != true) {
            gpsDialogEvent.value = true
        } else {
            gpsDialogEvent.value = false
            // A false dialog event is sent first, then the step is submitted with the last known
            // location and the optional action response.
            orderRepository.proceedToNextStep(getAppLocation(locationRepository.lastLocation), actionResponse)
        }
    }
    fun refreshOrder(updateNotification: NotificationRaw) {
        orderRepository.refreshOrder(currentOrderId, updateNotification)
    }
    fun selectTerminal(t: Terminal) {
        terminalInput.value = t
    }
    fun cancelOrder() = viewModelScope.launch {
        // Loading is emitted before the cancel call, so observers see a pending state first and
        // then the result resource.
        cancelOrderEvent.emit(Resource.Loading)
        cancelOrderEvent.emit(orderRepository.cancelOrder(currentOrderId, getAppLocation(locationRepository.lastLocation)))
    }
    fun cleanUpOrder() {
        orderRepository.cleanUpOrder(currentOrderId)
    }
    fun resetSelectedTerminal() {
        // Copies the order's terminal back into the user input so selectedTerminal reverts to it;
        // this is null if no detail has arrived.
        terminalInput.value = currentTerminal.value
    }
}
