/*
 * Gathers remote-service base URLs and constants. The biker and parvaneh bases come from
 * AppPreferences, resolved through Koin on first use, so Koin must be started before then.
 */
package com.valdetia.baraneh.util

import com.valdetia.baraneh.MyKoinContext
import com.valdetia.support.util.AppPreferences

object RemoteServicesUrl {
    val prefs: AppPreferences by lazy { MyKoinContext.koinApp?.koin!!.get<AppPreferences>() }
    private val bikerBaseUrl get() = prefs.bikerServiceBaseUrl

    const val IMAGES_BASE_ULR = "https://assets.example/static/v2/images/"

    /**
     * Computed once when the object initializes, so later changes to the biker URL preference do
     * not affect it.
     */
    val refreshTokenBaseUrl = bikerBaseUrl + "v1/auth/refresh-token"

    const val OTP_DEFAULT_EXPIRATION = 60000L

    const val IR_MAP_BASE_URL = "https://map.ir/"
    const val SMAP_BASE_URL = IR_MAP_BASE_URL
    const val TRACKING_BASE_SHARE_LINK = "cpanel.example/"
    const val DEEP_LINK_BASE_ULR = "exampleapp://"
    const val SHARE_ORDER_BASE_URL = "cpanel.example/orders/"

    /**
     * Re-read on every access; falls back to the fixed URL when the preference is null or blank.
     */
    val parvanehBaseUrl
        get() = if (prefs.parvanehServiceBaseUrl?.isNotBlank() == true) prefs.parvanehServiceBaseUrl!!
        else "http://parvaneh-unit-b.apps.private.example/"
}
