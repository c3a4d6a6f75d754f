/*
 * Exposes offer state from an injected OfferRepository to the UI and forwards offer actions back
 * to it. Most LiveData members pass the repository's streams through unchanged, while offerItems
 * maps the offers stream to an Int with OfferItemMapper. The select, deselect, remove and seen
 * calls delegate straight to the repository. acceptOffer runs the repository call in
 * viewModelScope, and its result reaches observers of acceptEvent by way of the private
 * acceptResult.
 */
package com.valdetia.bikerapp.presentation.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.extensions.launchWithResult
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offer.OfferList2
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import org.koin.java.KoinJavaComponent.inject

class OfferVM : BaseViewModel() {

    /**
     * Koin resolves the repository lazily, but the offerItems initializer below reads it, so
     * resolution still happens while the view model is being constructed.
     */
    private val repositoryLazy: Lazy<OfferRepository> = inject(OfferRepository::class.java)
    private val repository by repositoryLazy

    val offerItems: LiveData<Int> = repository.offersLiveData.map(OfferItemMapper())

    val selectedOffer: LiveData<Offer> = repository.selectedOfferLiveData

    init{
        repository.testOfferLiveData
    }

    fun getOffersLiveData2(): LiveData<OfferList2> = repository.offersLiveData

    fun deselectOffer2() = repository.deselectOffer()

    fun removeOffer2(offer: Offer) = repository.removeOffer(offer)

    fun selectOffer2(offer: Offer) = repository.selectOffer(offer)

    fun setOfferSeen2(offer: Offer) = repository.setOfferSeen(offer)

    val latestMultipleOffer: LiveData<Offer> = repository.latestMultipleOffer

    /**
     * Only acceptOffer feeds this holder, and views observe acceptEvent, which is derived from it.
     */
    private val acceptResult = MutableLiveData<Resource<Unit, Error>>()
    val acceptEvent: SingleLiveEvent<Resource<Unit, Error>> = acceptResult.toLiveEvent()

    val unseenOffersCount: LiveData<Int> = repository.unseenOffersCountLiveData

    val loadingState = MutableLiveData<Boolean>()

    fun acceptOffer(offer: Offer, acceptSource: OfferAcceptSource) {
        viewModelScope.launchWithResult(acceptResult) {
            repository.acceptOffer(offer, acceptSource)
        }
    }
}
