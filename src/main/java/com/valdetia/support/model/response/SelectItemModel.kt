/*
 * Holds one selectable entry read by Gson and answers the ItemComparator identity and content
 * checks used to compare two entries.
 */
package com.valdetia.support.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdetia.support.adapter.ItemComparator
import java.io.Serializable

/**
 * [name] holds the item's identifier, read from either `name` or `id`.
 */
data class SelectItemModel(
    @SerializedName(value = "name", alternate = ["id"]) var name: Any? = "",
    @SerializedName(value = "displayName", alternate = ["fullName"]) var displayName: String? = "",
    @SerializedName("selected") var selected: Boolean? = false,
    @SerializedName("existence") var existence: String? = null,
    @Expose(serialize = false, deserialize = false)
    @Keep
    var isOnlineHelper: Boolean = false,
    @Expose(serialize = false, deserialize = false)
    @Keep
    var omit: Boolean = false
) : Serializable, ItemComparator {


    /**
     * Content matches only when both name and displayName are equal; selected, existence and the
     * two flags are ignored, so changing selection alone doesn't count as a change.
     */
    override fun areContentsTheSame(other: ItemComparator): Boolean {
        if (other !is SelectItemModel) return false
        return name == other.name &&
                displayName == other.displayName
    }

    /**
     * Identity rests on name alone, compared with equals on Any?, so an Int 5 and the String "5"
     * are different items.
     */
    override fun areItemsTheSame(other: ItemComparator): Boolean {
        if (other is SelectItemModel)
            return name == other.name
        return false
    }
}
