/*
 * Builds the categories and items for the app settings screen, each with a fixed Id, a resource
 * title and, for items, a Material icon. Category builders wrap the given entries under a fixed id
 * and title. Option items pair a current option (key plus label) with a map of every selectable
 * option. Theme, accept-button mode and UI mode use the same key form in both places: the enum
 * constant's name. Language uses Locale objects as keys instead.
 */
package com.valdetia.settings.app.presenter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Article
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.SmartButton
import androidx.compose.material.icons.outlined.VpnKey
import app.resources4.AppStringIds
import app.model3.Id
import com.valdetia.common.presentation.text.UiString
import com.valdetia.design.theme.DarkThemeConfig
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.experiment.OfferingUiMode
import settings.common.SettingCategory
import settings.common.SettingEntry
import settings.common.SettingItem
import settings.common.SettingItemWithOptions
import settings.common.SettingItemWithSwitch
import java.util.Locale

/**
 * The entry order in items is kept as given.
 */
fun createApplicationCategory(items: List<SettingEntry>) : SettingCategory {
    return SettingCategory(
        id = Id.fromString("application"),
        title = UiString.ofResource(AppStringIds.label_application_category),
        items = items,
    )
}

/**
 * Id of the theme item. It is of type Id, a different value from the Preferences key of the same
 * name in PreferencesDarkThemeConfigDataSource.
 */
val darkThemeKey = Id.fromString("darkTheme")

val permissionItem = SettingItem(
    id = Id.fromString("permission"),
    title = UiString.ofResource(AppStringIds.label_required_permissions),
    icon = Icons.Outlined.VpnKey,
)

/**
 * A null selection is shown as FOLLOW_SYSTEM, so currentOption is never null here, unlike the
 * other option builders. Passing LIGHT gives "LIGHT" paired with the light label, which matches
 * the LIGHT key in options.
 */
fun createThemeOption(selectedOption: DarkThemeConfig? = null, isShowcaseVisible: Boolean = false) =
    SettingItemWithOptions(
        id = darkThemeKey,
        title = UiString.ofResource(AppStringIds.label_theme),
        icon = Icons.Outlined.Palette,
        currentOption = (selectedOption ?: DarkThemeConfig.FOLLOW_SYSTEM).let {
            // This when has no else branch. Any new DarkThemeConfig constant therefore needs a
            // branch here and an entry in options.
            it.name to when (it) {
                DarkThemeConfig.FOLLOW_SYSTEM -> UiString.ofResource(AppStringIds.label_theme_follow_system)
                DarkThemeConfig.LIGHT -> UiString.ofResource(AppStringIds.label_theme_light)
                DarkThemeConfig.DARK -> UiString.ofResource(AppStringIds.label_theme_dark)
            }
        },
        options = mapOf<String, UiString>(
            DarkThemeConfig.FOLLOW_SYSTEM.name to UiString.ofResource(AppStringIds.label_theme_follow_system),
            DarkThemeConfig.LIGHT.name to UiString.ofResource(AppStringIds.label_theme_light),
            DarkThemeConfig.DARK.name to UiString.ofResource(AppStringIds.label_theme_dark),
        ),
        isShowcaseVisible = isShowcaseVisible,
    )

/**
 * A null selection leaves currentOption null. The label depends only on the language code: "en"
 * gets the English label, while "fa" and every other language get the Persian label. For example,
 * Locale("de") is shown with the Persian label. The key is the passed locale itself. Locale
 * equality also compares the country, so Locale("fa") is not equal to the Locale("fa", "IR") key
 * in options.
 */
fun createLanguageOption(
    selectedOption: Locale? = null,
): SettingItemWithOptions {
    return SettingItemWithOptions(
        id = Id.fromString("language"),
        title = UiString.ofResource(AppStringIds.label_language),
        icon = Icons.Outlined.Language,
        currentOption = selectedOption?.let { locale ->
            locale to when (locale.language) {
                "fa" -> UiString.ofResource(AppStringIds.label_language_fa)
                "en" -> UiString.ofResource(AppStringIds.label_language_en)
                else -> UiString.ofResource(AppStringIds.label_language_fa)
            }
        },
        options = mapOf(
            Locale("fa", "IR") to UiString.ofResource(AppStringIds.label_language_fa),
            Locale.ENGLISH to UiString.ofResource(AppStringIds.label_language_en),
        ),
        isShowcaseVisible = false
    )
}

/**
 * This item carries only its switch state. The caller supplies isEnabled.
 */
fun createMultiOfferOption(isEnabled: Boolean) = SettingItemWithSwitch(
    id = Id.fromString("multi-offer"),
    title = UiString.ofResource(AppStringIds.label_receiving_multi_offer),
    icon = Icons.AutoMirrored.Outlined.List,
    isEnabled = isEnabled,
)

/**
 * Same shape as createApplicationCategory, under the "offering" id.
 */
fun createOfferingCategory(items: List<SettingEntry>) : SettingCategory {
    return SettingCategory(
        id = Id.fromString("offering"),
        title = UiString.ofResource(AppStringIds.label_offering_category),
        items = items,
    )
}

/**
 * A null selection leaves currentOption null. Otherwise the key is the constant's name, matching
 * the options keys.
 */
fun createOfferingAcceptButtonOption(
    selectedOption: OfferingAcceptButtonMode? = null,
    isShowcaseVisible: Boolean = false,
) = SettingItemWithOptions(
    id = Id.fromString("offering-accept-button-mode"),
    title = UiString.ofResource(AppStringIds.label_offering_accept_button_mode),
    icon = Icons.Outlined.SmartButton,
    currentOption = when (selectedOption) {
        // Matching a constant smart-casts selectedOption to non-null, so .name is read directly.
        OfferingAcceptButtonMode.LongPress -> selectedOption.name to UiString.ofResource(
            AppStringIds.label_offering_accept_button_mode_long_press
        )

        OfferingAcceptButtonMode.Instant -> selectedOption.name to UiString.ofResource(
            AppStringIds.label_offering_accept_button_mode_instant
        )

        else -> null
    },
    options = mapOf(
        OfferingAcceptButtonMode.LongPress.name to UiString.ofResource(
            AppStringIds.label_offering_accept_button_mode_long_press
        ),
        OfferingAcceptButtonMode.Instant.name to UiString.ofResource(
            AppStringIds.label_offering_accept_button_mode_instant
        ),
    ),
    isShowcaseVisible = isShowcaseVisible,
)

/**
 * Three modes are offered, and a null selection gives no current option.
 */
fun createOfferingUiModeOption(
    selectedOption: OfferingUiMode? = null,
    isShowcaseVisible: Boolean = false,
) = SettingItemWithOptions(
    id = Id.fromString("offering-ui-mode"),
    title = UiString.ofResource(AppStringIds.label_offering_ui_mode),
    icon = Icons.AutoMirrored.Outlined.Article,
    currentOption = when (selectedOption) {
        OfferingUiMode.Pager -> selectedOption.name to UiString.ofResource(
            AppStringIds.label_offering_ui_mode_pager
        )

        // ListAndDetails is labelled with label_offering_ui_mode_list. The same pairing is used in
        // options below.
        OfferingUiMode.ListAndDetails -> selectedOption.name to UiString.ofResource(
            AppStringIds.label_offering_ui_mode_list
        )

        OfferingUiMode.Combined -> selectedOption.name to UiString.ofResource(
            AppStringIds.label_offering_ui_mode_combined
        )

        else -> null
    },
    options = mapOf(
        OfferingUiMode.Pager.name to UiString.ofResource(AppStringIds.label_offering_ui_mode_pager),
        OfferingUiMode.ListAndDetails.name to UiString.ofResource(AppStringIds.label_offering_ui_mode_list),
        OfferingUiMode.Combined.name to UiString.ofResource(AppStringIds.label_offering_ui_mode_combined),
    ),
    isShowcaseVisible = isShowcaseVisible,
)
