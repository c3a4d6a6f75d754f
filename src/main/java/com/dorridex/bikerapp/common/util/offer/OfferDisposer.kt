/*
 * Removes offers from an OfferList once their remaining time has run out, and reports the outcome
 * to the event manager. scheduleOfferDispose hands a uuid/orderId pair to the ScheduledDisposer
 * base, which later calls dispose. dispose looks the offer up by uuid and leaves locked offers
 * alone. For a real force-allocated offer, it adds the order to the repository before removing the
 * offer, then reports the removal and prunes the expired offers.
 */
package com.dorridex.bikerapp.common.util.offer

import android.content.Context
import com.dorridex.bikerapp.common.extensions.Logg
import com.dorridex.bikerapp.common.util.disposer.ScheduledDisposer
import com.dorridex.bikerapp.common.util.event.getEventManager
import com.dorridex.bikerapp.common.util.event.reportOfferActionDisposeFailed
import com.dorridex.bikerapp.common.util.event.reportOfferActionDisposed
import com.dorridex.bikerapp.common.util.event.reportOfferNotDisplayed
import com.dorridex.bikerapp.data.repository.OrderRepository
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent

/**
 * Класс, позволяющий удалять офферы по расписанию
 */

class OfferDisposer(offers: OfferList) : ScheduledDisposer<OfferDisposer.OfferDisposeInfo>() {

    /**
     * The uuid is used to find the offer, and the orderId is used to report a failure when the
     * offer is not found.
     */
    data class OfferDisposeInfo(val uuid: String, val orderId: Long)

    /**
     * Held weakly, so once the list is collected, dispose returns without doing or reporting
     * anything.
     */
    private val offersRef = WeakReference(offers)

    private val orderRepository: OrderRepository by lazy { KoinJavaComponent.getKoin().get<OrderRepository>() }

    private val context: Context by lazy { KoinJavaComponent.getKoin().get<Context>() }

    /**
     * The offer is disposed once its remaining time has run out.
     */
    fun scheduleOfferDispose(offer: Offer) =
        scheduleDispose(OfferDisposeInfo(offer.uuid, offer.orderId), offer.remainingTimeMillis)

    override fun dispose(disposable: OfferDisposeInfo) {
        with(disposable) {
            Logg.d(TAG) { "started disposing offer(orderId=${this})" }
            val mutableOffers = offersRef.get() ?: return
            val offer = mutableOffers.find { it.uuid == uuid }
            if (offer == null) {
                getEventManager().reportOfferActionDisposeFailed(orderId, "Offer not found")
                return
            }
            // A locked offer is skipped without rescheduling, and clearExpiredOffers does not run
            // on this path.
            if (offer.isLocked) {
                Logg.d(TAG) { "offer(orderId=${offer.orderId}) is locked, dispose aborted." }
                return
            }
            // A force-allocated offer becomes an order through the repository before it leaves the
            // list.
            if (offer.isRealForceAllocated && mutableOffers.contains(offer)) {
                orderRepository.addOrder(offer.orderId)
            }
            if (mutableOffers.remove(offer)) {
                getEventManager().reportOfferActionDisposed(offer)
                Logg.d(TAG) { "offer(orderId=${offer.orderId}) is disposed successfully" }
            } else {
                getEventManager().reportOfferActionDisposeFailed(orderId, "Offer not found")
                Logg.d(TAG) { "offer(orderId=${offer.orderId}) not found, dispose aborted." }
            }
            // Reported whether or not the removal above succeeded.
            if (!offer.isDisplayed)
                getEventManager().reportOfferNotDisplayed(offer.orderId)

            // Runs on every path that reaches past the lock check, including a failed removal.
            mutableOffers.clearExpiredOffers()
        }
    }

    companion object {
        const val TAG = "OfferDisposer"
    }
}
