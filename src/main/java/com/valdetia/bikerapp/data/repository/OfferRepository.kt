/*
 * Sets out the contract for the offers a rider receives. Counts and lists are exposed as LiveData,
 * and one offer can be selected at a time. An offer stays locked while it is being accepted. The
 * contract also covers handling offer broadcasts and removing or clearing offers and test offers.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import com.valdetia.bikerapp.common.enums.OfferAcceptSource
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offer.OfferLiveDataHolder
import com.valdetia.bikerapp.common.util.offer.OfferList2
import com.valdetia.bikerapp.common.util.observable.OffersSizeChange
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.network.api.OrderApi

interface OfferRepository {
    val offersCount: Int
    val offersCountLiveData: LiveData<Int>
    val unseenOffersCountLiveData: LiveData<Int>

    val offersLiveData: LiveData<OfferList2>

    /**
     * While this is non-null, the acceptance helper throws instead of starting another acceptance.
     */
    val lockedOffer: Offer?

    fun selectOffer(offer: Offer)
    fun deselectOffer()
    val selectedOfferLiveData: LiveData<Offer?>

    val testOfferLiveData: LiveData<Offer?>

    /**
     * This higher-level overload takes the offer and where it was accepted from, and wraps the
     * outcome in a Resource.
     */
    suspend fun acceptOffer(offer: Offer, acceptSource: OfferAcceptSource): Resource<Unit, out Error>

    /**
     * This lower-level overload sends the accept request through the given API and returns the raw
     * response.
     */
    suspend fun acceptOffer(orderApi: OrderApi, orderId: Long, isTestOrder: Boolean): BaseResponse<Unit>

    suspend fun processOfferBroadcast(notification: NotificationRaw)

    fun setOfferSeen(offer: Offer)

    val offersSizeChange: LiveData<OffersSizeChange>

    fun removeOffer(offer: Offer): Boolean

    fun removeOfferById(orderId: Long?)

    fun clearTestOffer()

    fun clearOffers()

    fun cleanForceOffer(orderId: Long?)
    fun addTestInRideOffer()
    val hasForce: LiveData<Boolean>
    fun findOffer(orderId: Long): LiveData<OfferLiveDataHolder?>

    val latestMultipleOffer: LiveData<Offer?>

    fun onOfferAcceptanceSuccess(offer: Offer, source: OfferAcceptSource)
}
