package com.dorridex.bikerapp.data.model.response.desiredestination

import json.JsonKey

data class TrackingInventoryResponse(
    @field:JsonKey("city")                    val city: String? = null,
    @field:JsonKey("distance")                val distance: String? = null,
    @field:JsonKey("deliveryCategoryScore")   val deliveryCategoryScore: String? = null,
    @field:JsonKey("priorityScore")           val priorityScore: String? = null,
    @field:JsonKey("distanceFromDestination") val distanceFromDestination: String? = null,
    @field:JsonKey("appVersion")              val appVersion: String? = null,
    @field:JsonKey("inRide")                  val inRide: Boolean? = null,
    @field:JsonKey("biker_id")                val bikerId: Int? = null,
    @field:JsonKey("phone_number")            val phoneNumber: String? = null,
    @field:JsonKey("last_order_display_at")   val lastOrderDisplayAt: String? = null,
    @field:JsonKey("last_location_update_at") val lastLocationUpdateAt: String? = null,
    @field:JsonKey("class_name")              val className: ArrayList<String> = arrayListOf(),
    @field:JsonKey("availability_status")     val availabilityStatus: String? = null,
    @field:JsonKey("engaged_by")              val engagedBy: String? = null,
    @field:JsonKey("engaged_by_order_ids")    val engagedByOrderIds: ArrayList<String> = arrayListOf(),
    @field:JsonKey("created_at")              val createdAt: String? = null,
    @field:JsonKey("updated_at")              val updatedAt: String? = null,
    @field:JsonKey("location")                val location: LastFenvoLioLocation? = null,
    @field:JsonKey("location_status")         val locationStatus: String? = null,
    @field:JsonKey("ban_status")              val banStatus: Boolean? = null,
    @field:JsonKey("delivery_category")       val deliveryCategory: String? = null,
    @field:JsonKey("active_delivery_categories") val activeDeliveryCategories: ArrayList<String> = arrayListOf(),
    @field:JsonKey("last_delivered")          val lastDelivered: String? = null,
    @field:JsonKey("auto_accept")             val autoAccept: Boolean? = null,
    @field:JsonKey("allotment_criteria")      val allotmentCriteria: ArrayList<String>? = arrayListOf(),
    @field:JsonKey("fenvoLio")      val desireConfig: DesireDestinationConfigResponse? =null
)
