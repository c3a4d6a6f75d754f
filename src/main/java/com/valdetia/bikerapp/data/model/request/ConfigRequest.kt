/*
 * Pairs a biker id and an EMQX client id with the device clock and time zone id. Both of those are
 * default arguments, so they are read each time an instance is built, and the Gson names match the
 * property names.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.util.TimeUtils
import java.util.TimeZone

data class ConfigRequest(
    @SerializedName("bikerId")
    val bikerId: Long,
    @SerializedName("emqxClientId")
    val emqxClientId: String,
    @SerializedName("systemCurrentTimeMillis")
    val systemCurrentTimeMillis: Long = TimeUtils.currentTimeMillis(),
    @SerializedName("zone")
    val zone: String = TimeZone.getDefault().id,
) : BaseRequest()
