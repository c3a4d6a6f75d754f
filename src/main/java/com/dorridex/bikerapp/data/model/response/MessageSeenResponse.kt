package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * status is a non-null Int here, unlike the nullable status in other responses.
 */
data class MessageSeenResponse(
    @c_2("status")
    val status: Int,

    @c_2("data")
    val data: String?,

)
