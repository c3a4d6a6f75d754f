package com.valdetia.offering.scheduled.list.presentation

import app.model3.Id
import com.valdetia.common.presentation.text.UiString
import com.valdetia.offering.scheduled.list.presentation.model.ScheduledOffersTab
import date.filter.ui.DateFilterUiModel

/**
 * What the scheduled offers screen sends to ScheduledOffersViewModel.
 */
sealed interface ScheduledOffersEvent {

    /** The user switched to another tab; only that tab's list reloads. */
    data class TabSelected(val tab: ScheduledOffersTab) : ScheduledOffersEvent

    /** Reserve an available offer. */
    data class Reserve(val id: Id) : ScheduledOffersEvent

    /** Start a reserved offer. */
    data class Accept(val id: Id) : ScheduledOffersEvent

    /** The snackbar has shown this message. */
    data class RemoveMessage(val message: UiString) : ScheduledOffersEvent

    /** The user picked a date in the reserved tab's filter row. */
    data class SetDateFilter(val filter: DateFilterUiModel) : ScheduledOffersEvent

    /** Reload both lists. */
    data object Refresh : ScheduledOffersEvent
}
