/*
 * Wraps an order-broadcast notification as a time-limited offer on a clock shifted by timeDiff.
 * The order is converted from the notification on first use and cached, and most derived values go
 * through it, including id, priority and TTL. The acceptance window is acceptTtl seconds plus an
 * SDK-based tolerance. It is counted from creationTime, or from the current time for test offers.
 * Lock and displayed flags change only through synchronized setters.
 */
package com.dorridex.bikerapp.common.util.offer

import android.os.Build
import androidx.annotation.Keep
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.OfferPriority
import com.dorridex.bikerapp.common.extensions.translate
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.convertToUIOrderDetail
import com.yandex.metrica.YandexMetrica
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Keep
class Offer private constructor(private var notificationRaw: NotificationRaw, private val timeDiff: Long) : Serializable {
    
    companion object {
        private const val MIN_TTL_TOLERANCE = 5000
        private const val MAX_TTL_TOLERANCE = 15000

        // Maps the SDK level within 21..33 onto the tolerance, from MAX down to MIN
        val TTL_TOLERANCE: Long =
            (21..33).translate(
                Build.VERSION.SDK_INT,
                MAX_TTL_TOLERANCE downTo MIN_TTL_TOLERANCE
            ).toLong()

        /**
         * Returns null unless the notification is ORDER_BROADCAST and has an order, so the `!!` in
         * the order getter holds for instances made here.
         */
        fun newInstance(notification: NotificationRaw, timeDiff: Long): Offer? {
            return if (notification.type == NotificationType.ORDER_BROADCAST &&
                notification.order != null
            ) Offer(notification, timeDiff) else null
        }
    }

    /**
     * Read through isLocked; OfferList.clearExpiredOffers keeps expired offers while this is set.
     */
    private val lock = AtomicBoolean(false)

    var isDisplayed: Boolean = false
        private set

    var calculatedOrder: OrderDetail? = null
    /**
     * Uses the shifted clock; non-test offers count their window from here, and equals/hashCode
     * include it.
     */
    var creationTime: Long = getCurrentIsolatedTime()
    var isSeen: Boolean = false

    /**
     * If reading the order throws NullPointerException, the raw notification is replaced by its
     * clone and true is returned; any other exception yields false.
     */
    fun cloneNotificationIfRequired(): Boolean {
        try {
            notificationRaw.order
        } catch (e: NullPointerException) {
            notificationRaw = notificationRaw.clone()
            return true
        } catch (e: Exception) {
            // do nothing
        }

        return false
    }

    override fun equals(other: Any?): Boolean {
        return other is Offer &&
                creationTime == other.creationTime &&
                orderId == other.orderId
    }

    /**
     * Clamped to 0..acceptTtlMillis. For example, with a 35000 ms window, 40000 ms after sendTime
     * this reads 35000.
     */
    val elapsedTimeMillis: Long
        get() = (getCurrentIsolatedTime() - sendTime).coerceAtLeast(0L).coerceAtMost(acceptTtlMillis)

    val notification: NotificationRaw
        get() {
            cloneNotificationIfRequired()
            return notificationRaw
        }

    /**
     * Cached after the first conversion; the `!!` throws if the notification carries no order.
     */
    val order: OrderDetail
        get() = calculatedOrder
            ?: (notification.order?.convertToUIOrderDetail())!!.also {
                calculatedOrder = it
            }

    /**
     * Test offers are NORMAL even when their order is force-allocated.
     */
    val priority: OfferPriority
        get() = when {
            isTestOffer -> OfferPriority.NORMAL
            order.isForceAllocated -> OfferPriority.HIGH
            else -> OfferPriority.NORMAL
        }

    /**
     * For example, creationTime 100000, window 35000 and now 120000 give 15000; from 135000 on it
     * stays 0, so isExpired turns true.
     */
    val remainingTimeMillis: Long
        get() = (expirationTime - getCurrentIsolatedTime()).coerceAtLeast(0L).coerceAtMost(acceptTtlMillis)

    override fun hashCode(): Int =
        orderId.hashCode() * 31 + creationTime.hashCode()

    /**
     * If reading isTestOrder throws, the raw "testOrder" value is reported and the offer counts as
     * non-test.
     */
    val isTestOffer: Boolean
        get() = try {
            notification.isTestOrder ?: false
        } catch (e: Exception) {
            val testOrderValues = notification.get("testOrder")
            YandexMetrica.reportError(
                "Offer delegate issue",
                IllegalStateException("testOrder values is $testOrderValues", e)
            )
            false
        }

    @Synchronized
    fun lock() {
        lock.set(true)
    }

    @Synchronized
    fun setDisplayed() {
        isDisplayed = true
    }

    @Synchronized
    fun unlock() {
        lock.set(false)
    }

    private fun getCurrentIsolatedTime(): Long = System.currentTimeMillis() + timeDiff

    /**
     * For example, acceptTtl 30 gives 30000 plus TTL_TOLERANCE.
     */
    val acceptTtlMillis: Long
        get() = TimeUnit.SECONDS.toMillis(order.acceptTtl.toLong()) + TTL_TOLERANCE

    val expirationTime: Long
        get() = sendTime + acceptTtlMillis

    val orderId: Long
        get() = order.id

    /**
     * For test offers the window restarts on each read, so remainingTimeMillis stays at the full
     * window.
     */
    val sendTime: Long
        get() = if (isTestOffer) getCurrentIsolatedTime() else creationTime

    val uuid: String
        get() = notification.uuid.orEmpty()

    val isExpired: Boolean
        get() = remainingTimeMillis <= 0

    val isForceAllocated: Boolean
        get() = order.isForceAllocated && !isTestOffer

    val isLocked: Boolean
        get() = lock.get()

    val isMultipleWithSamePriorityAllowed: Boolean
        get() = priority == OfferPriority.NORMAL

    val isOverrideAllowed: Boolean
        get() = !isForceAllocated && !isTestOffer

    /**
     * A null isRealForceAllocated counts as false.
     */
    val isRealForceAllocated: Boolean
        get() = order.isRealForceAllocated == true && !isTestOffer

    override fun toString(): String = "Offer@${hashCode()}(orderId=$orderId)"

}
