/*
 * Gson model telling whether an order can move on to arrival or finish, each status paired with an
 * optional message to show.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.ArrivableStatus
import com.dorridex.bikerapp.common.enums.FinishableStatus

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Being Serializable lets it travel in a Bundle or Intent extra; each field stays null when its
 * key is absent.
 */
data class ProceedAction(
    @field:SerializedName("arrivable")
    var arrivable: ArrivableStatus? = null,
    @field:SerializedName("finishable")
    var finishable: FinishableStatus? = null,
    @field:SerializedName("arrivableMessage")
    var arrivableMessage: String? = null,
    @field:SerializedName("finishableMessage")
    var finishableMessage: String? = null
) : Serializable
