/*
 * Carries a biker id and a phone number, either of which may be null.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class DutyChangeRequest(
    @SerializedName("bikerId") val bikerId: Long?,
    @SerializedName("phoneNumber") val phoneNumber: String?
) : BaseRequest()
