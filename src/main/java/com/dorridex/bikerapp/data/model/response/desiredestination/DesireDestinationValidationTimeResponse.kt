/*
 * Carries the nullable validTo time read from the JSON response.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import com.google.gson.annotations.SerializedName

data class DesireDestinationValidationTimeResponse(

        @SerializedName("validTo")
        val validationTime: Long?
)
