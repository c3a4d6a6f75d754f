package com.valdetia.offering.preferences.presentation

import com.valdetia.common.presentation.text.UserMessage
import domain.PreferenceBox

/**
 * preferences holds the local, not yet applied, edits; it is null until the first load succeeds.
 * showDialog asks the biker to confirm turning "has no box" on.
 */
data class OfferingPreferencesUiState(
    val preferences: PreferenceBox? = null,
    val messages: List<UserMessage> = emptyList(),
    val isLoading: Boolean = false,
    val isApplying: Boolean = false,
    val isApplied: Boolean = false,
    val isSaving: Boolean = false,
    val isHasNotBoxSaving: Boolean = false,
    val showDialog: Boolean = false,
)
