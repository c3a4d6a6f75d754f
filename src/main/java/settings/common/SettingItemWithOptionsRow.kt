/*
 * Draws a SettingItemWithOptions as a tappable row showing its icon, its title, the current
 * option's label and a chevron. When isShowcaseVisible is true, the caller's modifier gets an
 * accent border, and the row pads its content by 10dp inside that border. The options map is not
 * read here, and taps only reach onClick.
 */
package settings.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.content

@Composable
fun SettingItemWithOptionsRow(
    category: SettingItemWithOptions,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Order matters: clickable wraps everything, the border or the bare caller modifier comes
    // next, and padding comes last. That puts the 10dp gap between the border and the icon and
    // text, and keeps the border inside the touch area.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            // Highlight the row with a border while its showcase is visible
            .then(if (category.isShowcaseVisible) modifier.border(width = 2.dp, color = ValdeTiaTheme.colorScheme.accent, shape = ValdeTiaTheme.shapes.medium) else modifier)
            .padding(10.dp)
        ,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = category.icon,
            modifier = Modifier.size(24.dp),
            contentDescription = null
        )
        // Weight 1f lets the title take the leftover width, so the option label and the chevron
        // stay at the end.
        Text(
            text = category.title.content(),
            modifier = Modifier.weight(1f),
            style = ValdeTiaTheme.legacyTypography.titleMedium
        )
        // With no current option, no label is drawn, and the title stretches up to the chevron.
        category.currentOption?.second?.content()?.let {
            Text(
                text = it,
                color = ValdeTiaTheme.colorScheme.textSecondary,
                style = ValdeTiaTheme.legacyTypography.titleMedium
            )
        }
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.textSecondary,
        )
    }
}
