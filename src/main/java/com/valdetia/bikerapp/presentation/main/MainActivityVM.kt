/*
 * Backs the main screen with duty changes, order navigation, offer counts and block status.
 * goOnline and goOffline both write into one result stream. isOnline exposes that stream mapped
 * through ResultToBooleanMapper, so observers follow whichever request ran last. The offer, order
 * and block-status streams come straight from repositories.
 */
package com.valdetia.bikerapp.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.filterNotNull
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.extensions.filter
import com.valdetia.bikerapp.common.util.network.NetworkLiveData
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offerchange.OffersSizeChange
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.DutyChangeRequest
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.data.repository.SharedRepositoryImpl
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityVM : BaseViewModel() {

    private val bikerRepository: BikerRepository by inject()
    private val orderRepository: OrderRepository by inject()
    val offerRepository: OfferRepository by inject()
    private val notificationRepository: NotificationRepository by inject()
    private val mutableResult = MutableLiveData<Resource<Unit, Error>>()
    val resultLiveData: LiveData<Resource<Unit, Error>> = mutableResult
    val networkMonitor = NetworkLiveData()
    /**
     * Derived from resultLiveData, so it changes only when a duty request posts Loading or its
     * result.
     */
    private val isOnlineLiveData =
        Transformations.map(
            resultLiveData,
            ResultToBooleanMapper()
        )
    private val offersSizeChange: LiveData<OffersSizeChange> = offerRepository.offersSizeChange
    /**
     * Read through the class name rather than an injected instance, so every instance of this view
     * model shares the same block status.
     */
    private val blockStatusLiveData: LiveData<BlockStatus> = SharedRepositoryImpl.blockStatus


    fun clearAllOrders() {
        orderRepository.cleanUpAllOrders()
    }

    fun getBlockStatus() = blockStatusLiveData

    // Fires only for a real ongoing order id
    fun navigateToOrderFlowEvent(): SingleLiveEvent<Long> =
        orderRepository.ongoingOrderId.filterNotNull().filter { id -> id > 0 }.toLiveEvent()

    fun getOffersCount() = offerRepository.getOffersCount()

    fun getOfferSizeChangeLiveData() = offersSizeChange

    fun getSelectedOfferLiveData(): LiveData<Offer> = offerRepository.selectedOfferLiveData
    fun isOnline(): LiveData<Boolean> {
        return isOnlineLiveData
    }

    /**
     * The request is sent only when preferences say the biker is online. Otherwise no Loading or
     * result is posted and the job ends at once.
     */
    fun goOffline(): Job = viewModelScope.launch {
        if (pref.isOnline()) {
            // Loading is posted before the suspending call, so observers get a value while the
            // request runs. The job belongs to viewModelScope and is cancelled with the view
            // model.
            mutableResult.value = Resource.Loading
            mutableResult.value = bikerRepository.goOffline(
                DutyChangeRequest(pref.getBikerId(), pref.getLastLocation())
            )
        }
    }

    /**
     * There is no check of the stored online flag here, so every call sends a request.
     */
    fun goOnline(): Job = viewModelScope.launch {
        mutableResult.value = Resource.Loading
        mutableResult.value = bikerRepository.goOnline(
            DutyChangeRequest(pref.getBikerId(), pref.getLastLocation())
        )
    }
}
