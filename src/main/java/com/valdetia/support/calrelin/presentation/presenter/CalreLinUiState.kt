/*
 * Holds the current step, which starts at Loading, plus the pending user messages.
 */
package com.valdetia.support.calrelin.presentation.presenter

import com.valdetia.common.presentation.text.UiString

data class CalreLinUiState(
    val step: CalreLinStep = CalreLinStep.Loading(),
    val userMessages: List<UiString> = emptyList()
)
