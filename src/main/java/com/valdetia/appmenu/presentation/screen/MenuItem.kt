package com.valdetia.appmenu.presentation.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cable
import androidx.compose.material.icons.outlined.DeliveryDining
import androidx.compose.material.icons.outlined.HeadsetMic
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import app.menu.StringIds
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString

/**
 * Sealed class representing menu items in the app with various types of content and interactions.
 */
sealed class MenuItem(
    /**
     * Unique identifier for the menu item type
     */
    val menuType: Int,
    /**
     * Icon to display for the menu item
     */
    val icon: ImageVector,
    /**
     * Main title text for the menu item
     */
    val title: UiString,
    /**
     * Optional subtitle or description text
     */
    val subtitle: UiString? = null,
    /**
     * Flag indicating if the menu item is currently in a loading state
     */
    val showShimmer: Boolean = false,
) {
    /**
     * Referral program menu item
     * @param message Message displayed in the referral section
     * @param isShimmerVisible Flag indicating if the shimmer should be shown
     * @param referralCode Code shown as the subtitle when it is not blank
     */
    data class Referral(
        val message: String,
        val isShimmerVisible: Boolean,
        val referralCode: String? = null,
    ) : MenuItem(
            menuType = 0,
            icon = Icons.Outlined.People,
            title = UiString.ofResource(StringRes2.label_refer_others),
            showShimmer = isShimmerVisible,
            subtitle =
                referralCode.takeIf { !it.isNullOrBlank() }?.let {
                    // A subtitle exists only for a non-null, non-blank code. Null, "" or "  "
                    // leave it null, while "123123" is formatted into label_menu_referral_code.
                    // Shimmer follows isShimmerVisible, and every other subtype keeps the defaults
                    // of no subtitle and no shimmer. Settings.shouldShowcase is never passed to
                    // the superclass, so it affects neither icon, title nor subtitle. Each subtype
                    // has its own menuType from 0 to 4, so a new subtype needs an unused value.
                    UiString.ofFormat(StringIds.label_menu_referral_code, it)
                },
        )

    /**
     * Customer support menu item
     */
    data object CustomerSupport :
        MenuItem(
            menuType = 1,
            icon = Icons.Outlined.HeadsetMic,
            title = UiString.ofResource(StringRes2.label_customer_support),
        )

    /**
     * Connectivity troubleshooting menu item
     */
    data object ConnectivityTroubleshoot :
        MenuItem(
            menuType = 2,
            icon = Icons.Outlined.Cable,
            title = UiString.ofResource(StringRes2.label_connectivity_troubleshoot),
        )

    /**
     * Settings menu item with optional showcase functionality
     * @param shouldShowcase Flag indicating if the item should be showcased
     */
    data class Settings(
        val shouldShowcase: Boolean,
    ) : MenuItem(
            menuType = 3,
            icon = Icons.Outlined.Settings,
            title = UiString.ofResource(StringRes2.label_settings_personalization),
        )

    /**
     * About us menu item
     */
    data object AboutUs :
        MenuItem(
            menuType = 4,
            icon = Icons.Outlined.DeliveryDining,
            title = UiString.ofResource(StringRes2.label_about_us),
        )
}
