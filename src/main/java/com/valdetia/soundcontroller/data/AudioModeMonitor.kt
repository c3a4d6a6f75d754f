/*
 * Reports whether the device is in a call or ringing by checking the current audio mode of an
 * AudioManager taken from the application context.
 */
package com.valdetia.soundcontroller.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.media.AudioManager
import androidx.core.content.ContextCompat

class AudioModeMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The lookup happens on first use, so a missing service throws IllegalStateException then, not
     * at construction.
     */
    private val audioManager: AudioManager by lazy {
        ContextCompat.getSystemService(context, AudioManager::class.java)
            ?: throw IllegalStateException("AudioManager not available")
    }

    fun isPhoneInUse(): Boolean {
        val mode = audioManager.mode
        // Any other mode, including normal playback, returns false.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_RINGTONE
    }
}
