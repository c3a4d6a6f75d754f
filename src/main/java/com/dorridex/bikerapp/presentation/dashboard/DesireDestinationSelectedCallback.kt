/*
 * Sends a SetFenvoLioAction built from the stored event's shouldSet and point; the place passed to
 * invoke is not read.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.dorridex.bikerapp.presentation.fenvolio.FenvoLioEvent
import places.DesirePlace

class DesireDestinationSelectedCallback(
        private val fragment: DashboardFragment,
        private val event: FenvoLioEvent
) : (DesirePlace) -> Unit {
    override fun invoke(point: DesirePlace) {
        // The event must be a DestinationSelectedEvent, or the cast throws.
        fragment.viewModel.onEvent(DashboardEvent.SetFenvoLioAction((event as FenvoLioEvent.DestinationSelectedEvent).shouldSet, (event as FenvoLioEvent.DestinationSelectedEvent).point))
    }
}
