package com.valdetia.baraneh.model.response

import serialization.JsonKey

/**
 * Starts as an empty list, but the type still allows null, so callers must check.
 */
data class SelectModelItemsContent(
    @JsonKey("content")
    var content : ArrayList<SelectItemModel>? = ArrayList()
)
