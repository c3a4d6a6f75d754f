/*
 * Extension helpers that get the audio and vibrator services from a Context, returning null when a
 * service is missing, and play a vibration waveform through the API that suits the running
 * platform version.
 */
package com.valdetia.soundcontroller.data

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat

fun Context.getAudioManager(): AudioManager? {
    return ContextCompat.getSystemService(this, AudioManager::class.java)
}

fun Context.getVibrator(): Vibrator? {
    return ContextCompat.getSystemService(this, Vibrator::class.java)
}

fun Vibrator.vibratePattern(
    @Suppress("SameParameterValue") repeat: Int,
    vararg pattern: Long,
) {
    // An empty pattern plays nothing.
    if (pattern.isEmpty()) return
    // An out-of-range repeat index falls back to 0; for example, repeat 5 with three timings loops
    // from the first timing.
    val safeRepeat = if (repeat in pattern.indices) repeat else 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createWaveform(pattern, safeRepeat))
    } else {
        @Suppress("DEPRECATION")
        vibrate(pattern, safeRepeat)
    }
}
