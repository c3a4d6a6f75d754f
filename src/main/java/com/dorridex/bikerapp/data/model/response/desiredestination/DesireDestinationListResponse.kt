/*
 * Maps the desired_destinations JSON array to a list of DesirePlace, one per entry, in the same
 * order.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import places.DesirePlace

import com.google.gson.annotations.SerializedName

data class DesireDestinationListResponse(

    @SerializedName("desired_destinations")
    val places: List<DesireDestinationResponse>

) {
    fun convertToDomainModel(): List<DesirePlace> = places.map { it.convertToDomainModel() }

}
