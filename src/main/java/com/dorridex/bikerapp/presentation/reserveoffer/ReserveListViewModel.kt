/*
 * Backs the reserve-offer screen with two paged order lists (reservable and reserved) and the
 * actions of reserving and starting an order. Each list reloads only when a value is sent to its
 * refresh channel: the signal is debounced, then a fresh repository paging flow is collected and
 * shared with the UI. Offer counts and reserve results are passed through from the repositories'
 * LiveData. startOrder writes its progress to startOrderResponse, which startOrderErrorEvent
 * watches for failures.
 */
package com.dorridex.bikerapp.presentation.reserveoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.ReservedResponse
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn

class ReserveListViewModel(
        val prefs: AppPreferences,
        val orderRepository: OrderRepository,
        private val reserveOrderRepo: ReserveOrderRepository,
        private val offerRepo: OfferRepository,
        private val eventManager: EventManager
) : BaseViewModel2() {

    var isReservable: Boolean? = null

    var startOrderResponse = MutableLiveData<Resource<BaseResponse<Unit>, Error>>()

    val offersCount: LiveData<Int> = offerRepo.offersCountLiveData

    val latestOffer: LiveData<Offer?> = offerRepo.latestOffer

    val offersSize: LiveData<Int> = offerRepo.offersLiveData.map { it.offers.size }

    /**
     * Loading and success map to null and a failure maps to its error, delivered as a single event
     * so an observer handles each value once.
     */
    val startOrderErrorEvent: SingleLiveEvent<Error?> =
            startOrderResponse.map { (it as? Resource.Failure)?.failure }.toLiveEvent()

    // Sending to these channels reloads the corresponding paged list
    val reservedListRefresh = Channel<Any>()
    val reservableListRefresh = Channel<Any>()

    /**
     * Nothing is emitted until the first refresh signal. Signals sent within 50 ms collapse into
     * one reload, and flatMapLatest drops the previous paging collection when a new one starts.
     * With replay 0, a collector that subscribes later gets no PagingData until the next refresh.
     */
    val reservedList: SharedFlow<PagingData<OrderDetail>> = reservedListRefresh.consumeAsFlow().debounce(50).flatMapLatest {
        reserveOrderRepo.reservedList.cachedIn(viewModelScope)
    }.shareIn(viewModelScope, SharingStarted.Lazily, 0)

    val reservableList: SharedFlow<PagingData<OrderDetail>> = reservableListRefresh.consumeAsFlow().debounce(50).flatMapLatest {
        reserveOrderRepo.reservableList.cachedIn(viewModelScope)
    }.shareIn(viewModelScope, SharingStarted.Lazily, 0)

    fun getReservableResponse(): MutableLiveData<Resource<ReservedResponse, Error>> =
            reserveOrderRepo.reservableResponse

    /**
     * Returns null when the repository has no error source, and each call wraps that source in a
     * new event.
     */
    fun getReserveOrderErrorEvent() =
            reserveOrderRepo.reserveOrderError?.toLiveEvent()

    fun getReserveOrderResponse(): SingleLiveEvent<Resource<BaseResponse<Unit>, Error>> =
            reserveOrderRepo.reserveOrderResponseLiveEvent

    fun getReservedResponse(): MutableLiveData<Resource<ReservedResponse, Error>> =
            reserveOrderRepo.reservedResponse

    /**
     * Each list is reloaded through its own channel, so the two reloads run independently.
     */
    fun refreshAllReserveList() {
        refreshReservableList()
        refreshReservedList()
    }

    fun reserveOrder(order: OrderDetail) {
        viewModelScope.launch {
            reserveOrderRepo.reserveOffer(order.id)
        }
    }


    fun setSelectedReserveOrder(order: OrderDetail) {
        // Writing through value requires the main thread.
        reserveOrderRepo.selectedReservedOrder.value = order
    }

    fun startOrder(order: OrderDetail) {
        // Loading is set before the coroutine starts, so observers see it at once.
        startOrderResponse.value = Resource.Loading
        viewModelScope.launch {
            val result = reserveOrderRepo.acceptOrder(order)
            startOrderResponse.value = result
            // Offers are cleared whatever the outcome. Only on success is the order added locally
            // and the acceptance reported with the reserved-order source.
            offerRepo.clearOffers()
            if (result.isSuccess()) {
                orderRepository.addOrder(order.id)
                offerRepo.clearOffers()
                EventReporter2.reportOfferActionSuccessAccept(
                        eventManager,
                        order.id,
                        OfferAcceptSource.RESERVED_ORDER,
                        prefs.bikerIdLong
                )
            }
        }
    }

    fun refreshReservableList() {
        viewModelScope.launch {
            // The sent value is ignored because only the signal matters. The channel has no
            // buffer, so this coroutine waits until the shared flow is collecting.
            reservableListRefresh.send(0)
        }
    }

    fun refreshReservedList() {
        viewModelScope.launch {
            reservedListRefresh.send(0)
        }
    }
}
