/*
 * Holds an order's details as received from the server and turns them into the app's OrderDetail.
 * Gson fills the data class from JSON, and fields marked @Transient carry client-side state that
 * is never read from the payload. The extension function copies every field into a new
 * OrderDetail, then may sort its terminals and append a return terminal. The model's own terminal
 * list is left untouched because the copy gets its own list.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.DeliveryCategory
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.data.model.response.orderdetail.OrderDetailAttrs
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * With Gson, each field is read from its value key or from any of its alternate keys, and is
 * written back under the value key only. Because every constructor parameter has a default, a key
 * missing from the JSON leaves that field at its default. isPodRequired defaults to true and every
 * other Boolean defaults to false. The inride flag is read from "ira" first, with "isInride" as
 * the alternate.
 */
data class OrderDetailServerModel(
    @SerializedName("id") override val id: Long = 0,
    @SerializedName(alternate = ["cId"], value = "customerId") override val customerId: Long = 0,
    @SerializedName("customerName") override val customerName: String? = null,
    @SerializedName("status") override var status: OrderStatus? = null,
    @SerializedName(alternate = ["bdf"], value = "bikerDeliveryFare") override val bikerDeliveryFare: Long = 0,
    @SerializedName("bikerDeliveryFareAfterCommission") override val bikerDeliveryFareAfterCommission: Long = 0,
    @SerializedName(alternate = ["dfpt"], value = "deliveryFarePaymentType") override val deliveryFarePaymentType: String? = null,
    @SerializedName("customerDeliveryFare") override val customerDeliveryFare: Long = 0,
    @SerializedName(alternate = ["isr"], value = "isReturn") override val isReturn: Boolean = false,
    @SerializedName(alternate = ["at"], value = "acceptTtl") override val acceptTtl: Int = 0,
    @SerializedName("sequenceNumberDeliveryCollection") override val sequenceNumberDeliveryCollection: Int = 0,
    @SerializedName(alternate = ["ts"], value = "terminals") override val terminals: ArrayList<Terminal>? = null,
    @SerializedName(alternate = ["wt"], value = "waitingTime") override val waitingTime: Int = 0,
    @SerializedName("commission") override val commission: Long = 0,
    @SerializedName("earnFromBox") override val earnFromBox: Long = 0,
    @SerializedName(alternate = ["bi"], value = "bikerIncentive") override val bikerIncentive: Long = 0,
    @SerializedName("itemNumber") override val itemNumber: Long = 0,
    @SerializedName("orderDetailsDescription") override val orderDetailsDescription: String? = null,
    @SerializedName(alternate = ["b"], value = "batch") override val batch: Boolean = false,
    @SerializedName(alternate = ["it"], value = "isTestOffer") override val isTestOffer: Boolean = false,
    @SerializedName(alternate = ["om"], value = "offerMetas") override val offerMetas: List<OfferMeta>? = null,
    @SerializedName(alternate = ["la", "loadAssistance"], value = "loadingAssistant") override var needsLoadingAssistant: Boolean = false,
    @SerializedName(alternate = ["lau", "loadAssistantUrl"], value = "loadingAssistantUrl") override var loadingAssistantUrl: String? = null,
    @SerializedName(alternate = ["lapi", "loadAssistancePrice"], value = "loadingAssistantPaymentInfo") override val loadingAssistantPaymentInfo: String? = null,
    @SerializedName(alternate = ["loadAssistanceHeaderTitle"], value = "loadingAssistantHeaderTitle") override val loadingAssistantHeaderTitle: String? = null,
    @SerializedName("podRequired") override var isPodRequired: Boolean = true,
    @SerializedName("createdAt") override var createdAt: String? = null,
    @SerializedName("isCancellable") override var isCancellable: Boolean? = false,
    @SerializedName("itemCount") override var itemCount: Int? = 0,
    @SerializedName("customerRefId") override var customerRefId: String? = null,
    @SerializedName(alternate = ["isfa"], value = "isForceAllocated") override val isRealForceAllocated: Boolean? = false,
    @SerializedName(alternate = ["isffa"], value = "isFakeForceAllocated") override val isFakeForceAllocated: Boolean? = false,
    @SerializedName(alternate = ["isd"], value = "isDeniable") override val isDeniable: Boolean? = false,
    @SerializedName(alternate = ["dc"], value = "deliveryCategory") override val deliveryCategory: DeliveryCategory? = null,
    @SerializedName("note") override var note: Note? = null,
    @SerializedName(alternate = ["isInride"], value = "ira") override var isInrideOffer: Boolean = false,
    @SerializedName("cancellationReasonUrl") override val cancellationReasonUrl: String? = null,
    @SerializedName(alternate = ["sdd"], value = "startDueDate") override val startDueDate: String? = null,
    @SerializedName(value = "allowedStartDate") override val allowedStartDate: String? = null,
    @SerializedName("isres") override val isReservable: Boolean = false,
    @Transient override var updateNotification: NotificationRaw? = null,
    @Transient override var isTooltipAlreadyShown: Boolean = false,
    @Transient override var cancelNotification: NotificationRaw? = null,
    @SerializedName(value = "rp") override val offerRidePrice: String? = null,
    @SerializedName(value = "ridePrice") override val ridePrice: Long? = null,
    @SerializedName(alternate = ["ispp"], value = "isPackagePooling") override var isPackagePooling: Boolean = false,
    @SerializedName(value = "isdd") override val isDesireDestinationOrder: Boolean = false,
) : Serializable, OrderDetailAttrs {

    // These transient body properties are skipped by Gson and by Java serialization. Because they
    // are declared outside the constructor, they are also left out of the generated copy(),
    // toString() and hashCode().
    @Transient
    override var offlineUpdateTime: Date? = null
    @Transient
    override var onlineUpdateTime: Date? = null
    @Transient
    override var listLoadingFlag: Boolean? = false

    override fun equals(other: Any?): Boolean = stem.eq(other)
}

/**
 * Returns null when the receiver is null. Otherwise it returns a new OrderDetail, and both steps
 * after the copy can be turned off, so callers can ask for an unsorted list or one without the
 * return terminal.
 */
fun OrderDetailServerModel?.convertToUIOrderDetail(
    sort: Boolean = true,
    addReturn: Boolean = true
): OrderDetail? {
    var uiData: OrderDetail? = null

    if (this != null) {
        // The arguments are positional. Their order must follow OrderDetail's constructor, not
        // this class: the last four are passed as isDesireDestinationOrder, offerRidePrice,
        // ridePrice, isPackagePooling. Terminals go into a fresh ArrayList so the sort and append
        // below change only the UI copy. The elements themselves are shared, and a null list stays
        // null.
        uiData = OrderDetail(
            id, customerId, customerName, status, bikerDeliveryFare, bikerDeliveryFareAfterCommission,
            deliveryFarePaymentType, customerDeliveryFare, isReturn, acceptTtl, sequenceNumberDeliveryCollection,
            terminals?.let { ArrayList(it) }, waitingTime, commission, earnFromBox, bikerIncentive, itemNumber, orderDetailsDescription,
            batch, isTestOffer, offerMetas, needsLoadingAssistant, loadingAssistantUrl,
            loadingAssistantPaymentInfo, loadingAssistantHeaderTitle, isPodRequired, createdAt,
            isCancellable, itemCount, customerRefId, isRealForceAllocated, isFakeForceAllocated,
            isDeniable, deliveryCategory, note, isInrideOffer, cancellationReasonUrl, startDueDate,
            allowedStartDate, isReservable, updateNotification, isTooltipAlreadyShown,
            cancelNotification, isDesireDestinationOrder, offerRidePrice, ridePrice, isPackagePooling
        )

        // Sorting runs before the return terminal is added, so the appended terminal always ends
        // up last instead of being moved by the sort.
        if (sort)
            uiData.sortTerminals()

        // Return orders end back at the first terminal, so a return copy of it is appended.
        if (addReturn && uiData.isReturn && !uiData.terminals.isNullOrEmpty()) {
            // The clone is made from the first terminal after sorting. For example, sorted
            // terminals [A, B] on a return order become [A, B, A.returnClone()]. When the list is
            // null or empty, or the order is not a return, nothing is appended.
            uiData.terminals?.add(uiData.terminals!![0].returnClone())
        }
    }
    return uiData
}
