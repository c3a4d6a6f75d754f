/*
 * Declares the contract for the offer store. It exposes offer state, counts, the selected, latest
 * and locked offers as observable values, and it provides suspend operations that turn a broadcast
 * into offers, accept an offer and reserve an offer. The other methods change the held offers
 * directly: select, seen, remove, clear and the test-offer helpers. The implementation must keep
 * all of these views consistent with each other.
 */
package com.dorridex.bikerapp.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import liststate.OffersSizeChange
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.common.util.offer.OfferChange
import com.dorridex.bikerapp.common.util.offer.OffersState
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.network.api.OrderApi

interface OfferRepository {
    /**
     * Exposed as MutableLiveData, so callers can write to it as well as observe it.
     */
    val receivedNewOrderId : MutableLiveData<Long?>
    /**
     * Plain snapshot of the count, alongside the observable offersCountLiveData.
     */
    val offersCount: Int
    val offersCountLiveData: LiveData<Int>
    val unseenOffersCountLiveData: LiveData<Int>
    val offersLiveData: LiveData<OffersState>
    val latestOffer: LiveData<Offer?>
    val selectedOfferLiveData: LiveData<Offer?>
    val latestMultipleOffer: LiveData<Offer?>
    val hasForce : LiveData<Boolean>
    val offersSizeChange : LiveData<OffersSizeChange>
    val lockedOffer: Offer?
    val testOfferLiveData: LiveData<Offer>
    /**
     * Nullable result, so callers must handle getting no LiveData for an order id.
     */
    fun findOffer(orderId: Long): LiveData<OfferChange>?
    suspend fun processOfferBroadcast(
        notification: NotificationRaw?,
        isBikerEngagedLiveData: Boolean?,
        orderIdsSize: Int?
    )
    /**
     * This overload reports its result as a Resource. It hands any extra note and the accepted
     * order id back through the two callbacks instead of touching those stores itself.
     */
    suspend fun acceptOffer(
        offer: Offer?, acceptSource: OfferAcceptSource?,
        context: Context?,
        addedOreserExtarNote: (Note) -> Unit,
        addOrderToOrderRepository: (Long) -> Unit
    ): Resource<Unit, Error>
    /**
     * This lower-level overload takes the API and order header directly and returns a nullable raw
     * response instead of a Resource.
     */
    suspend fun acceptOffer(
        orderApi: OrderApi?,
        orderId: Long,
        isTestOrder: Boolean,
        context: Context?,
        snpbHeader: OrderDetail?
    ): BaseResponse<Unit>?
    suspend fun reserveOffer(
        offer: Offer?,
        reserveOrderRepository: ReserveOrderRepository?
    ): Resource<BaseResponse<Unit>, Error>

    fun onOfferAcceptanceSuccess(offer: Offer?, source: OfferAcceptSource?)
    fun addTestInRideOffer()
    fun selectOffer(offer: Offer?)
    fun deselectOffer()
    /**
     * The Boolean result tells the caller whether removal succeeded.
     */
    fun removeOffer(offer: Offer?): Boolean
    fun clearOffers()
    fun clearTestOffer()
    fun setOfferSeen(offer: Offer?)
    fun removeOfferById(orderId: Long?)
    /**
     * Takes only an order id, and the id may be null.
     */
    fun cleanForceOffer(orderId:Long?)
}
