package com.dorridex.bikerapp.data.model.response.desiredestination

import nf.DesirePlace

import com.google.gson.annotations.SerializedName as c_2

data class DesireDestinationListResponse(

    @c_2("desired_destinations")
    val places: List<DesireDestinationResponse>

) {
    /**
     * Keeps server order; an empty list maps to an empty list.
     */
    fun convertToDomainModel(): List<DesirePlace> = places.map { it.convertToDomainModel() }

}
