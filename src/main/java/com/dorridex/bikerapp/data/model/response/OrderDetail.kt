/*
 * A serializable order-detail model that fills the OrderDetailAttrs and BoundsCoordinateProvider
 * contracts from its constructor values and a few mutable flags. Besides the stored fields, it
 * derives zone data and coordinate lists from its terminals on every read. Equality is delegated
 * to stem.eq.
 */
package com.dorridex.bikerapp.data.model.response

import android.util.SparseArray
import com.dorridex.bikerapp.common.enums.DeliveryCategory
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.data.model.response.orderdetail.OrderDetailAttrs
import com.dorridex.bikerapp.services.controllers.BoundsCoordinateProvider
import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so OrderDetail() builds an instance of zeros, nulls and false,
 * except isPodRequired, which starts as true.
 */
data class OrderDetail(
  override val id: Long = 0,
  override val customerId: Long = 0,
  override val customerName: String? = null,
  override var status: OrderStatus? = null,
  override val bikerDeliveryFare: Long = 0,
  override val bikerDeliveryFareAfterCommission: Long = 0,
  override val deliveryFarePaymentType: String? = null,
  override val customerDeliveryFare: Long = 0,
  override val isReturn: Boolean = false,
  override val acceptTtl: Int = 0,
  override val sequenceNumberDeliveryCollection: Int = 0,
  override val terminals: ArrayList<Terminal>? = null,
  override val waitingTime: Int = 0,
  override val commission: Long = 0,
  override val earnFromBox: Long = 0,
  override val bikerIncentive: Long = 0,
  override val itemNumber: Long = 0,
  override val orderDetailsDescription: String? = null,
  override val batch: Boolean = false,
  override val isTestOffer: Boolean = false,
  override val offerMetas: List<OfferMeta>? = null,
  override var needsLoadingAssistant: Boolean = false,
  override var loadingAssistantUrl: String? = null,
  override val loadingAssistantPaymentInfo: String? = null,
  override val loadingAssistantHeaderTitle: String? = null,
  override var isPodRequired: Boolean = true,
  override var createdAt: String? = null,
  override var isCancellable: Boolean? = false,
  override var itemCount: Int? = 0,
  override var customerRefId: String? = null,
  override val isRealForceAllocated: Boolean? = false,
  override val isFakeForceAllocated: Boolean? = false,
  override val isDeniable: Boolean? = false,
  override val deliveryCategory: DeliveryCategory? = null,
  override var note: Note? = null,
  override var isInrideOffer: Boolean = false,
  override val cancellationReasonUrl: String? = null,
  override val startDueDate: String? = null,
  override val allowedStartDate: String? = null,
  override val isReservable: Boolean = false,
  override var updateNotification: NotificationRaw? = null,
  override var isTooltipAlreadyShown: Boolean = false,
  override var cancelNotification: NotificationRaw? = null,
  override val isDesireDestinationOrder: Boolean = false,
  override val offerRidePrice: String? = null,
  override var ridePrice: Long? = null,
  override var isPackagePooling: Boolean = false

) : Serializable, OrderDetailAttrs, BoundsCoordinateProvider {

  // Properties declared in the body are outside the data-class constructor, so copy() resets them
  // to their defaults instead of carrying them over.
  var acceptLoading = false

  override var offlineUpdateTime: Date? = null

  override var onlineUpdateTime: Date? = null

  override var listLoadingFlag: Boolean? = false

  // Equality comes from stem.eq, not from the generated field-by-field comparison.
  override fun equals(other: Any?) = stem.eq(other)

  // True when at least one terminal carries both a zone id and a zone version.
  val checkOrderHasZone: Boolean
    get() = terminals?.run {
      if (this.isEmpty()) {
        false
      } else {
        // Both values are needed: a terminal with a zoneId but a null zoneVersion does not count.
        any { it.zoneId != null && it.zoneVersion != null }
      }
    } ?: false

  // Zone id to zone version of the terminals that have a zone.
  val extractZoneIds: SparseArray<String>
    get() {
      val zoneIds = SparseArray<String>()
      val terminalList = terminals
      // A null or empty terminal list yields a new empty array.
      if (terminalList.isNullOrEmpty()) {
        return SparseArray<String>()
      }
      // append on an existing key replaces its value, so terminals (5,"a") then (5,"b") leave
      // {5:"b"}; zoneVersion may be null and is stored as is.
      terminalList.filter { it.zoneId != null }.forEach {
        zoneIds.append((it.zoneId
            ?: -1), (it.zoneVersion))
      }
      // An entry keyed -1 is dropped, but only when its stored version is non-null, because get
      // returns null for a missing key and for a null value alike.
      if (zoneIds.get(-1) != null)
        zoneIds.remove(-1)

      return if (zoneIds.size() == 0) SparseArray<String>() else zoneIds
    }

  // A new list is built on each read; terminals failing isLatLngValid are skipped.
  override val lats: ArrayList<Double>
    get() = ArrayList<Double>().apply {
      terminals?.let { terminals ->
        terminals.forEach { terminal ->
          if (terminal.isLatLngValid()) {
            addAll(terminal.lats)
          }
        }
      }
    }

  // Uses the same terminal order and the same isLatLngValid filter as lats, so both lists are
  // filled terminal by terminal in step.
  override val longs: ArrayList<Double>
    get() = ArrayList<Double>().apply {
      terminals?.let { terminals ->
        terminals.forEach { terminal ->
          if (terminal.isLatLngValid()) {
            addAll(terminal.longs)
          }
        }
      }
    }
}
