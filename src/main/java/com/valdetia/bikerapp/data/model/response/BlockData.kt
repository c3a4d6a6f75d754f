/*
 * Holds an optional button text and link read from JSON; either may be null.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class BlockData(
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("buttonLink") val buttonLink: String?,
)
