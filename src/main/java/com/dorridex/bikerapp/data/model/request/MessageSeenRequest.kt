package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not a BaseRequest; one status value covers every id in the list.
 */
data class MessageSeenRequest(
    @c_2("notification_ids") val notificationIds: List<Long>,
    @c_2("status") val status: Int
)
