/*
 * Request body for one position report, serialized by Gson: the current point and an optional
 * previous one, carrier name, fix and receipt times, accuracy, provider, battery state, a mock
 * flag and biker profile fields. The nullable fields are left null when there is no previous
 * location or no stored profile.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than a data class, so it has no generated equals, copy or toString.
 */
class PositionUpdateRequest(
    @SerializedName("location")
    val location: PositionUpdateLocationData,
    @SerializedName("network")
    val network: String,
    @SerializedName("last_fix_time_at")
    val lastFixTimeAt: Long,
    @SerializedName("received_time_at")
    val receivedTimeAt: Long,
    @SerializedName("accuracy")
    val accuracy: Float,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("battery_percentage")
    val batteryPercentage: Int,
    @SerializedName("is_charging")
    val isCharging: Boolean,
    @SerializedName("battery_type")
    val batteryType: String,
    @SerializedName("is_mock")
    val isMock: Boolean,
    @SerializedName("prev_location")
    val prevLocation: PositionUpdateLocationData?,
    @SerializedName("delivery_category")
    val deliveryCategory: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("biker_status")
    val bikerStatus: String?,
    @SerializedName("active_delivery_category")
    val activeDeliveryCategory: List<String>?
) : BaseRequest()
