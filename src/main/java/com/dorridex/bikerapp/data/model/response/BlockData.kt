package com.dorridex.bikerapp.data.model.response

import json.JsonKey

/**
 * Both fields are nullable, so a missing button text or link stays null.
 */
data class BlockData(
    @field:JsonKey("buttonText") val buttonText: String?,
    @field:JsonKey("buttonLink") val buttonLink: String?,
)
