/*
 * Defines one-shot effects, currently only showing a message to the user.
 */
package com.valdetia.support.calrelin.presentation.presenter

import com.valdetia.common.presentation.text.UiString

sealed interface CalreLinEffect : CalreLinEvent {
    data class UserMessageShown(val message: UiString) : CalreLinEffect
}
