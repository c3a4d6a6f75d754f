/*
 * Entries of the destination list: a saved destination, or the single add entry.
 */
package com.valdetia.fenvolio.presentation.presenter.list

import app.model3.Id
import app.model3.Location

sealed interface DesiredListAction {
    data class SavedDestination(
        val id: Id,
        val title: String,
        val coordination: Location,
    ) : DesiredListAction

    /**
     * Has no fields, so one shared instance stands for the add entry.
     */
    data object AddDestination : DesiredListAction
}
