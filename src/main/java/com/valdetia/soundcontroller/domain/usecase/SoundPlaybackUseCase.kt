/*
 * Stops playback, either of one given sound or through the player's general stop when no sound is
 * given.
 */
package com.valdetia.soundcontroller.domain.usecase

import com.valdetia.soundcontroller.domain.model.BoxSounds
import javax.inject.Inject
import sound.SoundPlayer as MediaPlayer

class SoundPlaybackUseCase @Inject constructor(private val mediaPlayer: MediaPlayer) {
    fun playOrStop(sounds: BoxSounds? = null) {
        // A null argument, which is also the default, skips let and falls through to
        // mediaPlayer.stop().
        sounds?.let {
            mediaPlayer.stopSound(it)
        } ?: mediaPlayer.stop()
    }
}
