package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

/**
 * this class response promoter
 */
data class PromoterContainer(
    @SerializedName("promoter")
    var promoter: Promoter? = null
)
