package com.dorridex.bikerapp.data.model.response.desiredestination

import mf.BaseController

import nf.DesirePlace

import com.google.gson.annotations.SerializedName as c_2

data class DesireDestinationResponse(

    @c_2("id")
    val id: Long,
    @c_2("lat")
    val latitude: Double,
    @c_2("lng")
    val longitude: Double,
    @c_2("title")
    val title: String

) : BaseController {

    /**
     * The this@ labels are needed: inside apply, bare names resolve to DesirePlace's own
     * properties, so assignments would copy onto themselves.
     */
    override fun convertToDomainModel() = DesirePlace().apply {
        id = this@DesireDestinationResponse.id
        title = this@DesireDestinationResponse.title
        longitude = this@DesireDestinationResponse.longitude
        latitude = this@DesireDestinationResponse.latitude
    }

}
