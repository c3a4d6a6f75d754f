package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.DeliveryCategory
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.data.model.response.orderdetail.OrderDetailAttrs
import java.io.Serializable
import java.util.Date
import serialization.JsonKey

data class OrderDetailServerModel(
    @JsonKey("id") override val id: Long = 0,
    @JsonKey(alternate = ["cId"], value = "customerId") override val customerId: Long = 0,
    @JsonKey("customerName") override val customerName: String? = null,
    @JsonKey("status") override var status: OrderStatus? = null,
    @JsonKey(alternate = ["bdf"], value = "bikerDeliveryFare") override val bikerDeliveryFare: Long = 0,
    @JsonKey("bikerDeliveryFareAfterCommission") override val bikerDeliveryFareAfterCommission: Long = 0,
    @JsonKey(alternate = ["dfpt"], value = "deliveryFarePaymentType") override val deliveryFarePaymentType: String? = null,
    @JsonKey("customerDeliveryFare") override val customerDeliveryFare: Long = 0,
    @JsonKey(alternate = ["isr"], value = "isReturn") override val isReturn: Boolean = false,
    @JsonKey(alternate = ["at"], value = "acceptTtl") override val acceptTtl: Int = 0,
    @JsonKey("sequenceNumberDeliveryCollection") override val sequenceNumberDeliveryCollection: Int = 0,
    @JsonKey(alternate = ["ts"], value = "terminals") override val terminals: ArrayList<Terminal>? = null,
    @JsonKey(alternate = ["wt"], value = "waitingTime") override val waitingTime: Int = 0,
    @JsonKey("commission") override val commission: Long = 0,
    @JsonKey("earnFromBox") override val earnFromBox: Long = 0,
    @JsonKey(alternate = ["bi"], value = "bikerIncentive") override val bikerIncentive: Long = 0,
    @JsonKey("itemNumber") override val itemNumber: Long = 0,
    @JsonKey("orderDetailsDescription") override val orderDetailsDescription: String? = null,
    @JsonKey(alternate = ["b"], value = "batch") override val batch: Boolean = false,
    @JsonKey(alternate = ["it"], value = "isTestOffer") override val isTestOffer: Boolean = false,
    @JsonKey(alternate = ["om"], value = "offerMetas") override val offerMetas: List<OfferMeta>? = null,
    @JsonKey(alternate = ["la", "loadAssistance"], value = "loadingAssistant") override var needsLoadingAssistant: Boolean = false,
    @JsonKey(alternate = ["lau", "loadAssistantUrl"], value = "loadingAssistantUrl") override var loadingAssistantUrl: String? = null,
    @JsonKey(alternate = ["lapi", "loadAssistancePrice"], value = "loadingAssistantPaymentInfo") override val loadingAssistantPaymentInfo: String? = null,
    @JsonKey(alternate = ["loadAssistanceHeaderTitle"], value = "loadingAssistantHeaderTitle") override val loadingAssistantHeaderTitle: String? = null,
    @JsonKey("podRequired") override var isPodRequired: Boolean = true,
    @JsonKey("createdAt") override var createdAt: String? = null,
    @JsonKey("isCancellable") override var isCancellable: Boolean? = false,
    @JsonKey("itemCount") override var itemCount: Int? = 0,
    @JsonKey("customerRefId") override var customerRefId: String? = null,
    @JsonKey(alternate = ["isfa"], value = "isForceAllocated") override val isRealForceAllocated: Boolean? = false,
    @JsonKey(alternate = ["isffa"], value = "isFakeForceAllocated") override val isFakeForceAllocated: Boolean? = false,
    @JsonKey(alternate = ["isd"], value = "isDeniable") override val isDeniable: Boolean? = false,
    @JsonKey(alternate = ["dc"], value = "deliveryCategory") override val deliveryCategory: DeliveryCategory? = null,
    @JsonKey("note") override var note: Note? = null,
    @JsonKey(alternate = ["isInride"], value = "ira") override var isInrideOffer: Boolean = false,
    @JsonKey("cancellationReasonUrl") override val cancellationReasonUrl: String? = null,
    @JsonKey(alternate = ["sdd"], value = "startDueDate") override val startDueDate: String? = null,
    @JsonKey(value = "allowedStartDate") override val allowedStartDate: String? = null,
    @JsonKey("isres") override val isReservable: Boolean = false,
    @Transient override var updateNotification: NotificationRaw? = null,
    @Transient override var isTooltipAlreadyShown: Boolean = false,
    @Transient override var cancelNotification: NotificationRaw? = null,
    @JsonKey(value = "rp") override val offerRidePrice: String? = null,
    @JsonKey(value = "ridePrice") override val ridePrice: Long? = null,
    @JsonKey(alternate = ["ispp"], value = "isPackagePooling") override var isPackagePooling: Boolean = false,
    @JsonKey(value = "isdd") override val isDesireDestinationOrder: Boolean = false,
) : Serializable, OrderDetailAttrs {

    // Kotlin @Transient marks the JVM field transient, so Java serialization skips it and a
    // deserialized copy holds null. Body properties are also outside the generated toString,
    // hashCode and copy.
    @Transient
    override var offlineUpdateTime: Date? = null
    @Transient
    override var onlineUpdateTime: Date? = null
    // Java deserialization does not run this initializer, so a deserialized instance holds null
    // here, not false.
    @Transient
    override var listLoadingFlag: Boolean? = false

    // hashCode is still the generated one over the constructor properties; any two objects this
    // reports as equal must also hash alike, or maps and sets will misplace them.
    override fun equals(other: Any?): Boolean = stem.eq(other)
}
