/*
 * Body that tags a list of notification ids with an integer status; it does not extend
 * BaseRequest.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class MessageSeenRequest(
    @SerializedName("notification_ids") val notificationIds: List<Long>,
    @SerializedName("status") val status: Int
)
