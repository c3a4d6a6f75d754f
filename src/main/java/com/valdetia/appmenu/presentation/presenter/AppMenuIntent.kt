/*
 * Closed set of app menu intents: payload-free events are singleton data objects, while the
 * showcase-key and user-message events are data classes carrying their value.
 */
package com.valdetia.appmenu.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import com.valdetia.showcase.domain.ShowcaseKey

sealed interface AppMenuIntent {
    data object ClickOnLoyaltyShowcase : AppMenuIntent

    data object LoadMenuItems : AppMenuIntent

    data class KeyShowcased(
        val key: ShowcaseKey,
    ) : AppMenuIntent

    data class UserMessageShown(
        val message: UiString,
    ) : AppMenuIntent

    data object OnResumeLifecycle : AppMenuIntent
}
