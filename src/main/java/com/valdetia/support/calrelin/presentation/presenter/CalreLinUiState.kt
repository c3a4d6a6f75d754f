package com.valdetia.support.calrelin.presentation.presenter

/**
 * Starts in loading with no error and no queued messages.
 */
data class CalreLinUiState(
    val step: CalreLinStep = CalreLinStep.Loading(),
    val userMessages: List<CalreLinEffect> = emptyList()
)
