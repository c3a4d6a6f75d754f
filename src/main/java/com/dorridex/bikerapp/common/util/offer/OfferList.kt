/*
 * Keeps offers as an observable list. Each newly added offer is passed to an OfferDisposer for
 * scheduled disposal. A synchronized sweep also removes offers that are expired and unlocked, and
 * reports their order ids as one batch event.
 */
package com.dorridex.bikerapp.common.util.offer

import android.content.Context
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportOfferActionManualBatchDisposed
import com.dorridex.bikerapp.data.repository.SharedRepository
import observable.ObservableList

open class OfferList(
    onIdReceived: (Long) -> Unit,
    private val eventManager: EventManager,
    prefs: AppPreferences,
    context: Context,
    shareRepo: SharedRepository
) : ObservableList<Offer>() {

    private val bikerId: Long? by lazy { prefs.bikerIdLong }

    /**
     * Created on first use, which is the first batch of added offers.
     */
    private val offerDisposer: OfferDisposer by lazy {
        OfferDisposer(this)
    }

    @Synchronized
    fun clearExpiredOffers(): List<Offer> = removeIf { _, item ->
        item.isExpired && !item.isLocked
    }.also {
        // Reports nothing when no offer was removed; the ids are joined like "12, 34".
        if (it.isNotEmpty()) {
            val ids = it.map { (it.orderId) }.joinToString()
            eventManager.reportOfferActionManualBatchDisposed(ids)
        }
    }

    override fun onListChange(added: List<Offer>, removed: List<Offer>, updated: List<Offer>) {
        super.onListChange(added, removed, updated)
        added.forEach { offer ->
            offerDisposer.scheduleOfferDispose(offer)
        }
    }

    override fun toString(): String = "[${joinToString()}]"

}
