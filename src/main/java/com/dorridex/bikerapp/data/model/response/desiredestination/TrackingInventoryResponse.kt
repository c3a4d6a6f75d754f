/*
 * Holds one rider's tracking record as decoded from JSON by Gson, with each property bound to its
 * JSON key through @field:SerializedName so that the Kotlin names can differ from the snake_case
 * or camelCase keys. Distances and scores arrive as strings, so callers must parse them before any
 * arithmetic. The nested location and the object under the key "fenvoLio" are decoded into their
 * own response types.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can create the object through it before it fills the fields. A key that is absent from the
 * JSON therefore keeps its default: null for most properties, and an empty list for the four
 * ArrayList properties.
 */
data class TrackingInventoryResponse(
    @field:SerializedName("city")                    val city: String? = null,
    @field:SerializedName("distance")                val distance: String? = null,
    @field:SerializedName("deliveryCategoryScore")   val deliveryCategoryScore: String? = null,
    @field:SerializedName("priorityScore")           val priorityScore: String? = null,
    @field:SerializedName("distanceFromDestination") val distanceFromDestination: String? = null,
    @field:SerializedName("appVersion")              val appVersion: String? = null,
    @field:SerializedName("inRide")                  val inRide: Boolean? = null,
    @field:SerializedName("biker_id")                val bikerId: Int? = null,
    @field:SerializedName("phone_number")            val phoneNumber: String? = null,
    @field:SerializedName("last_order_display_at")   val lastOrderDisplayAt: String? = null,
    @field:SerializedName("last_location_update_at") val lastLocationUpdateAt: String? = null,
    @field:SerializedName("class_name")              val className: ArrayList<String> = arrayListOf(),
    @field:SerializedName("availability_status")     val availabilityStatus: String? = null,
    @field:SerializedName("engaged_by")              val engagedBy: String? = null,
    @field:SerializedName("engaged_by_order_ids")    val engagedByOrderIds: ArrayList<String> = arrayListOf(),
    @field:SerializedName("created_at")              val createdAt: String? = null,
    @field:SerializedName("updated_at")              val updatedAt: String? = null,
    @field:SerializedName("location")                val location: LastFenvoLioLocation? = null,
    @field:SerializedName("location_status")         val locationStatus: String? = null,
    @field:SerializedName("ban_status")              val banStatus: Boolean? = null,
    @field:SerializedName("delivery_category")       val deliveryCategory: String? = null,
    @field:SerializedName("active_delivery_categories") val activeDeliveryCategories: ArrayList<String> = arrayListOf(),
    @field:SerializedName("last_delivered")          val lastDelivered: String? = null,
    @field:SerializedName("auto_accept")             val autoAccept: Boolean? = null,
    @field:SerializedName("allotment_criteria")      val allotmentCriteria: ArrayList<String>? = arrayListOf(),
    @field:SerializedName("fenvoLio")      val desireConfig: DesireDestinationConfigResponse? =null
)
