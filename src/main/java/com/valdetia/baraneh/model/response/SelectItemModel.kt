package com.valdetia.baraneh.model.response

import androidx.annotation.Keep
import com.valdetia.baraneh.adapter.DiffItem
import java.io.Serializable
import serialization.JsonKey
import serialization.ResponseField

/**
 * name also reads from "id", so it may hold a number or a string. The two flags are skipped on
 * serialize and deserialize and hold local state only.
 */
data class SelectItemModel(
    @JsonKey("name", alternate = ["id"])
    var name:Any? = "",
    @JsonKey("displayName", alternate = ["fullName"])
    var displayName:String? = "",
    @JsonKey("selected")
    var selected:Boolean? = false,
    @JsonKey("existence")
    var existence : String? = null,
    @Keep
    @ResponseField(serialize = false, deserialize = false)
    var isOnlineHelper: Boolean = false,
    @Keep
    @ResponseField(serialize = false, deserialize = false)
    var omit: Boolean = false,
):Serializable, DiffItem {

    /**
     * selected, existence and the flags are ignored here, so toggling selection is not a content
     * change.
     */
    override fun areContentsTheSame(o: DiffItem): Boolean {
        return o is SelectItemModel &&
                this.name == o.name && this.displayName == o.displayName
    }

    /**
     * Identity rests on name alone; 1 and "1" count as different items.
     */
    override fun areItemsTheSame(o: DiffItem): Boolean {
        return o is SelectItemModel && this.name == o.name
    }
}
