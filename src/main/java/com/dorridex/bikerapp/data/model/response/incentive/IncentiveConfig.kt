/*
 * Parcelable incentive settings read by Gson. The raw enable flag is private, so callers must use
 * isEnabled, which also takes the app preferences into account.
 */
package com.dorridex.bikerapp.data.model.response.incentive

import android.os.Parcelable
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.SnappExternalServicesConfig
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class IncentiveConfig(
    @SerializedName("enable")
    private val enable: Boolean = false,

    @SerializedName("enableTouchPoint")
    val enableTouchPoint: Boolean = false,

    @SerializedName("url")
    val url: String? = null
) : SnappExternalServicesConfig, Parcelable {

    /**
     * Passes the private flag and prefs to the interface's two-argument isEnabled.
     */
    fun isEnabled(prefs: AppPreferences): Boolean {
        return isEnabled(enable, prefs)
    }
}
