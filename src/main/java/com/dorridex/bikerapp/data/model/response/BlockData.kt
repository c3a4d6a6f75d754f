/*
 * Carries a button's text and link as read from JSON; either one may be null.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class BlockData(
    @field:SerializedName("buttonText") val buttonText: String?,
    @field:SerializedName("buttonLink") val buttonLink: String?,
)
