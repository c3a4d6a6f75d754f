/*
 * Groups setting entries under an identifier and a displayable title.
 */
package settings.common

import app.model3.Id
import com.valdetia.common.presentation.text.UiString

data class SettingCategory(val id: Id, val title: UiString, val items: List<SettingEntry>)
