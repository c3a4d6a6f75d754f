/*
 * Draws a SettingItem as one tappable row with its icon, its title filling the free width, and a
 * trailing chevron. The whole row calls onClick, and the caller's modifier is chained after the
 * click handling.
 */
package settings.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
fun SettingItemRow(
    category: SettingItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes first, so any padding or size in the caller's modifier lies inside the touch
    // area and ripple.
    Row(
        modifier = Modifier.clickable(onClick = onClick).then(modifier),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves accessibility services to read the title text instead
        // of the icon.
        Icon(
            imageVector = category.icon,
            modifier = Modifier.size(24.dp),
            contentDescription = null
        )
        // Weight 1f gives the title all width left after the icons and 12dp gaps, which pushes the
        // chevron to the row's end.
        Text(
            text = category.title.content(),
            modifier = Modifier.weight(1f),
            style = ValdeTiaTheme.legacyTypography.titleMedium
        )
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.textSecondary,
        )
    }
}
