package com.dorridex.bikerapp.common.extensions

import java.io.BufferedReader
import java.io.InputStreamReader

object DeviceUtils {

    /**
     * The major MIUI version, read from the system property ro.miui.ui.version.name ("V12" gives
     * 12); null where the property is absent or unreadable (not MIUI).
     */
    fun getMIUIMajorVersion(): Int? = runCatching {
        val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
        BufferedReader(InputStreamReader(process.inputStream)).use { it.readLine() }
            ?.trim()?.removePrefix("V")?.substringBefore('.')?.toIntOrNull()
    }.getOrNull()
}
