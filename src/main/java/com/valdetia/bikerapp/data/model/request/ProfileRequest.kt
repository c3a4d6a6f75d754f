/*
 * Gson request body carrying only a bikerId under the key bikerId.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("bikerId")
    val bikerId: Long
) : BaseRequest()
