package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.SnappExternalServicesConfig
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

@Parcelize
data class HeraldConfig(
    @c_2("enable")
    private val enable: Boolean = false,

    @c_2("fetchIntervalMillis")
    val interval: Long?,

    @Deprecated("Use config.snappToken instead")
    @c_2("token")
    val token: String?,

    @c_2("url")
    val url: String?
) : SnappExternalServicesConfig, Parcelable {
    /**
     * The raw flag is private, so callers must pass prefs through this check to read it.
     */
    fun isEnabled(prefs: AppPreferences): Boolean = isEnabled(enable, prefs)
}
