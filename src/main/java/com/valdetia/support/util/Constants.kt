/*
 * Reads the "isStandAlone" boolean from the application metadata through Koin once, on first
 * access, and gives false when the metadata is missing. KoinHolder must already hold a started
 * application.
 */
package com.valdetia.support.util

import android.app.Application
import com.valdetia.support.KoinHolder
import com.valdetia.baraneh.extensions.metaData

val isStandAlone: Boolean by lazy {
    val application = KoinHolder.koinApplication
    val koin = application?.koin!!
    val context = koin.get<Application>()
    val applicationInfo = context.metaData
    applicationInfo?.getBoolean("isStandAlone") ?: false
}
