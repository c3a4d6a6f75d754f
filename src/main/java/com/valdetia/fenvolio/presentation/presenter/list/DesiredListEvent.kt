/*
 * Events for the destination list: a shown user message, toggling add and delete modes, and
 * deleting, saving or clicking a destination.
 */
package com.valdetia.fenvolio.presentation.presenter.list

import com.valdetia.common.presentation.text.UiString
import app.model3.Location

sealed interface DesiredListEvent {
    data class UserMessageShown(
        val userMessage: UiString,
    ) : DesiredListEvent

    data object ToggleAddModeState : DesiredListEvent

    data object ToggleDeleteModeState : DesiredListEvent

    data class DeleteSavedDestination(
        val item: DesiredListAction.SavedDestination,
    ) : DesiredListEvent

    /**
     * Saving carries only a name and location, with no id yet.
     */
    data class SaveDestinationWithName(
        val name: String,
        val coordinate: Location,
    ) : DesiredListEvent

    data class OnDestinationClick(
        val item: DesiredListAction.SavedDestination,
    ) : DesiredListEvent
}
