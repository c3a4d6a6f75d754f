/*
 * Holds two composable lambdas as fields of a singleton object, so each lambda is created once and
 * the same instance is reused every time it is read. Each lambda only delegates to a private
 * composable. One lambda draws the new-offer sound section title from a string resource. The other
 * draws the vibration settings section from a default UI state.
 */
package com.valdetia.settings.sound.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sound.SoundLabelIds
import com.valdetia.settings.sound.presenter.SoundEvent
import com.valdetia.settings.sound.presenter.SoundVibrationSettingsUiState
import settings.sound.component.SoundVibrationSectionTitle
import settings.sound.component.VibrationSettingSection

internal object ComposableSingletons {

    /**
     * The lambda has a LazyItemScope receiver so it can be passed as a lazy list item, but the
     * content never uses that receiver.
     */
    val newOfferSoundItem: @Composable LazyItemScope.() -> Unit = {
        newOfferSoundItemContent()
    }

    val vibrationSettingsLambda: @Composable () -> Unit = {
        vibrationSettingsPreview()
    }

    @Composable
    private fun newOfferSoundItemContent() {
        SoundVibrationSectionTitle(
            title = stringResource(SoundLabelIds.label_new_offer_sound)
        )
    }

    @Composable
    private fun vibrationSettingsPreview() {
        VibrationSettingSection(
            uiState = SoundVibrationSettingsUiState(),
            eventSink = { _: SoundEvent -> }
        )
    }
}
