/*
 * Holds the items under content; the list stays empty when that key is absent.
 */
package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

data class SelectModelItemsContent(
    @SerializedName("content")
    var content: ArrayList<SelectItemModel>? = arrayListOf(),
)
