/*
 * Wraps a single biker id, serialized by Gson under bikerId.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class CurrentBalanceRequest(
    @SerializedName("bikerId")
    val bikerId: Long
) : BaseRequest()
