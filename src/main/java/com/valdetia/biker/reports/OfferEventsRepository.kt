/*
 * Keeps a running analytics log per offer notification, keyed by its uuid, and reports whether
 * offers were shown to the biker. appendLog adds a step to a notification's log. Once a log holds
 * five steps it is sent and replaced by a log one level higher. appendAndSend also removes the
 * entry. A separate watchdog records each order id and, after the order's accept TTL, reports "not
 * displayed" unless markRepositoryOffersAsSeen has cleared that id first. Both maps are shared
 * state guarded by this object's monitor.
 */
package com.valdetia.biker.reports

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.valdetia.biker.dependencyInjection.base.Injectable
import com.valdetia.biker.helper.EventHelper
import com.valdetia.biker.model.Offer
import com.valdetia.biker.model.ServerNotification
import com.valdetia.biker.repository.OfferRepository
import com.valdetia.biker.util.PermissionUtils
import kotlin.collections.HashMap
import kotlin.collections.HashSet
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@Suppress("unused")
object OfferEventsRepository {

    /**
     * In-progress log per notification uuid; the synchronized methods below read, replace and
     * remove entries here.
     */
    @JvmStatic
    var offers: HashMap<String, AppMetricaLog> = HashMap()
    /**
     * Order ids with a pending watchdog; an id that leaves this set before its timer fires counts
     * as displayed.
     */
    private val orderIds = HashSet<Long>()

    @JvmStatic
    @Synchronized
    fun addNewOffer(notification: ServerNotification) {
        // Calling this again for the same uuid replaces the log with a fresh one, dropping any
        // steps already appended.
        offers[notification.uuid] = AppMetricaLog(EventConstants.OFFER)

    }

    @JvmStatic
    fun addOfferWatchdog(offer: Offer) {
        synchronized(this) {

            // Offers without an order get no watchdog.
            val order = offer.order ?: return
            val orderId = order.id
            // Read as seconds and multiplied by 1000 below, so an acceptTtl of 30 fires after
            // 30000 ms.
            val destroyDelay = order.acceptTtl

            // The set holds an id once, so if two watchdogs are posted for the same order, only
            // the first to fire finds it and reports.
            orderIds.add(orderId)

            // After the accept TTL, report the offer if it was never marked as displayed
            Handler(Looper.getMainLooper()).postDelayed({
                //in watchdog
                synchronized(OfferEventsRepository){

                    // Both preference values are read when the timer fires, not when the watchdog
                    // is posted.
                    val bikerId = Injectable().prefs.bikerId
                    val longBikerId = Injectable().prefs.longBikerId

                    try {
                        // remove returns true only if the id is still pending, and it also
                        // consumes the id, so each order is reported at most once.
                        val notExpired = orderIds.remove(orderId)

                        //if offer has been expired send not displayed
                        if (notExpired) {
                            // By bikerId
                            AppMetricaLog(EventConstants.OfferDisplayStatus)
                                   .append("OfferNotDisplayedBikerList")
                                   .append(bikerId)
                                   .append(PermissionUtils.offerNotDisplayedObject(orderId))
                                   .send()

                            // By model
                            AppMetricaLog(EventConstants.OfferDisplayStatus)
                                   .append("OfferNotDisplayed")
                                   .append(Build.MANUFACTURER)
                                   .append(Build.MODEL)
                                   .append(bikerId)
                                   .append(PermissionUtils.offerNotDisplayedObject(orderId))
                                   .send()

                            // General
                            val msg = Bundle()
                            // The flat bundle carries the numeric biker id, while the log lines
                            // above use the string one.
                            msg.putLong("bikerId", longBikerId)
                            msg.putString("manufacturer", Build.MANUFACTURER)
                            msg.putString("model", Build.MODEL)
                            msg.putLong("orderId", orderId)
                            EventHelper.sendEvents("OfferNotDisplayed", msg)

                        }
                    } catch (e: Exception) {
                        // Errors are printed and swallowed so the delayed main-thread callback
                        // does not throw.
                        e.printStackTrace()
                    }
                }
            }, destroyDelay * 1000L)
        }
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun appendAndSend(
        step: String,
        notification: ServerNotification,
        sendDetailIfSucceed: Boolean = false
    ) {
        appendAndSend(step, notification.uuid, sendDetailIfSucceed)
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun appendLog(
        step: String,
        notification: ServerNotification,
        sendDetail: Boolean = true,
        sendDetailIfSucceed: Boolean = false
    ): Boolean{
        return appendLog(step, notification.uuid, sendDetail, sendDetailIfSucceed)
    }

    @JvmStatic
    fun markRepositoryOffersAsSeen() {
        synchronized(this){
            try {
                //All current offers
                val offers = OfferRepository.getInstance().offers.value.filter { (it?.order?.id ?: 0L) != 0L }
                val bikerId = Injectable().prefs.bikerId

                // Every pending id that matches a current offer is removed, including test orders,
                // but only non-test offers are reported. Ids with no matching offer stay for their
                // watchdog.
                orderIds.removeAll { orderId ->
                    val offer = offers.find { it?.order?.id == orderId }
                    if(offer != null && !offer.isTestOrder){
                        val msg = Bundle()
                        msg.putString("NotificationId",offer.notificationUUID)
                        msg.putString("PushType","OfferDisplayed")
                        EventHelper.sendEvents("v4_offer_displayed", msg)

                        AppMetricaLog(EventConstants.OfferDisplayStatus)
                                .append("v4_offer_displayed")
                                .append(bikerId)
                                .append(offer.order?.id ?: 0L)
                                .send()
                    }
                    offer != null
                }

            } catch (e : Exception){
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    @Synchronized
    fun sendDetailed(step: String, uuid: String) {
        // Sent right away, separate from the buffered per-uuid log.
        AppMetricaLog(EventConstants.Detailed).append(step).append(uuid).send()
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun appendAndSend(step: String, uuid: String, sendDetailIfSucceed: Boolean = false) {
        // With a log of four steps, this call makes five: appendLog flushes it and returns true.
        // The fresh log holding only this step is then removed without being sent. Otherwise the
        // log is removed and sent. For an unknown uuid nothing is sent.
        val shouldRemove = appendLog(step, uuid, true, sendDetailIfSucceed)
        if (!shouldRemove) {
            val log = offers.remove(uuid)
            log?.send()
        } else {
            offers.remove(uuid)
        }
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun appendLog(step: String, uuid: String, sendDetail: Boolean = true, sendDetailIfSucceed: Boolean = false): Boolean {
        // When sendDetailIfSucceed is false, the detail goes out before the lookup, even for an
        // unknown uuid. When it is true, the detail is sent only after a log is found.
        if (!sendDetailIfSucceed && sendDetail) {
            sendDetailed(step, uuid)
        }
        return offers[uuid]?.let { log ->
            log.append(step)
            if (sendDetailIfSucceed && sendDetail) {
                sendDetailed(step, uuid)
            }
            // The fifth step triggers the send. The replacement keeps rootTitle, raises level by
            // one and starts with the step just sent.
            if (log.size >= 5) {
                log.send()
                offers[uuid] = AppMetricaLog(log.rootTitle, log.level + 1)
                        .append(step)
                return true
            }
            // False means the log is still buffering; an unknown uuid also yields false.
            false
        } ?: false
    }
}
