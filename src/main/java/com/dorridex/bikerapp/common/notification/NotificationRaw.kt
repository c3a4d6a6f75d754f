/*
 * Wraps the string key-value payload of a push notification and exposes its fields as typed
 * properties, each read through a MapDelegate over the one shared data map. The type getter
 * refines the raw type using subType and uri. shouldPersistInDB and hasCommunicationRequirements
 * are built on that refined type, and timeoutMillis is built on the parsed dates. Equality and
 * hashing depend only on uuid.
 */
package com.dorridex.bikerapp.common.notification

import androidx.annotation.Keep
import com.dorridex.bikerapp.common.annotation.JsonObject
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.NotificationType.BLOCKING_BLOCK
import com.dorridex.bikerapp.common.enums.NotificationType.BLOCKING_NA
import com.dorridex.bikerapp.common.enums.NotificationType.COMMUNICATION
import com.dorridex.bikerapp.common.enums.NotificationType.FORCE_LOGOUT
import com.dorridex.bikerapp.common.enums.NotificationType.INSTANT_CASHOUT
import com.dorridex.bikerapp.common.extensions.MapDelegate
import com.dorridex.bikerapp.common.extensions.minus
import com.dorridex.bikerapp.common.extensions.toDate
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.dorridex.bikerapp.data.model.response.InstantCashOutNotifData
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.OrderStatuses
import com.dorridex.bikerapp.data.model.response.ReserveNotifData
import com.dorridex.bikerapp.data.model.response.shift.ReserveShiftNotifData
import com.google.gson.annotations.SerializedName
import com.valdetia.biker.navigation.DeepLinkHandler
import java.io.Serializable
import java.util.Date

@Keep
class NotificationRaw(val source: NotificationSource, private val data: HashMap<String, String>) :
    Serializable {
    /**
     * The delegates are transient, so Java serialization keeps only source and data, and
     * readResolve rebuilds the instance so that every delegate exists again.
     */
    @delegate:Transient
    @get:SerializedName("notificationId")
    val id: String? by MapDelegate(data, null, String::class.java)
    @delegate:Transient
    val title: String? by MapDelegate(data, null, String::class.java)
    @delegate:Transient
    val body: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("timeStamp")
    val sendTime: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("sentAt")
    val sentAt: String? by MapDelegate(data, null, String::class.java)
    /**
     * Parsed once at construction with DATE_TIME_PATTERN. When timeStamp is absent or unparsable,
     * the current time at construction is used instead.
     */
    val sendDate: Date = sendTime?.toDate(DATE_TIME_PATTERN) ?: Date()

    @delegate:Transient
    @get:SerializedName("dead-time")
    val expirationTime: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("inAppMessage")
    private val isInAppMessage: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)

    @delegate:Transient
    @get:SerializedName("type")
    var typeInternal: NotificationType? by MapDelegate(data, null, NotificationType::class.java)
    @delegate:Transient
    private val subType: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("testOrder")
    val isTestOrder: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)
    /**
     * A missing or non-numeric order id, such as "12a", gives null rather than an exception.
     */
    val orderId: Long?
        get() = _orderId?.toLongOrNull()

    @delegate:Transient
    @get:SerializedName(KEY_ORDER_ID)
    private val _orderId: String? by MapDelegate(data, null, String::class.java)
    @delegate:Transient
    val notificationSource: String? by MapDelegate(data, null, String::class.java)
    @delegate:Transient
    val uri: String? by MapDelegate(data, null, String::class.java)
    @delegate:Transient
    val requiredAck: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)

    @delegate:Transient
    @get:SerializedName("read")
    var isRead: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)
    @delegate:Transient
    val uuid: String? by MapDelegate(data, null, String::class.java)
    @delegate:Transient
    val topic: String? by MapDelegate(data, null, String::class.java)

    /**
     * order, banner, orderStatuses, reserveNotifData, reserveShiftNotifData and
     * instantCashOutNotifData are all annotated with KEY_DATA, so they are alternative models of
     * one entry. Only order can be reassigned from outside.
     */
    @delegate:Transient
    @get:JsonObject(isGzip = true)
    @get:SerializedName(KEY_DATA)
    var order: OrderDetailServerModel? by MapDelegate(
        data,
        null,
        OrderDetailServerModel::class.java
    )

    @delegate:Transient
    @get:JsonObject(isGzip = true)
    @get:SerializedName(KEY_DATA)
    var banner: BannerModel? by MapDelegate(data, null, BannerModel::class.java)
        private set

    @delegate:Transient
    @get:JsonObject(isGzip = true)
    @get:SerializedName(KEY_DATA)
    var orderStatuses: OrderStatuses? by MapDelegate(data, null, OrderStatuses::class.java)
        private set

    @delegate:Transient
    @get:JsonObject(isGzip = true)
    @get:SerializedName(KEY_DATA)
    var reserveNotifData: ReserveNotifData? by MapDelegate(
        data,
        null,
        ReserveNotifData::class.java
    )
        private set

    @delegate:Transient
    @get:JsonObject(isGzip = true)
    @get:SerializedName(KEY_DATA)
    var reserveShiftNotifData: ReserveShiftNotifData? by MapDelegate(
        data,
        null,
        ReserveShiftNotifData::class.java
    )
        private set

    @delegate:Transient
    @get:JsonObject(isGzip = true)
    @get:SerializedName(KEY_DATA)
    var instantCashOutNotifData: InstantCashOutNotifData? by MapDelegate(
        data,
        null,
        InstantCashOutNotifData::class.java
    )
        private set

    /**
     * Equal when the uuid values match, including when both lack a uuid, which keeps it consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is NotificationRaw) other.uuid == uuid else false
    }

    operator fun get(key: String): String? = data[key]
    val hasCommunicationRequirements: Boolean
        get() = type == COMMUNICATION && !body.isNullOrEmpty()

    // Communication pushes are refined by their sub type and logout deep link.
    val type: NotificationType?
        get() {
            // This check runs before the when because a COMMUNICATION push with no subType would
            // otherwise fall through to typeInternal. For example, COMMUNICATION with subType null
            // and a logout deep link gives FORCE_LOGOUT. The same uri with subType "BLOCKING"
            // gives BLOCKING_BLOCK, and any other uri with that subType gives BLOCKING_NA.
            if (typeInternal == COMMUNICATION && uri != null && DeepLinkHandler.isLogOutDeepLink(uri) && subType == null)
                return FORCE_LOGOUT
            return if (typeInternal == COMMUNICATION) {
                when (subType) {
                    BLOCKING_SUBTYPE -> if (uri != null && DeepLinkHandler.isLogOutDeepLink(uri)) BLOCKING_BLOCK else BLOCKING_NA
                    "INSTANT_CASHOUT" -> INSTANT_CASHOUT
                    else -> typeInternal
                }
            } else typeInternal
        }

    /**
     * A null uuid hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    // A test order without details gets them from the receiver first.
    suspend fun toOffer(timeDiff: Long, detailReceiver: suspend (Long) -> OrderDetailServerModel?): Offer? {
        // Only a test order with no embedded details triggers the fetch. A missing order id is
        // passed to the receiver as 0, and the result, possibly null, is assigned to order before
        // Offer.newInstance reads this notification.
        if (order == null && isTestOrder == true) {
            val orderId = orderId ?: 0L
            order = detailReceiver(orderId)
        }
        return Offer.newInstance(this, timeDiff)
    }

    /**
     * The copy shares the same data map reference rather than a copy of it, and it recomputes
     * sendDate.
     */
    fun clone(): NotificationRaw = NotificationRaw(source, data)

    /**
     * Java serialization calls this in place of the deserialized object, whose transient delegate
     * fields would otherwise be null.
     */
    private fun readResolve(): Any = NotificationRaw(source, data)

    val expirationDate: Date?
        get() = expirationTime?.toDate(DATE_TIME_PATTERN)

    fun getHasUri(): Boolean = !uri.isNullOrEmpty()


    val idLong: Long? get() = id?.toLongOrNull()

    /**
     * Uses the refined type, so a push that resolves to FORCE_LOGOUT, BLOCKING_BLOCK, BLOCKING_NA
     * or INSTANT_CASHOUT is never persisted, even with inAppMessage true.
     */
    val shouldPersistInDB: Boolean get() =
        type == COMMUNICATION && isInAppMessage == true

    override fun toString(): String {
        return data.toString()
    }

    /**
     * Null when dead-time is absent or unparsable. Otherwise it is the time value of
     * expirationDate minus sendDate, computed through the minus extension.
     */
    val timeoutMillis: Long? get() = expirationDate?.let { (it - sendDate).time }

    companion object {
        const val KEY_DATA = "data"
        const val KEY_ORDER_ID = "orderId"
        const val KEY_UUID = "uuid"
        const val BLOCKING_SUBTYPE = "BLOCKING"
        const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
