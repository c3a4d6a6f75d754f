package com.valdetia.offering.scheduled.list.presentation.model

import com.valdetia.common.presentation.text.UiString
import resources.R

/**
 * The two tabs of the scheduled offers screen, in display order.
 */
enum class ScheduledOffersTab(val showingName: UiString) {
    AVAILABLE(UiString.ofResource(R.string.scheduled_offers_tab_available)),
    RESERVED(UiString.ofResource(R.string.scheduled_offers_tab_reserved)),
}
