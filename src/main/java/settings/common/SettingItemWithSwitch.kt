/*
 * Setting entry that carries an on/off Boolean alongside its identifier, title and icon.
 */
package settings.common

import androidx.compose.ui.graphics.vector.ImageVector
import app.model3.Id
import com.valdetia.common.presentation.text.UiString

data class SettingItemWithSwitch(
    override val id: Id,
    override val title: UiString,
    override val icon: ImageVector,
    val isEnabled: Boolean,
) : SettingEntry(id, title, icon)
