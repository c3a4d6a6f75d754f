/*
 * Plays a sound the caller picks, using the stored configuration while the caller decides
 * vibration, looping and a completion callback.
 */
package com.valdetia.soundcontroller.domain.usecase

import com.valdetia.soundcontroller.domain.model.BoxSounds
import javax.inject.Inject
import sound.SoundPlayer as MediaPlayer
import sound.SoundRepository

class PlaySoundUseCase @Inject constructor(private val repository: SoundRepository,
                       private val mediaPlayer: MediaPlayer
) {
    suspend operator fun invoke(
        sounds: BoxSounds,
        vibrating: Boolean,
        repeat: Boolean = false,
        callBack: () -> Unit = {},
    ) {
        // The configuration is reloaded on every call, so a saved change applies to the next
        // playback.
        val configuration = repository.loadSoundConfig()
        mediaPlayer.playSound(
            soundItem = sounds,
            systemConfig = configuration,
            vibrate = vibrating,
            loop = repeat,
            onFinished = callBack,
        )
    }
}
