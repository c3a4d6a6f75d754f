/*
 * Flags the app as tampered when its package name differs from a decoded expected name or its
 * process UID is high. isTampered returns false if either check throws.
 */
package com.valdetia.biker.common.seguridad

import android.content.Context
import android.os.Build

object TamperDetector {
    val expectedPackageName: String =
        Base64Decoder.decode("")

    fun isTampered(context: Context): Boolean {
        return try {
            isPackageRenamed(context) || hasSuspiciousUid()
        } catch (ex: Exception) {
            false
        }
    }

    fun isPackageRenamed(context: Context): Boolean {
        return context.packageName != expectedPackageName
    }

    // Very high app UIDs point to secondary users or cloned/virtual app environments.
    fun hasSuspiciousUid(): Boolean {
        return try {
            val uid = android.os.Process.myUid()
            // From API 26 (O) the cut-off is 100000 inclusive; below that, any UID above 99000
            // counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                uid >= 100_000
            } else {
                uid > 99_000
            }
        } catch (ex: Exception) {
            false
        }
    }
}
