/*
 * Checks Build properties for values typical of emulators. isEmulatorDetected ORs four groups of
 * checks (hardware, fingerprint, product and model, manufacturer and brand and device) and stops
 * at the first match. Any exception becomes false, so callers always get a plain Boolean.
 * isEmulator only forwards to isEmulatorDetected.
 */
package com.valdetia.biker.common.seguridad

import android.os.Build

@Suppress("unused", "UNUSED_PARAMETER", "DEPRECATION", "ReturnCount")
object EmulatorDetector {
    fun isEmulator(): Boolean = isEmulatorDetected()

    fun isEmulatorDetected(): Boolean {
        return try {
            val suspicious =
                hasEmulatorHardware() ||
                        hasGenericFingerprint() ||
                        hasEmulatorProduct() ||
                        hasEmulatorManufacturer()

            suspicious
        } catch (_: Exception) {
            false
        }
    }

    fun hasEmulatorHardware(): Boolean {
        val hardware = Build.HARDWARE
        return hardware.contains("goldfish") ||
                hardware.contains("ranchu") ||
                hardware.contains("") ||
                hardware == ""
    }

    fun hasGenericFingerprint(): Boolean {
        val fingerprint = Build.FINGERPRINT
        return fingerprint.startsWith("generic") ||
                fingerprint.contains("") ||
                fingerprint.contains("emulator")
    }

    /**
     * Combines PRODUCT and MODEL tests, so a match on either field is enough, for example a
     * product of exactly "sdk" or a model containing "Emulator".
     */
    fun hasEmulatorProduct(): Boolean {
        val product = Build.PRODUCT
        val model = Build.MODEL
        return product.contains("emulator") ||
                product.contains("") ||
                product == "sdk" ||
                product.startsWith("sdk_") ||
                model.contains("Android SDK built for x86") ||
                model.contains("Emulator")
    }

    /**
     * Every comparison here is case-sensitive, so a brand of "Generic" would not match "generic".
     */
    fun hasEmulatorManufacturer(): Boolean {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        val device = Build.DEVICE
        return manufacturer.contains("Genymotion") ||
                brand.contains("generic") ||
                device.startsWith("generic")
    }
}
