/*
 * Draws one settings row holding an icon, a title that takes the spare width, and a switch.
 * Tapping the row or the switch calls the same onClick. The switch only shows category.isEnabled,
 * so it moves only after the caller updates that value.
 */
package settings.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.text.content

@Composable
fun SettingItemWithSwitchRow(category: SettingItemWithSwitch, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The row's clickable comes before the caller's modifier, so any padding the caller adds stays
    // inside the tap area, which accessibility announces as a switch.
    Row(
        modifier = Modifier.clickable(onClick = onClick, role = Role.Switch).then(modifier),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(category.icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            text = category.title.content(),
            modifier = Modifier.weight(1f),
            style = AppTheme.legacyTypography.titleMedium
        )

        Switch(
            checked = category.isEnabled,
            onCheckedChange = { onSwitchChange(onClick, it) },
        )
    }
}

fun onSwitchChange(onClick: () -> Unit, it: Boolean) {
    onClick()
}
