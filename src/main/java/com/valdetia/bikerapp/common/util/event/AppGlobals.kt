package com.valdetia.bikerapp.common.util.event

import android.app.Application
import com.dorridex.bikerapp.common.util.AppPreferences
import com.valdetia.biker.BuildConfig

/**
 * What the user properties read when they are reported: the Application and preferences from
 * Koin (as the user properties' own lookups take them), and the biker's state in the preferences.
 */
internal object AppGlobals {

    val application: Application by lazy(UserPropertiesApplicationInject(null, null))

    val appPreferences: AppPreferences by lazy(UserPropertiesAppPreferencesInject(null, null))

    val isDebugBuild: Boolean
        get() = BuildConfig.DEBUG

    val isLoggedIn: Boolean
        get() = appPreferences.isLoggedIn

    /** "-" while no biker id is stored, as the AppMetrica profile's user_id. */
    val userId: String
        get() = appPreferences.bikerId.value ?: "-"
}
