/*
 * Backs a sound and vibration settings screen. At creation it loads the stored sound configuration
 * into UI state. After that it turns UI events into either a sound preview or a saved
 * configuration change. Each change runs in its own coroutine under one mutex: it reloads the
 * stored configuration, saves a copy with one field changed, then copies that field into UI state.
 * Preview playback tracks the one sound currently playing in UI state and clears it when playback
 * ends or the same item is tapped again.
 */
package com.valdetia.settings.sound.presenter

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.soundcontroller.domain.model.BoxSounds
import com.valdetia.soundcontroller.domain.usecase.GetSoundConfigurationUseCase
import com.valdetia.soundcontroller.domain.usecase.PlaySoundUseCase
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import com.valdetia.soundcontroller.domain.usecase.UpdateSoundConfigurationUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SoundVibrationSettingsViewModel @Inject constructor(
    private val loadSoundConfig: GetSoundConfigurationUseCase,
    private val updateConfig: UpdateSoundConfigurationUseCase,
    private val playSoundUseCase: PlaySoundUseCase,
    private val stopSoundAndVibrationUseCase: SoundPlaybackUseCase,
) : BaseViewModel2<SoundVibrationSettingsUiState>(SoundVibrationSettingsUiState()) {

    /**
     * Exposed as a function value so the UI can pass events without seeing handleEvent.
     */
    val eventSink: (SoundEvent) -> Unit = { event ->
        handleEvent(event = event)
    }

    /**
     * Serializes the load, copy and save steps. Without it, two changes could load the same
     * configuration and the later save would drop the earlier change's field.
     */
    private val configMutex = Mutex()

    init {
        viewModelScope.launch {
            val soundConfiguartion = loadSoundConfig()

            // UI state fields that are not part of the configuration keep their defaults here.
            _uiState.update { uiState ->
                uiState.copy(
                    defaultSoundItem = soundConfiguartion.defaultSound,
                    soundVolumeLevel = soundConfiguartion.volumeLevel,
                    isVibrationEnable = soundConfiguartion.shouldVibrate,
                )
            }
        }
    }

    private fun handleEvent(event: SoundEvent) {
        when (event) {
            is SoundEvent.ChangingSoundVolumeLevel -> {
                viewModelScope.launch {
                    configMutex.withLock { updateVolumeLevel(event.level) }
                }
            }

            is SoundEvent.PlayingSoundItem -> {
                playSelectedSound(event.item)
            }

            is SoundEvent.SelectingOfferSound -> {
                viewModelScope.launch {
                    configMutex.withLock { updateDefaultOfferSound(event.item) }
                }
            }

            SoundEvent.TogglingVibrationEnable -> {
                viewModelScope.launch {
                    // The flag is read inside the lock, after any earlier toggle has updated UI
                    // state. Two quick toggles therefore flip it twice and restore the original
                    // value.
                    configMutex.withLock { updateVibrationState(!_uiState.value.isVibrationEnable) }
                }
            }
        }
    }

    private fun playSelectedSound(sounds: BoxSounds) {
        // Any sound already marked as playing is passed to playOrStop before the new request is
        // handled.
        _uiState.value.currentPlayingSoundItem?.let {
            stopSoundAndVibrationUseCase.playOrStop(it)
        }

        // Tapping the item that is already playing clears the playing item and returns without
        // starting it again.
        if (_uiState.value.hasCurrentPlayingSound() && _uiState.value.currentPlayingSoundItem == sounds) {
            stopSoundAndVibrationUseCase.playOrStop(sounds)
            updateSelectedSound()
            return
        }

        updateSelectedSound(sounds)
        viewModelScope.launch {
            // The trailing callback clears the playing item, so UI state stops showing this sound
            // once that callback runs.
            playSoundUseCase(sounds, false, true) {
                stopSoundAndVibrationUseCase.playOrStop(sounds)
                updateSelectedSound()
            }
        }
    }

    /**
     * Each setter rebuilds the configuration from the stored copy rather than from UI state.
     */
    private suspend fun updateDefaultOfferSound(sounds: BoxSounds) {
        val soundConfiguartion = loadSoundConfig()

        updateConfig(config = soundConfiguartion.copy(defaultSound = sounds))

        _uiState.update { uiState ->
            uiState.copy(defaultSoundItem = sounds)
        }
    }

    /**
     * With no argument it sets the playing item to null, meaning nothing is playing.
     */
    private fun updateSelectedSound(sounds: BoxSounds? = null) {
        _uiState.update { uiState ->
            uiState.copy(currentPlayingSoundItem = sounds)
        }
    }

    private suspend fun updateVibrationState(enable: Boolean) {
        val soundConfiguartion = loadSoundConfig()

        updateConfig(config = soundConfiguartion.copy(shouldVibrate = enable))

        _uiState.update { uiState ->
            uiState.copy(isVibrationEnable = enable)
        }
    }

    private suspend fun updateVolumeLevel(volume: Float) {
        val soundConfiguartion = loadSoundConfig()

        updateConfig(config = soundConfiguartion.copy(volumeLevel = volume))

        _uiState.update { uiState ->
            uiState.copy(soundVolumeLevel = volume)
        }
    }

    // API call errors are ignored on this screen.
    override fun handleApiCallError(error: ApiCallError) {
    }
}
