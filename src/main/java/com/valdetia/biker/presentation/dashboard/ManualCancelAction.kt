/*
 * Handles a manual cancel in three steps: calls the disable-self-declaration use case with true,
 * refreshes online status, then reports the cancel-button click to the crash reporter with the
 * returned biker id.
 */
package com.valdetia.biker.presentation.dashboard

import reporting.CrashReporterProvider
import reporting.report

internal suspend fun manualCancelAction(model: DashboardViewModel) {
    model.getDisableSelfDeclarationUseCase()(true)
    val id = model.refreshOnlineStatus()
    CrashReporterProvider.get().report(
        scope = {
            info(attr = "manual bikerLocation", msg = "click on cancel button")
        },
        state = {
            addState("biker id", id)
        }
    )
}
