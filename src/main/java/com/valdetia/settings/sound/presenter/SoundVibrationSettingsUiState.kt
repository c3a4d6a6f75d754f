package com.valdetia.settings.sound.presenter

import com.valdetia.soundcontroller.domain.model.BoxSounds

/**
 * A data class, so updates go through copy(). The defaults are OFFER1 selected, full volume 1.0,
 * vibration on and nothing playing.
 */
internal data class SoundVibrationSettingsUiState(
    /**
     * Should show items list for offer sound
     */
    val availableOfferSoundItems: List<BoxSounds> = listOf(
        BoxSounds.OFFER1,
        BoxSounds.OFFER2
    ),
    /**
     * Current selected item for offer sound
     */
    val defaultSoundItem: BoxSounds = BoxSounds.OFFER1,
    /**
     * Current playing item for offer sound
     */
    val currentPlayingSoundItem: BoxSounds? = null,

    /**
     * Value between 0.0 - 1.0 indicate current volume level
     */
    val soundVolumeLevel: Float = 1.0f,
    /**
     * Indicate status of vibration setting
     */
    val isVibrationEnable: Boolean = true,
)
