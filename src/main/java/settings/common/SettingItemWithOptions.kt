/*
 * Setting entry offering a choice among options, with the current choice's label and a flag that
 * highlights its row.
 */
package settings.common

import androidx.compose.ui.graphics.vector.ImageVector
import app.model3.Id
import com.valdetia.common.presentation.text.UiString

data class SettingItemWithOptions(
    override val id: Id,
    override val title: UiString,
    override val icon: ImageVector,
    val currentOption: Pair<*, UiString>?,
    val options: Map<*, UiString>,
    val isShowcaseVisible: Boolean
) : SettingEntry(id, title, icon)
