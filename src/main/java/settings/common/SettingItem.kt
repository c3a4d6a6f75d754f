/*
 * A plain setting entry holding only an identifier, title and icon, which SettingItemRow draws as
 * a tappable row.
 */
package settings.common

import androidx.compose.ui.graphics.vector.ImageVector
import app.model3.Id
import com.valdetia.common.presentation.text.UiString

data class SettingItem(
    override val id: Id,
    override val title: UiString,
    override val icon: ImageVector
) : SettingEntry(id, title, icon)
