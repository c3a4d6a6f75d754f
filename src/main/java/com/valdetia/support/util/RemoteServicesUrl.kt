/*
 * Groups fixed base addresses, a deep-link scheme and an expiration constant with an
 * AppPreferences instance that is resolved lazily.
 */
package com.valdetia.support.util

import com.valdetia.support.KoinHolder

object RemoteServicesUrl {

    /**
     * Resolved from Koin on first read only; the !! throws if the Koin application has not been
     * started yet.
     */
    val prefs: AppPreferences by lazy {
        KoinHolder.koinApplication!!.koin.get<AppPreferences>()
    }

    //region Web Services
    const val PRODUCTION = "https://promoter.example/"
    const val UNIT_B_BASE_URL = "https://staging.example/"
    const val DEEP_LINK_BASE_ULR = "exampleapp://"
    const val OTP_DEFAULT_EXPIRATION = 60000L

    //endregion
}
