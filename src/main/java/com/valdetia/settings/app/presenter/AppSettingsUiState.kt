/*
 * Settings screen state: the categories plus the options item shown in a bottom sheet, null when
 * closed.
 */
package com.valdetia.settings.app.presenter

import settings.common.SettingCategory
import settings.common.SettingItemWithOptions

data class AppSettingsUiState(
    val categories: List<SettingCategory>,
    val settingOptionsBottomSheet: SettingItemWithOptions? = null,
)
