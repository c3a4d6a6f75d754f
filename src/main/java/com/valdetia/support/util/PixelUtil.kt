package com.valdetia.support.util

import android.app.Application
import com.valdetia.support.KoinHolder

/**
 * Screen sizes in pixels, read from the support module's own Koin application on every call, so
 * they follow the current display configuration. Koin must be started by then or the !! throws.
 */
object PixelUtil {

    private fun application(): Application = KoinHolder.koinApplication!!.koin.get<Application>()

    fun getWidthPx(): Int = application().resources.displayMetrics.widthPixels

    fun getHeightPx(): Int = application().resources.displayMetrics.heightPixels
}
