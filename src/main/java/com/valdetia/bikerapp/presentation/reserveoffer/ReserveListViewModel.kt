/*
 * Holds two paged order lists, reserved and reservable, that reload each time a value is sent into
 * their channel. A fresh repository paging flow replaces the previous one and is cached and shared
 * in viewModelScope. Reserving and starting an order each post Loading, then the repository
 * result, to LiveData that is mapped into one-off error events. A successful reserve reloads the
 * reservable list. A successful start records the order, clears offers and logs an acceptance. A
 * nullable reserve-enabled flag is stored for callers.
 */
package com.valdetia.bikerapp.presentation.reserveoffer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.util.event.logOfferAccepted
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.toLiveEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.core.get

/**
 * ViewModel for the reserved and reservable order lists.
 */
class ReserveListViewModel : BaseViewModel() {

    /**
     * The Koin lookups run only when each dependency is first accessed through the delegates
     * below.
     */
    private val eventTrackerDelegate = lazy { get<EventManager>() }
    private val offerRepositoryDelegate = lazy { get<OfferRepository>() }
    private val eventTracker by eventTrackerDelegate
    private val offerRepository by offerRepositoryDelegate

    private val reserveOrderResult = MutableLiveData<Resource<BaseResponse<Unit>, Error>>()
    /**
     * Each posted result is reduced to its errorOrNull value and delivered through toLiveEvent as
     * an event.
     */
    val reserveOrderErrors = reserveOrderResult.map { it.errorOrNull() }.toLiveEvent()

    private val startOrderResult = MutableLiveData<Resource<BaseResponse<Unit>, Error>>()
    val startOrderErrors = startOrderResult.map { it.errorOrNull() }.toLiveEvent()

    /**
     * Stays null until setReserveEnabled is called; nothing in this class reads it except the
     * getter.
     */
    private var reserveEnabled: Boolean? = null

    // Each channel emits once on creation so that the list is loaded initially.
    private val reservableRefreshChannel = Channel<Any>(Channel.RENDEZVOUS)
        .apply { viewModelScope.launch { send(0) } }

    private val reservedRefreshChannel = Channel<Any>(Channel.RENDEZVOUS)
        .apply { viewModelScope.launch { send(0) } }

    /**
     * Because the channel is rendezvous, the initial send(0) suspends until shareIn starts
     * collecting, which Lazily does only on the first subscriber. Each received value then cancels
     * the old paging flow through flatMapLatest and starts a new one from getReservedList.
     */
    private val reservedPagingFlow = reservedRefreshChannel
        .receiveAsFlow()
        .flatMapLatest {
            reserveOrderRepository
                .getReservedList()
                .cachedIn(viewModelScope)
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Works like the reserved flow, but loads from getReservableList.
     */
    private val reservablePagingFlow = reservableRefreshChannel
        .receiveAsFlow()
        .flatMapLatest {
            reserveOrderRepository
                .getReservableList()
                .cachedIn(viewModelScope)
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    val reservedResult get() = reserveOrderRepository.reservedResponse
    val reservableResult get() = reserveOrderRepository.reservableResponse

    fun getReservableRefreshChannel() = reservableRefreshChannel
    fun getReservablePagingFlow() = reservablePagingFlow
    fun getReserveOrderResult() = reserveOrderResult

    fun getReservedRefreshChannel() = reservedRefreshChannel
    fun getReservedPagingFlow() = reservedPagingFlow

    fun getStartOrderResult() = startOrderResult

    fun getReserveEnabled() = reserveEnabled

    /**
     * Sends into the two channels in separate coroutines, so neither refresh waits for the other
     * to be taken.
     */
    fun refreshAll() {
        refreshReservableList()
        refreshReservedList()
    }

    fun refreshReservableList() {
        // A rendezvous send suspends until the flow takes the value, so it runs in a coroutine
        // instead of in the caller. The value 0 itself is ignored, because only its arrival
        // matters.
        viewModelScope.launch {
            reservableRefreshChannel.send(0)
        }
    }

    fun refreshReservedList() {
        viewModelScope.launch {
            reservedRefreshChannel.send(0)
        }
    }

    fun reserveOrder(order: OrderDetail) {
        // Loading is posted before the request starts, so observers see it while the call is
        // pending.
        reserveOrderResult.value = Resource.Loading

        viewModelScope.launch {
            reserveOrderRepository.reserveOffer(order.id).also { response ->
                reserveOrderResult.value = response

                // Only a successful reserve refreshes a list, and only the reservable one.
                if (response.isSuccess) {
                    refreshReservableList()
                }
            }
        }
    }

    fun setReserveEnabled(value: Boolean?) {
        reserveEnabled = value
    }

    fun startOrder(order: OrderDetail) {
        startOrderResult.value = Resource.Loading
        viewModelScope.launch {
            reserveOrderRepository.acceptOrder(order.id)
                .also {
                    startOrderResult.value = it

                    // This clearOffers call runs whether or not the accept succeeded, and the
                    // success branch calls it again after adding the order.
                    offerRepository.clearOffers()

                    if (it.isSuccess) {
                        orderStore.addOrder(order.id)
                        offerRepository.clearOffers()
                        eventTracker.logOfferAccepted(order.id, OfferAcceptSource.RESERVED_ORDER)
                    }
                }
        }
    }

    fun selectReservedOrder(order: OrderDetail) {
        // Stores the chosen order in the repository's selectedReservedOrder holder, not in this
        // ViewModel.
        reserveOrderRepository.selectedReservedOrder.value = order
    }
}
