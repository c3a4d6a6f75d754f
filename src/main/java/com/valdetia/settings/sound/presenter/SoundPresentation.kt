/*
 * Maps offer sounds to their display labels and checks whether the sound settings state has a
 * sound playing.
 */
package com.valdetia.settings.sound.presenter

import app.sound.SoundLabelIds
import com.valdetia.common.presentation.text.UiString
import com.valdetia.soundcontroller.domain.model.BoxSounds

/**
 * OFFER1 and OFFER2 get resource labels, and every other BoxSounds value gets
 * UiString.EmptyString.
 */
fun BoxSounds.toLabel(): UiString = when (this) {
    BoxSounds.OFFER1 -> UiString.ofResource(SoundLabelIds.label_count_down)
    BoxSounds.OFFER2 -> UiString.ofResource(SoundLabelIds.label_repeating_alarm)
    else -> UiString.EmptyString
}

internal fun SoundVibrationSettingsUiState.hasCurrentPlayingSound(): Boolean = currentPlayingSoundItem != null
