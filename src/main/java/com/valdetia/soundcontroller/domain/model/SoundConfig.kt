/*
 * Serializable playback settings; the defaults vibrate, play at half volume and use OFFER1.
 */
package com.valdetia.soundcontroller.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SoundConfig(
    val shouldVibrate: Boolean = true,
    val volumeLevel: Float = 0.5f,
    val defaultSound: BoxSounds = BoxSounds.OFFER1
)
