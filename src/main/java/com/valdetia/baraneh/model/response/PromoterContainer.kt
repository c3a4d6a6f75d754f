/*
 * Wraps a single Promoter found under the JSON key "promoter".
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

data class PromoterContainer(
    @SerializedName("promoter") var promoter : Promoter? = null
)
