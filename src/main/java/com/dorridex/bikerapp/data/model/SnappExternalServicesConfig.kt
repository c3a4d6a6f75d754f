/*
 * Turns a feature on only when value is true and the stored config holds a non-empty snappToken.
 */
package com.dorridex.bikerapp.data.model

import com.dorridex.bikerapp.common.util.AppPreferences

interface SnappExternalServicesConfig {
    fun isEnabled(value: Boolean, prefs: AppPreferences) = value && !prefs.config.value?.snappToken.isNullOrEmpty()
}
