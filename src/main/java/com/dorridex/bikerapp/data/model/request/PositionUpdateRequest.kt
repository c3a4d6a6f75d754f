package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * lastFixTimeAt is when the fix was taken; receivedTimeAt is the device clock when this request
 * was built, so the gap between them is the fix's age. Profile fields stay null without a loaded
 * profile.
 */
class PositionUpdateRequest(
    @c_2("location")
    val location: PositionUpdateLocationData,
    @c_2("network")
    val network: String,
    @c_2("last_fix_time_at")
    val lastFixTimeAt: Long,
    @c_2("received_time_at")
    val receivedTimeAt: Long,
    @c_2("accuracy")
    val accuracy: Float,
    @c_2("provider")
    val provider: String,
    @c_2("battery_percentage")
    val batteryPercentage: Int,
    @c_2("is_charging")
    val isCharging: Boolean,
    @c_2("battery_type")
    val batteryType: String,
    @c_2("is_mock")
    val isMock: Boolean,
    @c_2("prev_location")
    val prevLocation: PositionUpdateLocationData?,
    @c_2("delivery_category")
    val deliveryCategory: String?,
    @c_2("phone_number")
    val phoneNumber: String?,
    @c_2("biker_status")
    val bikerStatus: String?,
    @c_2("active_delivery_category")
    val activeDeliveryCategory: List<String>?
) : BaseRequest()
