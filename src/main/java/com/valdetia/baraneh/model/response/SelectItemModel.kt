/*
 * Represents one selectable list entry read from JSON, where the name can also come from an "id"
 * key and the display name from "fullName". It implements DiffItem so that list diffing matches
 * entries by name and compares their shown content.
 */
package com.valdetia.baraneh.model.response

import androidx.annotation.Keep
import com.valdetia.baraneh.adapter.DiffItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Name is typed Any? so that either a string name or a numeric id can fill it.
 */
data class SelectItemModel(
    @SerializedName("name", alternate = ["id"])
    var name:Any? = "",
    @SerializedName("displayName", alternate = ["fullName"])
    var displayName:String? = "",
    @SerializedName("selected")
    var selected:Boolean? = false,
    @SerializedName("existence")
    var existence : String? = null,
    @Keep
    @Expose(serialize = false, deserialize = false)
    var isOnlineHelper: Boolean = false,
    @Keep
    @Expose(serialize = false, deserialize = false)
    var omit: Boolean = false,
):Serializable, DiffItem {

    /**
     * Selected, existence and both flags are ignored, so a change in selection alone does not
     * count as a content change.
     */
    override fun areContentsTheSame(o: DiffItem): Boolean {
        return o is SelectItemModel &&
                this.name == o.name && this.displayName == o.displayName
    }

    override fun areItemsTheSame(o: DiffItem): Boolean {
        return o is SelectItemModel && this.name == o.name
    }
}
