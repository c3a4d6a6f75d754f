package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body holding only the biker id, sent under bikerId.
 */
data class ProfileRequest(
    @c_2("bikerId")
    val bikerId: Long
) : BaseRequest()
