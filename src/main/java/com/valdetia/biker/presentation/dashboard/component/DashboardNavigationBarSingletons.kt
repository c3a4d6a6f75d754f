package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChecklistRtl
import androidx.compose.material.icons.rounded.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valdetia.biker.presentation.dashboard.IncentiveState
import com.valdetia.common.presentation.component.ShowcaseMessage
import com.valdetia.showcase.domain.ShowcaseKey

import dashboard.R
import icons.Home
import icons.Incentive

/**
 * Each lambda here is created once and shared, so callers pass the same instance on every
 * composition rather than a new one.
 */
internal object DashboardNavigationBarSingletons {
    val homeIcon = @Composable {
        Icon(
            imageVector = Icons.Rounded.Home,
            contentDescription = null,
        )
    }

    /**
     * Needs a BoxScope receiver, so it can only be invoked from inside a BoxScope.
     */
    val showcaseContent: @Composable BoxScope.() -> Unit = {
        ShowcaseMessage(
            title = stringResource(R.string.label_dashboard_showcase_title),
            description = stringResource(R.string.label_dashboard_showcase_desc),
        )
    }

    val checklistIcon = @Composable {
        Icon(
            imageVector = Icons.Rounded.ChecklistRtl,
            contentDescription = null,
        )
    }

    val trendingUpIcon = @Composable {
        Icon(
            imageVector = Icons.Rounded.TrendingUp,
            contentDescription = null,
        )
    }

    /**
     * Unlike the other icons, this one takes a BoxScope receiver and has a content description.
     */
    val incentiveIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Incentive,
            contentDescription = "Incentive Plan",
        )
    }

    /**
     * Renders the bar offline, not sorted descending, with a default IncentiveState and no-op
     * callbacks.
     */
    val navigationBarPreview = @Composable {
        DashboardNavigationBar(
            isOnline = false,
            sortByDescending = false,
            state = IncentiveState(),
            onFirstClick = {},
            onSecondClick = {},
            onThirdClick = {},
            onFourthClick = {},
            onFifthClick = {},
            onSixthClick = {},
            onShowcaseTargetSelected = { _: ShowcaseKey -> },
        )
    }
}
