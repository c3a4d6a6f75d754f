/*
 * Shows the sound and vibration settings. The entry composable collects the ViewModel's state and
 * passes it, with the ViewModel's event sink, to a stateless content composable. The content lists
 * every available offer sound as a row that can be chosen as default or played, followed by the
 * volume and vibration sections, and sends each user action to the sink as a SoundEvent. System
 * back and the top bar's back button both go through handleBackPressed, which reports the playing
 * sound before leaving.
 */
package com.valdetia.settings.sound.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdetia.settings.sound.presenter.SoundEvent
import com.valdetia.settings.sound.presenter.SoundVibrationSettingsUiState
import com.valdetia.settings.sound.presenter.SoundVibrationSettingsViewModel
import com.valdetia.settings.sound.presenter.toLabel
import settings.sound.component.SoundSelectionItemRow
import settings.sound.component.SoundVolumeLevelSection
import settings.sound.component.VibrationSettingSection
import dimens.LocalDimensions as LocalDimens
import app.sound.SoundLabelIds
import settings.common.SettingsTopAppBar

/**
 * Keeps the ViewModel wiring here so SoundVibrationSettingsContent depends only on a state
 * snapshot and a callback; hiltViewModel supplies the default instance.
 */
@Composable
internal fun SoundVibrationSettingsScreen(
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
    model: SoundVibrationSettingsViewModel = hiltViewModel(),
) {

    // Reading value here makes this composable recompose on every new state, and collection pauses
    // while the lifecycle is below STARTED.
    val uiState = model.uiState.collectAsStateWithLifecycle().value

    SoundVibrationSettingsContent(
        uiState = uiState,
        modifier = modifier,
        eventSink = model.eventSink,
        onBackPress = onBackPress,
    )
}

@Composable
private fun SoundVibrationSettingsContent(
    uiState: SoundVibrationSettingsUiState,
    eventSink: (SoundEvent) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Intercepts system back while this screen is composed and routes it through the same helper
    // as the top bar button, so both paths send the same event.
    BackHandler {
        handleBackPressed(uiState, onBackPress, eventSink)
    }

    val dimens = LocalDimens.current

    // Build sound options list from uiState
    val soundOptions = uiState.availableOfferSoundItems

    Scaffold(
                modifier = modifier,

        topBar = {
            SettingsTopAppBar(
                title = stringResource(SoundLabelIds.label_sound_and_vibration),
                onBackPress = {
                    handleBackPressed(
                        uiState = uiState,
                        onBackPress = onBackPress,
                        eventSink = eventSink,
                    )

                },
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { scaffoldPaddingValues ->
        LazyColumn(
            modifier = Modifier.padding(scaffoldPaddingValues),
        ) {
            // Offer Sound Section
            item(content = ComposableSingletons.newOfferSoundItem)

            // Sound selection list with dividers
            itemsIndexed(soundOptions) { index, sound ->
                val label =sound.toLabel()
                // Rows are matched by equality, so a null currentPlayingSoundItem marks no row as
                // playing, and equal items in the list would all be marked.
                val isCurrentPlaying = uiState.currentPlayingSoundItem ==  sound
                val isCurrentDefault = uiState.defaultSoundItem == sound


                SoundSelectionItemRow(
                    soundName = label,
                    isPlaying = isCurrentPlaying,
                    isSelected = isCurrentDefault,
                    onSelectedClick = { eventSink(SoundEvent.SelectingOfferSound(sound)) },
                    onPlaySoundClick = { eventSink(SoundEvent.PlayingSoundItem(sound)) },
                    modifier = Modifier.padding(dimens.medium)
                )
                // Dividers go only between rows. With three sounds, lastIndex is 2, so dividers
                // follow rows 0 and 1; an empty list draws none.
                if (index != soundOptions.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = dimens.medium),
                    )
                }
            }

            // Sound volume level and vibration sections
            item {
                // Both sections share one lazy item, so they sit after the last sound row and
                // scroll together.
                SoundVolumeLevelSection(
                    volume = uiState.soundVolumeLevel,
                    eventSink = eventSink
                )
                VibrationSettingSection(
                    uiState = uiState,
                    eventSink = eventSink
                )
            }
        }
    }
}

private fun handleBackPressed(
    uiState: SoundVibrationSettingsUiState,
    onBackPress: () -> Unit,
    eventSink: (SoundEvent) -> Unit,
) {
    // Report the currently playing sound, if any, before navigating back
    val currentPlayingSoundItem = uiState.currentPlayingSoundItem
    // A playing sound is reported with the same PlayingSoundItem event its row's play button
    // sends, and that event is sent before onBackPress is called.
    if (currentPlayingSoundItem != null){
        eventSink  (SoundEvent.PlayingSoundItem(currentPlayingSoundItem))
    }
    onBackPress()
}
