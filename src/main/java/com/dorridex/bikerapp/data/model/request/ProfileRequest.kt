/*
 * Gson request body that carries only the biker id, under the key bikerId.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("bikerId")
    val bikerId: Long
) : BaseRequest()
