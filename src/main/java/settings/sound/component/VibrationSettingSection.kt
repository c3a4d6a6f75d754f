/*
 * Shows the device vibration setting as a section title above a switch row. A click sends
 * SoundEvent.TogglingVibrationEnable, which carries no on/off value. The switch therefore shows
 * whatever isVibrationEnable the next uiState holds, and nothing here keeps a local copy.
 */
package settings.sound.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sound.SoundLabelIds
import com.valdetia.settings.sound.presenter.SoundEvent
import com.valdetia.settings.sound.presenter.SoundVibrationSettingsUiState
import com.valdetia.settings.sound.presenter.SoundVibrationSettings.createVibrationItem
import dimens.LocalDimensions as LocalDimens
import settings.common.SettingItemWithSwitchRow

@Composable
internal fun VibrationSettingSection(
    uiState: SoundVibrationSettingsUiState,
    eventSink: (SoundEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Toggling rather than setting a value means the click handler needs nothing from the current
    // state.
    val onVibrationSettingClick: () -> Unit = {
        eventSink(SoundEvent.TogglingVibrationEnable)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SoundVibrationSectionTitle(
            title = stringResource(SoundLabelIds.label_device_vibration),
        )
        VibrationSettingSwitchRow(
            isVibrationEnable = uiState.isVibrationEnable,
            onClick = onVibrationSettingClick,
            modifier = Modifier.padding(LocalDimens.current.medium),
        )
    }
}

@Composable
fun VibrationSettingSwitchRow(
    isVibrationEnable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // createVibrationItem builds the row's category from the current flag, and this wrapper only
    // forwards the click and the modifier to the shared switch row.
    SettingItemWithSwitchRow(
        category = createVibrationItem(isVibrationEnable),
        onClick = onClick,
        modifier = modifier
    )
}
