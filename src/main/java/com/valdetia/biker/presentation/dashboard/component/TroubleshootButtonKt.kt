package com.valdetia.biker.presentation.dashboard.component

import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.ExtendedFab
import connectivity.reportTroubleshoot

@Composable
fun TroubleshootButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ExtendedFab(
        TroubleshootButtonSingletons.label(),
        TroubleshootButtonSingletons.icon(),
        {
            // The click is reported before the caller's onClick runs, and the event is tagged with
            // the dashboard location.
            AnalyticsProvider.get().reportTroubleshoot("click on troubleshoot button") { tagDashboardLocation(this) }
            onClick()
        },
        modifier,
    )
}

/**
 * Adds bikerLocation = "dashboard" to the event payload.
 */
private fun tagDashboardLocation(payload: EventPayload) {
    payload.putString(
        "bikerLocation",
        "dashboard",
    )
}
