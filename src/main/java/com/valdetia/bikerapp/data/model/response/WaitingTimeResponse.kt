/*
 * Parcelable Gson response that pairs a waiting timer with an action; either one stays null when
 * absent.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaitingTimeResponse(
    @SerializedName("timer")
    val timer: Timer?,
    @SerializedName("action")
    val action: Action?,
) : Parcelable
