/*
 * Holds the list of selectable items under the JSON key "content".
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

data class SelectModelItemsContent(
    @SerializedName("content")
    var content : ArrayList<SelectItemModel>? = ArrayList()
)
