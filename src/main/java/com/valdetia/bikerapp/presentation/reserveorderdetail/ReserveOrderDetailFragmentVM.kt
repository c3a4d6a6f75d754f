/*
 * Drives a reserved-order detail screen: getOrderDetail loads the detail for orderId into
 * orderDetailResource, and the order, its terminal, the terminal list, loading flags, error events
 * and the cancellation event are all derived from that. startOrder logs the tap and then acts on
 * the loaded order's status: it accepts a RESERVED order, reserves a PREPENDING one, or re-emits
 * the cancelled event. Each remote action posts Loading before its result to its own LiveData. The
 * user's terminal choice is kept apart from the order's own terminal and merged with it, so
 * whichever changed last is shown.
 */
package com.valdetia.bikerapp.presentation.reserveorderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.filterNotNull
import com.github.musichin.reactivelivedata.mergeWith
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.enums.OrderStatus
import com.valdetia.bikerapp.common.extensions.cacheToLiveData
import com.valdetia.bikerapp.common.extensions.set
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.getAppLocation
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject

/**
 * The result aliases name one Resource shape by purpose, and three of them expand to the same
 * type, so the compiler will not catch one passed where another is meant.
 */
private typealias ReserveOfferResult = Resource<BaseResponse<Unit>, Error>
private typealias AcceptOrderResult = Resource<BaseResponse<Unit>, Error>
private typealias OrderDetailResult = Resource<OrderDetail, Error>
private typealias CancelOrderResult = Resource<BaseResponse<Unit>, Error>
private typealias OrderTerminal = Terminal
private typealias SelectedTerminal = Terminal
/**
 * Pairs the terminals of all order items with the terminal currently shown as selected.
 */
private typealias TerminalsWithSelected = Pair<ArrayList<Terminal>, SelectedTerminal>

class ReserveOrderDetailFragmentVM : BaseViewModel() {
    var autoRefresh = true
    private val offerRepository: OfferRepository by inject()


    val reserveOfferResult = MutableLiveData<ReserveOfferResult>()
    val acceptOrderResult = MutableLiveData<AcceptOrderResult>()
    val orderDetailResource = MutableLiveData<OrderDetailResult>()
    val loading = MutableLiveData<Boolean>()
    val cancelOrderResult = SingleLiveEvent<CancelOrderResult>()

    private val selectedTerminal = MutableLiveData<SelectedTerminal>()

    // Every value posted to acceptOrderResult, Loading included, is mapped to its error field
    // before becoming an event.
    val acceptOrderError: SingleLiveEvent<Error> = acceptOrderResult.map { it.error }.toLiveEvent()
    val reserveOfferError: SingleLiveEvent<Error> = reserveOfferResult.map { it.error }.toLiveEvent()
    val orderDetailError = orderDetailResource.map { it.error }.toLiveEvent()
    // Only results carrying data pass, so a result without data leaves the last loaded detail in
    // place.
    val order: LiveData<OrderDetail> = orderDetailResource.map { it.data }.filterNotNull().apply { cacheToLiveData() }

    var orderId: Long? = null
    val notificationRepository: NotificationRepository by inject()

    val orderDetailLoading = orderDetailResource.map { it.isLoading }

    val orderTerminal: LiveData<OrderTerminal> = order.map { it.getOrderTerminal() }
    // Emits whichever source changed last, so a selectTerminal choice holds until the order
    // reloads or resetSelectedTerminal is called.
    val terminal = orderTerminal.mergeWith(selectedTerminal)

    // Emits only once both the item terminal list and terminal have a value, then again whenever
    // either changes; an order whose orderItems is null produces nothing.
    val terminalSelection: LiveData<TerminalsWithSelected> = order.map { detail ->
        detail.orderItems?.map { it.toTerminal() }?.let { ArrayList(it) }
    }.filterNotNull().combineLatestWith(terminal)

    // Fires whenever a loaded order has status CANCELLED; startOrder also emits into it directly.
    val navigateToOrderCanceled = order.filter { it.status == OrderStatus.CANCELLED }.toLiveEvent()

    private val eventTrackerHolder: EventManager by inject()
    private val eventTracker: LocationRepository by inject()

    fun selectTerminal(terminal: Terminal) {
        selectedTerminal.value = terminal
    }

    fun startOrder() {
        viewModelScope.launch {
            // Nothing is logged or requested until a detail has loaded.
            val order = order.value ?: return@launch

            // orderStatusName is lowercase, so the enum name is lowercased to compare: PREPENDING
            // gives "prepending" and logs a reservation tap, and every other status logs a start
            // tap.
            when (orderStatusName) {
                OrderStatus.PREPENDING.name.toLowerCase() -> EventLogger.logReservationTap(
                    eventTrackerHolder,
                    "tap on order details button",
                    "tap on reservation button",
                    order.id,
                )
                else -> EventLogger.logStartOrderTap(eventTrackerHolder, "tap on enabled start order button", order.id)
            }


            // CANCELLED re-emits the navigation event; any status other than the three listed does
            // nothing after logging.
            when (order.status) {
                OrderStatus.RESERVED -> acceptOrder(order.id)
                OrderStatus.PREPENDING -> reserveOffer(order.id)
                OrderStatus.CANCELLED -> navigateToOrderCanceled.emit(order)
                else -> {}
            }
        }
    }

    // Emits Loading, then the repository result for orderId sent with the last known location; the
    // returned Job lets callers wait for or cancel the request.
    fun cancelOrder(): Job = viewModelScope.launch {
        cancelOrderResult.emit(Resource.Loading)

        cancelOrderResult.emit(
            orderRepository().cancelOrder(
                orderId,
                eventTracker.lastLocation.getAppLocation()
            )
        )
    }

    fun resetSelectedTerminal() {
        // Because terminal merges both sources, re-posting the order's terminal here makes it the
        // shown selection again.
        selectedTerminal.value = orderTerminal.value
    }

    // Offers are cleared after every attempt, successful or not; only on success is the order
    // added to the order repository and the acceptance logged with source RESERVED_ORDER.
    private suspend fun acceptOrder(orderId: Long): AcceptOrderResult {
        acceptOrderResult.value = Resource.Loading
        val result = reserveOrderRepository().acceptOrder(orderId)
        acceptOrderResult.value = result
        offerRepository.clearOffers()
        if (result.isSuccess()) {
            orderRepository().addOrder(orderId)
            offerRepository.clearOffers()
            EventLogger.logOfferAccepted(eventTrackerHolder, orderId, OfferAcceptSource.RESERVED_ORDER)
        }
        return result
    }

    // Posts Loading, then the result, to reserveOfferResult, from which reserveOfferError is
    // derived.
    private suspend fun reserveOffer(orderId: Long): ReserveOfferResult {
        reserveOfferResult.value = Resource.Loading
        val result = reserveOrderRepository().reserveOffer(orderId)
        reserveOfferResult.value = result
        result.isSuccess()
        return result
    }

    fun getOrderDetail() {
        viewModelScope.launch {

            orderDetailResource.set(Resource.Loading)
            // With no orderId the result is null and no request is made.
            val result = orderId?.let { reserveOrderRepository().getOrderDetail(it, false) }
            orderDetailResource.set(result)
            // keep the repository's selected reserved order in sync with the loaded detail
            if (orderDetailResource.value?.isSuccess() == true) {
                // Reads the derived order rather than result.data; order, a map of
                // orderDetailResource, only picks up the new detail while it is being observed.
                order.value?.let {
                    reserveOrderRepository().selectedReservedOrder.value = it
                }
            }

        }
    }

    // Lowercase name of the loaded order's status in the default locale, for example RESERVED
    // gives "reserved"; it is "Unknown" before any detail has loaded.
    val orderStatusName: String
        get() = order.value?.status?.name?.toLowerCase(Locale.getDefault()) ?: "Unknown"
}
