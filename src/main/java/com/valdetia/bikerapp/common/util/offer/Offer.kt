/*
 * Offer wraps an ORDER_BROADCAST notification and derives its timing and ranking from it. Every
 * time value comes from the device clock shifted by the offset that create reads from
 * AppPreferences, so creationTime, expiry and remaining time all use the same adjusted clock. Each
 * read of notification, and through it of order, orderId, uuid and the test flag, first goes
 * through cloneNotificationIfRequired, which may swap the held notification for a copy. Callers
 * set the lock and display flags, and ExpiredOfferFilter reads isExpired and isLocked to decide
 * removal.
 */
package com.valdetia.bikerapp.common.util.offer

import android.os.Build
import androidx.annotation.Keep
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.enums.OfferPriority
import com.valdetia.bikerapp.common.extensions.RangeUtils
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.AppPreferences
import com.yandex.metrica.YandexMetrica
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.jvm.isAccessible

@Keep
class Offer private constructor(
    private var notificationRaw: NotificationRaw,
    private val timeDiff: Long
) : Serializable {

    /**
     * Uses reflection on the order property of the held notification. Any exception is printed and
     * the method returns false, leaving the notification unchanged.
     */
    fun cloneNotificationIfRequired(): Boolean {
        try {
            notificationRaw::order.let { property ->
                property.isAccessible = true

                if (property.getDelegate() == null) { // The order property has no delegate behind it.
                    notificationRaw = notificationRaw.clone() // Continue with a copy of the notification.

                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private val currentIsolatedTime
        get() = System.currentTimeMillis() + timeDiff

    /**
     * Only ever changes from false to true, through setDisplayed.
     */
    var isDisplayed = false
        private set

    private val lock = AtomicBoolean(false)
    /**
     * Captured once on the adjusted clock when the offer is constructed.
     */
    var creationTime = currentIsolatedTime

    var isSeen = false

    /**
     * Two offers are equal only when both the order id and creationTime match, so the same order
     * received at two different times gives two distinct offers.
     */
    override fun equals(other: Any?) =
        other is Offer && creationTime == other.creationTime && orderId == other.orderId

    override fun hashCode() = 31 * orderId.hashCode() + creationTime.hashCode()

    val expirationTime
        get() = sendTime + acceptTtlMillis

    /**
     * Example: an acceptTtl of 30 seconds gives 30 000 ms plus TTL_TOLERANCE.
     */
    val acceptTtlMillis
        get() = TimeUnit.SECONDS.toMillis(order.acceptTtl) + TTL_TOLERANCE

    val elapsedTimeMillis
        get() = (currentIsolatedTime - sendTime).coerceAtLeast(0).coerceAtMost(acceptTtlMillis)

    val isExpired
        get() = remainingTimeMillis.let { it <= 0 }

    val isForceAllocated
        get() = order.isForceAllocated && !isTestOffer

    val isRealForceAllocated
        get() = (order.isRealForceAllocated ?: false) && !isTestOffer

    val isLocked
        get() = lock.get()

    val isMultipleWithSamePriorityAllowed
        get() = priority == OfferPriority.NORMAL

    val isOverrideAllowed
        get() = !isForceAllocated && !isTestOffer

    /**
     * If reading the flag throws, the raw testOrder value is reported to YandexMetrica together
     * with the cause, and the offer counts as non-test.
     */
    val isTestOffer
        get() =
            try {
                notification.isTestOrder ?: false
            } catch (e: Exception) {
                val testOrder = notification["testOrder"]
                val illegalStateException = IllegalStateException(
                    "testOrder values is " + testOrder,
                    e
                )
                YandexMetrica.reportError("Offer delegate issue", illegalStateException)
                false
            }

    val notification: NotificationRaw
        get() {
            cloneNotificationIfRequired()
            return notificationRaw
        }

    /**
     * Throws if the notification has no order. create only builds offers whose order was present
     * at that point.
     */
    val order
        get() = notification.order!!

    val orderId
        get() = order.id

    /**
     * Reads order.isForceAllocated directly, so a force-allocated test order still ranks HIGH even
     * though isForceAllocated is false for it.
     */
    val priority
        get() =
            when {
                order.isForceAllocated -> OfferPriority.HIGH
                isTestOffer -> OfferPriority.LOW
                else -> OfferPriority.NORMAL
            }

    val remainingTimeMillis
        get() = (expirationTime - currentIsolatedTime).coerceAtLeast(0).coerceAtMost(acceptTtlMillis)

    /**
     * Test offers restart from the current time on every read, so their remaining time stays at
     * acceptTtlMillis and they never expire. Other offers count from creationTime. Example with
     * acceptTtl 20 s: 8 000 ms after creation, elapsed is 8 000 and remaining is 12 000 plus the
     * tolerance.
     */
    val sendTime
        get() = if (isTestOffer) currentIsolatedTime else creationTime

    val uuid
        get() = notification.uuid

    @Synchronized
    fun setDisplayed() {
        isDisplayed = true
    }

    override fun toString() = "Offer@${hashCode()}(orderId=$orderId)"

    @Synchronized
    fun lock() {
        lock.set(true)
    }

    @Synchronized
    fun unlock() {
        lock.set(false)
    }

    companion object {
        /**
         * MIN and MAX are compile-time constants, so they can be used here even though they are
         * declared below.
         */
        private val TTL_TOLERANCE = RangeUtils.mapToRange(17..30, Build.VERSION.SDK_INT, MAX_TTL_TOLERANCE downTo MIN_TTL_TOLERANCE).toLong()

        private const val MIN_TTL_TOLERANCE = 5_000

        private const val MAX_TTL_TOLERANCE = 15_000

        fun create(notification: NotificationRaw): Offer? {
            // Lazy, so AppPreferences is resolved from Koin only when the notification qualifies.
            val store by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<AppPreferences>(AppPreferences::class, null, null) }

            // Any other notification type, or a broadcast without an order, yields null.
            if (notification.type == NotificationType.ORDER_BROADCAST && notification.order != null) {
                return Offer(notification, store.getTimeDiff())
            }

            return null
        }
    }
}
