/*
 * Shows an extended floating action button that opens connectivity troubleshooting. Its label and
 * icon slots come from an object that holds fixed composable lambdas. On each click it reports an
 * analytics event tagged with the dashboard location, then runs the caller's onClick.
 */
package com.valdetia.biker.presentation.dashboard.component

import analytics.EventPayload
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valdetia.biker.DrawableResources
import com.valdetia.common.presentation.StringRes2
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
            // The event is reported before onClick runs, so the tag is added even if the handler
            // navigates away.
            AnalyticsProvider.get().reportTroubleshoot("click on troubleshoot button") { tagDashboardLocation(this) }
            onClick()
        },
        modifier,
    )
}

/**
 * Adds the bikerLocation key with the value "dashboard" to the event payload.
 */
private fun tagDashboardLocation(payload: EventPayload) {
    payload.putString(
        "bikerLocation",
        "dashboard",
    )
}

/**
 * The button's fixed slots: the troubleshoot label and the connection icon.
 */
internal object TroubleshootButtonSingletons {
    /**
     * The lambdas are fields of the object, so they are created once, and every call to label() or
     * icon() returns the same instance.
     */
    private val labelContent: @Composable () -> Unit = {
        Text(text = stringResource(StringRes2.label_connectivity_troubleshoot))
    }

    // The label already names the action, so the icon is decorative.
    private val iconContent: @Composable () -> Unit = {
        Icon(painter = painterResource(DrawableResources.ic_connection), contentDescription = null)
    }

    fun label(): @Composable () -> Unit = labelContent

    fun icon(): @Composable () -> Unit = iconContent
}
