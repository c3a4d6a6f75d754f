package com.valdetia.baraneh.model.response

import serialization.JsonKey

/**
 * Wraps the object under the "promoter" key; promoter is null when none is set.
 */
data class PromoterContainer(
    @JsonKey("promoter") var promoter : Promoter? = null
)
