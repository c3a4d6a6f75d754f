/*
 * Holds biker id and phone number as non-null strings, unlike DutyChangeRequest's nullable Long
 * id.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("bikerId")
    val bikerId: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
) : BaseRequest()
