package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.hardware.display.DisplayManager
import androidx.core.content.ContextCompat

/**
 * The system services the app reads; null where the device has none.
 */
object SystemServices {
    fun getDisplayManager(context: Context): DisplayManager? =
        ContextCompat.getSystemService(context, DisplayManager::class.java)
}
