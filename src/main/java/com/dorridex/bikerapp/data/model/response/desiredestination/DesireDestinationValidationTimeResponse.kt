package com.dorridex.bikerapp.data.model.response.desiredestination

import s9.c_2

/**
 * May be null; DesireDestinationEnablementResponse passes it on unchanged.
 */
data class DesireDestinationValidationTimeResponse(

        @c_2("validTo")
        val validationTime: Long?
)
