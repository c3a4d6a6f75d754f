/*
 * Plays the configured default sound, taking the vibration choice from the same freshly loaded
 * configuration.
 */
package com.valdetia.soundcontroller.domain.usecase

import javax.inject.Inject

import sound.SoundPlayer as MediaPlayer

class PlayOfferSoundAndVibrationUseCase @Inject constructor(
    private val getSoundConfiguration: GetSoundConfigurationUseCase,
    private val mediaPlayer: MediaPlayer
) {
    suspend operator fun invoke() {
        val config = getSoundConfiguration()
        // Looping and the finish callback are not passed, so the player's defaults for those
        // parameters apply.
        mediaPlayer.playSound(config.defaultSound, config, config.shouldVibrate)
    }

}
