package com.valdetia.settings.app.presenter

import settings.common.SettingItemWithOptions
import settings.common.SettingItemWithSwitch

/**
 * Everything the app settings screen sends to [SettingsCategoriesViewModel.eventSink].
 */
sealed interface AppSettingsEvent {

    /** The options sheet was dismissed without a selection. */
    data object DismissSheetEvent : AppSettingsEvent

    /** The switch of the given item was toggled. */
    data class ActionClickEvent(val item: SettingItemWithSwitch) : AppSettingsEvent

    /** The offering UI mode item was clicked; it opens its own screen. */
    data object OfferingModeClickEvent : AppSettingsEvent

    /** An item with options was clicked; its options sheet opens. */
    data class OptionItemClickEvent(val item: SettingItemWithOptions) : AppSettingsEvent

    /** [value] was chosen among the options of the setting [key]. */
    data class OptionSelectedEvent(val key: SettingItemWithOptions, val value: Any?) : AppSettingsEvent
}
