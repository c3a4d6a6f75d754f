/*
 * Gson body for one location report: the fix, its timing and accuracy, battery and carrier state,
 * a mock flag and the rider's profile fields.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Built by Location.toPositionUpdateRequest; the three nullable fields are null when there is no
 * prior fix or no loaded profile.
 */
class PositionUpdateRequest(
    @SerializedName("location") val location: PositionUpdateLocationData,
    @SerializedName("network") val network: String,
    @SerializedName("last_fix_time_at") val lastFixTimeAt: Long,
    @SerializedName("received_time_at") val receivedTimeAt: Long,
    @SerializedName("accuracy") val accuracy: Float,
    @SerializedName("provider") val provider: String,
    @SerializedName("battery_percentage") val batteryPercentage: Int,
    @SerializedName("is_charging") val isCharging: Boolean,
    @SerializedName("battery_type") val batteryType: String,
    @SerializedName("is_mock") val isMock: Boolean,
    @SerializedName("prev_location") val prevLocation: PositionUpdateLocationData?,
    @SerializedName("delivery_category") val deliveryCategory: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
) : BaseRequest()
