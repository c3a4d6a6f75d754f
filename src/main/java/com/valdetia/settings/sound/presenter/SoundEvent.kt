package com.valdetia.settings.sound.presenter

import com.valdetia.soundcontroller.domain.model.BoxSounds

/**
 * Sealed, so any exhaustive when over SoundEvent must handle all four cases; adding an event
 * breaks compilation until each such when covers it.
 */
internal sealed interface SoundEvent {
    /**
     * To toggle status of vibration
     */
    data object TogglingVibrationEnable : SoundEvent

    /**
     * When we want to change select sound item for offer alarm
     * @param item indicate selecting item sound.
     */
    data class SelectingOfferSound(val item: BoxSounds) : SoundEvent

    /**
     * To preview currently selected sound!
     * @param item indicate previewing item sound.
     */
    data class PlayingSoundItem(val item: BoxSounds) : SoundEvent

    /**
     * To change the volume of sound
     * @param level volume level on scale [0.0 - 1]
     */
    data class ChangingSoundVolumeLevel(val level: Float) : SoundEvent
}
