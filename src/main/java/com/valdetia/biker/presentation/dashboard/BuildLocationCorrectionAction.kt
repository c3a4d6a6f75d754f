/*
 * Refreshes the biker's online status first, then sends the LocationCorrected event's message to
 * the crash reporter as info, with the returned biker id attached as state.
 */
package com.valdetia.biker.presentation.dashboard

import reporting.CrashReporterProvider
import reporting.report

internal suspend fun buildLocationCorrectionAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    val id = model.refreshOnlineStatus()
    CrashReporterProvider.get().report(
        scope = {
            info(
                attr = "bikerLocation correction",
                msg = (event as DashboardEvent.LocationCorrected).message
            )
        },
        state = {
            addState("biker id", id)
        }
    )
}
