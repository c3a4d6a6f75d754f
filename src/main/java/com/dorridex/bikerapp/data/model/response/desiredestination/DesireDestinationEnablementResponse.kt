/*
 * Wraps the JSON object under fenvoLio and turns its validTo time into a BaseViewModel2 through
 * the BaseController contract.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import mf.BaseController

import nf.BaseViewModel2

import com.google.gson.annotations.SerializedName

data class DesireDestinationEnablementResponse(

        @SerializedName("fenvoLio")
        val response: DesireDestinationValidationTimeResponse?

) : BaseController {
    override fun convertToDomainModel(): BaseViewModel2 {

        // A missing fenvoLio object gives null.
        return BaseViewModel2(response?.validationTime)
    }

}
