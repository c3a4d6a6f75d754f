/*
 * Draws a full-width section header: the title in bold small body text on a surface-variant
 * background, with on-surface-variant as the content colour. The caller's modifier sizes the
 * Surface. The padding sits on the inner Text, so the background fills the whole padded area.
 */
package settings.sound.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.ValdeTiaTheme as AppTheme
import dimens.LocalDimensions as LocalDimens

@Composable
fun SoundVibrationSectionTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colorScheme.surfaceVariant,
        contentColor = AppTheme.colorScheme.onSurfaceVariant
    ) {
        // The padding comes from LocalDimens.current.medium, so the header spacing follows
        // whatever dimensions the surrounding composition provides.
        Text(
            text = title,
            modifier = Modifier.padding(LocalDimens.current.medium),
            style = AppTheme.legacyTypography.bodySmall.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
