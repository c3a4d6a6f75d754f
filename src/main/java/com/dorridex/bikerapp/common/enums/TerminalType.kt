/*
 * Kept Gson-mapped terminal kinds, pickup or drop, each parsed from lower or upper case and
 * carrying its title string resource.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.valdetia.bikerapp.R
import com.google.gson.annotations.SerializedName

@Keep
enum class TerminalType(@StringRes val title: Int) {
    @SerializedName(value = "pickup", alternate = ["PICKUP"]) PICKUP(R.string.terminal_pickup_title),
    @SerializedName(value = "drop", alternate = ["DROP"]) DROP(R.string.terminal_drop_title)
}
