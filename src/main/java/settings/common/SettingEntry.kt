/*
 * Common base giving every setting entry an identifier, a title and an icon.
 */
package settings.common

import androidx.compose.ui.graphics.vector.ImageVector
import app.model3.Id
import com.valdetia.common.presentation.text.UiString

sealed class SettingEntry(open val id: Id, open val title: UiString, open val icon: ImageVector)
