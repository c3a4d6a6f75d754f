/*
 * Holds a remote service's settings (fetch interval, token, url), read from JSON by Gson and
 * passed between Android components as a Parcelable; its on/off state also depends on app
 * preferences.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.SnappExternalServicesConfig
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HeraldConfig(
    @SerializedName("enable")
    private val enable: Boolean = false,

    @SerializedName("fetchIntervalMillis")
    val interval: Long?,

    @Deprecated("Use config.snappToken instead")
    @SerializedName("token")
    val token: String?,

    @SerializedName("url")
    val url: String?
) : SnappExternalServicesConfig, Parcelable {
    /**
     * The raw flag is private, so callers get the enabled state here, where it goes with prefs to
     * the two-argument isEnabled.
     */
    fun isEnabled(prefs: AppPreferences): Boolean = isEnabled(enable, prefs)
}
