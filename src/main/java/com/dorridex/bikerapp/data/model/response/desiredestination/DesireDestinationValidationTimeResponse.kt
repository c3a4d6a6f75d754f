package com.dorridex.bikerapp.data.model.response.desiredestination

import com.google.gson.annotations.SerializedName as c_2

/**
 * May be null; DesireDestinationEnablementResponse passes it on unchanged.
 */
data class DesireDestinationValidationTimeResponse(

        @c_2("validTo")
        val validationTime: Long?
)
