/*
 * Holds the main screen's duty-switch state and links the order and offer repositories. goOnline
 * and goOffline write Resource.Loading and then the repository result into one private LiveData.
 * switchLoadingLiveData and bikerStatusResponseLiveData are both derived from it. On creation, two
 * IO coroutines tied to viewModelScope start: one removes offers whose ids show up in the order id
 * list, and the other adds newly received order ids as orders.
 */
package com.dorridex.bikerapp.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.github.musichin.reactivelivedata.filterNotNull
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.extensions.filter
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.DutyChangeRequest
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.SharedRepository
import com.dorridex.bikerapp.data.repository.isAppInForeground
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent

import liststate.OffersSizeChange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class MainActivityVM constructor(
        val prefs: AppPreferences,
        private val bikerRepo: BikerRepository,
        internal val orderRepository: OrderRepository,
        internal val offerRepository: OfferRepository,
        private val sharedRepository: SharedRepository
) : BaseViewModel2() {

    private val bikerStatusMutableLiveData = MutableLiveData<Resource<Unit, Error>>()
    /**
     * Read-only view of the status, so only goOnline and goOffline can change it.
     */
    private val bikerStatusLiveData: LiveData<Resource<Unit, Error>> = bikerStatusMutableLiveData

    /**
     * Preferences are read on first access, and the same LiveData is returned after that.
     */
    val blockStatusLiveData: LiveData<BlockStatus> by lazy { prefs.blockStatusEnum }

    val selectedOfferLiveData: LiveData<Offer?>
        get() = offerRepository.selectedOfferLiveData

    private val offersSizeChangeLiveData = offerRepository.offersSizeChange

    val offersSizeChange: LiveData<OffersSizeChange>
        get() = offersSizeChangeLiveData


    /**
     * True while a duty change request is in progress.
     */
    val switchLoadingLiveData: LiveData<Boolean> = bikerStatusLiveData.map(LoadingStateMapper()::apply)

    /**
     * Evaluated again on every access, not cached. Null lists and empty lists are filtered out, so
     * only lists with at least one id reach the event.
     */
    val navigateToOrderFlowEvent: SingleLiveEvent<ArrayList<Long>>
        get() = orderRepository
            .orderIds
            .filterNotNull()
            .filter { it.size > 0 }.toLiveEvent()

    val bikerStatusResponseLiveData: LiveData<Resource<Unit, Error>>
        get() = bikerStatusLiveData

    val bikerHasOrder: Boolean
        get() = orderRepository.bikerHasOrder

    val offerCount: Int
        get() = offerRepository.offersCount

    /**
     * Foreground state read once, on first access.
     */
    val isAppForeground: Boolean by lazy { sharedRepository.isAppInForeground }

    init {
        // Offers whose orders are already ongoing are dropped
        viewModelScope.launch(Dispatchers.IO) {
            // Every emitted list goes to RemovedOffersCollector, including null, and that
            // collector ignores null.
            orderRepository.orderIds
                    .asFlow()
                    .collect(RemovedOffersCollector(this@MainActivityVM))
        }

        // Newly received order ids are added to the ongoing orders
        viewModelScope.launch(Dispatchers.IO) {
            // filterNotNull drops nulls, so NewOrderCollector only ever gets a Long.
            offerRepository.receivedNewOrderId
                    .asFlow().filterNotNull()
                    .collect(NewOrderCollector(this@MainActivityVM))
        }
    }

    fun addTestInRideOffer() {
        offerRepository.addTestInRideOffer()
    }

    fun clearOngoingOrders() {
        orderRepository.cleanUpAllOrders()
    }

    fun getBikerProfile() {
        // The launch result is discarded, so any effect of getProfile stays inside the repository.
        viewModelScope.launch {
            bikerRepo.getProfile()
        }
    }

    fun goOffline(): Job = viewModelScope.launch {
        // When the biker is not marked online in prefs, nothing is posted: no loading state
        // appears, and the Job completes right away.
        if (prefs.isBikerOnline) {
            // Setting value directly works because viewModelScope runs on the main thread.
            // switchLoadingLiveData reads true until the result replaces Loading.
            bikerStatusMutableLiveData.value = Resource.Loading
            val params = DutyChangeRequest(prefs.bikerIdLong, prefs.mobileNumber)
            // Suspends until the repository answers. Success or error then replaces Loading, which
            // turns the switch's loading flag false.
            val result = bikerRepo.goOffline(params)
            bikerStatusMutableLiveData.value = result
        }
    }

    /**
     * Unlike goOffline, this does not check the current online state before sending the request.
     */
    fun goOnline(): Job = viewModelScope.launch {
        bikerStatusMutableLiveData.value = Resource.Loading
        val params = DutyChangeRequest(prefs.bikerIdLong, prefs.mobileNumber)
        val result = bikerRepo.goOnline(params)
        bikerStatusMutableLiveData.value = result
    }
}
