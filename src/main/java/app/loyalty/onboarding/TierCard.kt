/*
 * Draws a tappable chip with an icon loaded from the network and a label. Its border and
 * background switch between two color pairs by the selected flag, while the caller owns the
 * selection state and gets taps through onClick.
 */
package app.loyalty.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.valdetia.common.presentation.component.ValdeTiaImageLoader as NetworkImage
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun TierCard(
    icon: String,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedColor: Color = AppTheme.colorScheme.primary,
    unselectedColor: Color = AppTheme.colorScheme.outline,
    selectedColorBackground: Color = AppTheme.colorScheme.primary.copy(alpha = 0.12f),
    unselectedColorBackground: Color = Color.Transparent,
) {
    // Only the border and the background react to selection; the label keeps the onSurface color
    // in both states.
    val color = if (selected) selectedColor else unselectedColor
    val backgroundColor = if (selected) selectedColorBackground else unselectedColorBackground
    // Modifier order matters: clip comes before clickable and background so the touch ripple and
    // the fill stay inside the rounded 8dp corners, and padding comes last so taps on the inset
    // area still count.
    Row(
        modifier = modifier
            .border(1.dp, color, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .background(color = backgroundColor, )
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // The icon string is passed as the image model at a fixed 24dp square.
        NetworkImage(
            model = icon,
            modifier = Modifier
                .size(24.dp),
            backgroundColor = Color.Transparent
        )
        Text(
            text = label,
            color = AppTheme.colorScheme.onSurface,
            style = AppTheme.legacyTypography.labelMedium,
            modifier = Modifier.padding(horizontal = 6.dp)
        )
    }
}
