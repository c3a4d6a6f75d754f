/*
 * Wraps the string map of one push payload together with its source and exposes typed views of it:
 * most fields are read through MapDelegate over that map, while type, timeoutMillis and the flags
 * combine several of them. The derived type feeds shouldPersistInDB and
 * hasCommunicationRequirements, and toOffer may fill in order before passing the object to Offer.
 * Equality rests on uuid alone, and readResolve rebuilds the instance after Java deserialization.
 */
package com.valdetia.bikerapp.common.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.annotation.JsonObject
import com.valdetia.bikerapp.common.enums.NotificationSource
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.extensions.MapDelegate
import com.valdetia.bikerapp.common.extensions.difference
import com.valdetia.bikerapp.common.extensions.toDate
import com.valdetia.bikerapp.common.navigation.isLogoutDeepLink
import com.valdetia.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.data.model.response.BannerModel
import com.valdetia.bikerapp.data.model.response.CancelOrderData
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.ReserveNotifData
import java.io.Serializable
import java.util.Date

/**
 * Push data received from the server. It is based on an anonymous key value structure and may
 * not be completely and accurately matched.
 */
@Keep
class NotificationRaw(
    val source: NotificationSource,
    private val data: HashMap<String, String>
) : Serializable {

    /**
     * Uses the derived type, so a communication that becomes a force logout or blocking type is
     * not persisted, whatever inAppMessage holds.
     */
    val shouldPersistInDB: Boolean
        get() {
            return type == NotificationType.COMMUNICATION && isInAppMessage == true
        }

    val hasCommunicationRequirements: Boolean
        get() {
            return type == NotificationType.COMMUNICATION && !body.isNullOrEmpty()
        }

    /**
     * Null when notificationId is missing or not a valid Long, so "12a" gives null.
     */
    val idLong: Long?
        get() {
            return id?.toLongOrNull()
        }

    val orderId: Long?
        get() = _orderId?.toLongOrNull()

    val type: NotificationType?
        get() {
            // A communication carrying a logout deep link becomes a force logout,
            // or a block when it has the blocking subtype.
            return when {
                // Example: COMMUNICATION with a logout uri and no subType gives FORCE_LOGOUT. With
                // subType BLOCKING it gives BLOCKING_BLOCK, or BLOCKING_NA without a logout uri.
                // Any other subType stays COMMUNICATION, even with a logout uri.
                typeInternal == NotificationType.COMMUNICATION && uri != null && isLogoutDeepLink(uri!!) && subType == null -> {
                    NotificationType.FORCE_LOGOUT
                }
                typeInternal == NotificationType.COMMUNICATION && subType == BLOCKING_SUBTYPE -> {
                    if (uri != null && isLogoutDeepLink(uri!!)) {
                        NotificationType.BLOCKING_BLOCK
                    } else {
                        NotificationType.BLOCKING_NA
                    }
                }
                else -> {
                    typeInternal
                }
            }
        }

    val hasUri: Boolean
        get() {
            return !uri.isNullOrEmpty()
        }

    /**
     * Null when there is no expiration date; otherwise it is the time of
     * expirationDate.difference(sendDate), so it also relies on sendDate's fallback to the
     * construction time.
     */
    val timeoutMillis: Long?
        get() {
            return this.expirationDate?.let {
                it.difference(sendDate).time
            }
        }

    /**
     * Parsed with the same pattern as sendTime, and null when dead-time is absent.
     */
    val expirationDate: Date?
        get() = expirationTime?.toDate(DATE_TIME_PATTERN)

    /**
     * All values in this class are accessed lazily through the backing map.
     */
    operator fun get(key: String): String? = data[key]

    @delegate:Transient
    @get:SerializedName("type")
    private val typeInternal: NotificationType? by MapDelegate(data, null, NotificationType::class.java)

    @delegate:Transient
    private val subType: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("orderId")
    private val _orderId: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("notificationId")
    val id: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    val notificationSource: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("timeStamp")
    val sendTime: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("sentAt")
    val sentAt: String? by MapDelegate(data, null, String::class.java)

    /**
     * Unlike the getters, this is computed once, at construction. It must stay below the sendTime
     * delegate because property initializers run in declaration order. When sendTime is null or
     * toDate returns null, it holds the construction time.
     */
    val sendDate: Date = sendTime?.toDate(DATE_TIME_PATTERN) ?: Date()

    @delegate:Transient
    val title: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    val body: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    @get:SerializedName("dead-time")
    val expirationTime: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    val requiredAck: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)

    @delegate:Transient
    @get:SerializedName("inAppMessage")
    private val isInAppMessage: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)

    /**
     * Unlike the other map-backed properties, this one has a public setter.
     */
    @delegate:Transient
    @get:SerializedName("read")
    var isRead: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)

    @delegate:Transient
    @get:SerializedName("testOrder")
    val isTestOrder: Boolean? by MapDelegate(data, false, Boolean::class.javaObjectType)

    @delegate:Transient
    val uri: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    val uuid: String? by MapDelegate(data, null, String::class.java)

    @delegate:Transient
    val topic: String? by MapDelegate(data, null, String::class.java)

    /**
     * order, banner, cancelOrderData and reserveNotifData are all annotated with the same "data"
     * key, each read as a different type.
     */
    @delegate:Transient
    @get:SerializedName("data")
    @get:JsonObject(isGzip = true)
    var order: OrderDetail? by MapDelegate(data, null, OrderDetail::class.java)
        private set

    @delegate:Transient
    @get:SerializedName("data")
    @get:JsonObject(isGzip = true)
    var banner: BannerModel? by MapDelegate(data, null, BannerModel::class.java)
        private set

    @delegate:Transient
    @get:SerializedName("data")
    @get:JsonObject(isGzip = true)
    var cancelOrderData: CancelOrderData? by MapDelegate(data, null, CancelOrderData::class.java)
        private set

    @delegate:Transient
    @get:SerializedName("data")
    @get:JsonObject(isGzip = true)
    var reserveNotifData: ReserveNotifData? by MapDelegate(data, null, ReserveNotifData::class.java)
        private set



    /**
     * The new instance is built over the same map object rather than a copy of it, so both
     * instances see one set of entries.
     */
    fun clone() = NotificationRaw(source, data)

    /**
     * Java serialization hook: it returns a fresh instance built from the restored source and
     * data, so the transient delegates exist again.
     */
    private fun readResolve(): Any = NotificationRaw(source, data)

    /**
     * Notifications with equal uuid are equal even when other fields differ. Two with no uuid are
     * also equal, which matches the 0 returned by hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is NotificationRaw) {
            other.uuid == this.uuid
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return uuid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return data.toString()
    }

    /**
     * Fetches order details through detailReceiver only for a test order whose payload carried no
     * order; a missing orderId is sent as 0. Offer.fromNotification then reads this instance,
     * including any fetched order.
     */
    suspend fun toOffer(detailReceiver: suspend (Long) -> OrderDetail?): Offer {
        if (order == null && isTestOrder == true) {
            this.order = detailReceiver.invoke(this.orderId ?: 0)
        }
        return Offer.fromNotification(this)
    }

    companion object {
        const val KEY_UUID = "uuid"
        const val KEY_DATA = "data"
        const val KEY_ORDER_ID = "orderId"
        const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
        const val BLOCKING_SUBTYPE = "BLOCKING"
    }
}
