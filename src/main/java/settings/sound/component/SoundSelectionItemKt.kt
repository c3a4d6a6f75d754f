/*
 * Renders one selectable sound entry as a horizontal row: a radio button showing whether it is
 * chosen, the sound's resolved name taking the free width, and a play/pause button at the end. The
 * row keeps no state of its own. Both click handlers are passed straight through, so the caller
 * owns which sound is selected and which one is playing, and it must supply new flags for the row
 * to change after a click. The trailing button takes its icon, its spoken label and its tint from
 * the same isPlaying flag, so all three switch together.
 */
package settings.sound.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content

/**
 * The caller's modifier goes only on the outer Row. Each child starts from a fresh Modifier, so
 * the caller's padding or click handling never reaches the radio, the text or the button.
 */
@Composable
fun SoundSelectionItemRow(
    soundName: UiString,
    isPlaying: Boolean,
    isSelected: Boolean,
    onSelectedClick: () -> Unit,
    onPlaySoundClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tap only calls onSelectedClick. The dot moves only when the caller recomposes with a
        // new isSelected.
        RadioButton(
            selected = isSelected,
            onClick = onSelectedClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) measures the text last, after the radio, the 8dp spacer and the icon button.
        // A long name then wraps inside the leftover width, and the play button keeps its full
        // size.
        Text(
            text = soundName.content(),
            modifier = Modifier
                .weight(1f),
            style = AppTheme.legacyTypography.bodyLarge.copy(
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        )
        StartStopIconAnimation(
            isPlaying = isPlaying,
            onClick = onPlaySoundClick
        )
    }
}

/**
 * The modifier is applied to the IconButton itself, so callers can resize it or position it in
 * place.
 */
@Composable
fun StartStopIconAnimation(
    isPlaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Define the color based on the isPlaying flag
    val targetColor = if (isPlaying) {
        AppTheme.colorScheme.primary
    } else {
        AppTheme.colorScheme.onSurfaceVariant
    }

    val animatedColor = targetColor

    // Build the IconButtonColors object
    val iconButtonColors = IconButtonDefaults.iconButtonColors(
        contentColor = animatedColor
    )

    // Use IconButton with the new colors
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = iconButtonColors
    ) {
        // The icon is 32dp inside the button. The content description is a fixed English word and
        // is not localised like soundName.
        Icon(
            imageVector = if (isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
            contentDescription = if (isPlaying) "Pause" else "Play",
            modifier = Modifier.size(32.dp)
        )
    }
}
