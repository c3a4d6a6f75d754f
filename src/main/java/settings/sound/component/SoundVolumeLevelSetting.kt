/*
 * Shows the sound volume setting as a section title, a bold label and a slider row between
 * volume-down and volume-up icons. The caller passes a volume that is multiplied by 100 for
 * display, and the slider works on that percent value. VolumeSliderSettingRow keeps the dragged
 * value in its own state and reports it once, when the gesture ends. SoundVolumeLevelSection then
 * divides it back by 100 and sends it as a SoundEvent.ChangingSoundVolumeLevel. For example, a
 * volume of 0.4 shows as 40, and dragging to 75 sends 0.75.
 */
package settings.sound.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.VolumeDown
import androidx.compose.material.icons.automirrored.rounded.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sound.SoundLabelIds
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.settings.sound.presenter.SoundEvent
import dimens.LocalDimensions as LocalDimens

/**
 * The MagicNumber suppression covers the 100f divisor, which must match the multiplier of 100 in
 * VolumeSliderSettingRow for the value to round-trip.
 */
@Suppress("MagicNumber")
@Composable
internal fun SoundVolumeLevelSection(
    volume: Float,
    eventSink: (SoundEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The slider works in percent; the event carries a 0..1 volume
    val onVolumeChangeFinished: (Float) -> Unit = { volume ->
        eventSink(SoundEvent.ChangingSoundVolumeLevel(volume / 100f))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SoundVibrationSectionTitle(
            title = stringResource(SoundLabelIds.label_sound_volume),
        )
        Spacer(modifier = Modifier.height(LocalDimens.current.xxSmall))
        Text(
            modifier = Modifier.padding(start = LocalDimens.current.medium),
            text = stringResource(SoundLabelIds.label_new_offer_sound_loudness),
            style = AppTheme.legacyTypography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // The row gets the converting lambda rather than eventSink, so it never deals with
        // SoundEvent and reports only percent values.
        VolumeSliderSettingRow(
            volume = volume,
            eventSink = onVolumeChangeFinished,
            modifier = Modifier.padding(LocalDimens.current.medium)
        )
    }
}

@Composable
fun VolumeSliderSettingRow(
    volume: Float,
    eventSink: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is keyed on the scaled volume, so a new value from the caller recreates it and
    // drops any local drag value. While the volume stays the same, the dragged position survives
    // recompositions.
    val valueVolume = remember(100 * volume) {
        mutableFloatStateOf(100 * volume)
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.VolumeDown,
            modifier = Modifier.size(24.dp),
            contentDescription = "Volume Down"
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // onValueChange only updates the local state, so dragging sends no events.
        // onValueChangeFinished passes the final percent upward once per gesture, within the
        // 0..100 range set here.
        Slider(
            value = valueVolume.floatValue,
            onValueChange = { valueVolume.floatValue = it },
            modifier = Modifier.weight(0.8f),
            valueRange = 0f..100f,
            onValueChangeFinished = { eventSink(valueVolume.floatValue) },
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.VolumeUp,
            modifier = Modifier.size(24.dp),
            contentDescription = "Volume Up"
        )
    }
}
