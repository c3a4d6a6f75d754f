package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.ArrivableStatus
import com.dorridex.bikerapp.common.enums.FinishableStatus

import java.io.Serializable

import serialization.JsonKey

/**
 * Pairs the arrivable and finishable statuses with their messages, all defaulting to null;
 * Serializable so it can be put in a Bundle.
 */
data class ProceedAction(
    @field:JsonKey("arrivable")
    var arrivable: ArrivableStatus? = null,
    @field:JsonKey("finishable")
    var finishable: FinishableStatus? = null,
    @field:JsonKey("arrivableMessage")
    var arrivableMessage: String? = null,
    @field:JsonKey("finishableMessage")
    var finishableMessage: String? = null
) : Serializable
