/*
 * Terminal kinds, pickup or drop, each carrying its title string resource.
 */
package com.valdetia.bikerapp.common.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.R

@Keep
enum class TerminalType(@StringRes val title: Int) {
    /**
     * Gson accepts "pickup" or "PICKUP" for this constant and writes "pickup".
     */
    @SerializedName("pickup", alternate = ["PICKUP"])PICKUP(R.string.terminal_pickup_title),
    @SerializedName("drop", alternate = ["DROP"])DROP(R.string.terminal_drop_title)
}
