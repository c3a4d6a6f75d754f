/*
 * Maps one destination entry parsed from JSON (id, lat, lng, title) to a DesirePlace.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import mf.BaseController

import places.DesirePlace

import com.google.gson.annotations.SerializedName

data class DesireDestinationResponse(

    @SerializedName("id")
    val id: Long,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("title")
    val title: String

) : BaseController {

    /**
     * Builds a new DesirePlace and copies each field into it. The labelled this is needed because
     * inside apply the bare names refer to the DesirePlace's own properties.
     */
    override fun convertToDomainModel() = DesirePlace().apply {
        id = this@DesireDestinationResponse.id
        title = this@DesireDestinationResponse.title
        longitude = this@DesireDestinationResponse.longitude
        latitude = this@DesireDestinationResponse.latitude
    }

}
