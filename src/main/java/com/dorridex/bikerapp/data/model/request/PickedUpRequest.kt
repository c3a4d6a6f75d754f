/*
 * Gson-serialized body with pickup terminal, biker and order ids, a phone number, and an
 * actionResponse that defaults to null.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * location has no default, so each caller must supply it, possibly null.
 */
data class PickedUpRequest(
    @SerializedName("pickupTerminalId") var pickupTerminalId: Long = 0,
    @SerializedName("location") var location: AppLocation?,
    @SerializedName("bikerId") var bikerId: Long = 0,
    @SerializedName("bikerPhoneNumber") var bikerPhoneNumber: String = "",
    @SerializedName("orderId") var orderId: Long = 0,
    @SerializedName("actionResponse") var actionResponse: Long? = null,
)
