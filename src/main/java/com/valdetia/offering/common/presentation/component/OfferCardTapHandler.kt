/*
 * Reports each tap on the offer card as a click analytics event; the tap position is passed along
 * but not used in the event.
 */
package com.valdetia.offering.common.presentation.component

import analytics.EventNameBuilder
import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object OfferCardTapHandler : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { reportTap(it) }
    }

    private fun reportTap(offset: Offset) {
        AnalyticsProvider.get().reportEvent(nameBuilder = { buildClickEvent(this) })
    }

    private fun buildClickEvent(reportEvent: EventNameBuilder): List<String> {
        // The event name is the segments offer card and cargo details, followed by click by user.
        return with(reportEvent) { of("offer card", "cargo details") + "click by user" }
    }
}
