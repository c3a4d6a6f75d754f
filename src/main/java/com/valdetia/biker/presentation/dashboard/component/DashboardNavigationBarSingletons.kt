/*
 * Keeps the composable lambdas used by the dashboard's bottom navigation bar as properties of one
 * object: item icons, the showcase message and a preview of DashboardNavigationBar. Each lambda is
 * created once, when the object is initialised, and the same instance is reused wherever it is
 * passed. The showcase message reads its title and description from string resources.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChecklistRtl
import androidx.compose.material.icons.rounded.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valdetia.biker.presentation.dashboard.IncentiveState
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem as ShowcaseMessage

import dashboard.R
import androidx.compose.material.icons.rounded.Home
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

internal object DashboardNavigationBarSingletons {
    /**
     * A null content description leaves this icon unannounced by accessibility services. The same
     * applies to the other null-described icons.
     */
    val homeIcon = @Composable {
        Icon(
            imageVector = Icons.Rounded.Home,
            contentDescription = null,
        )
    }

    /**
     * The BoxScope receiver lets this be passed as content to a slot that runs inside a Box.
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
     * This icon differs from the others: it loads a drawable from the dashboard module's resources
     * instead of a built-in icon, carries a spoken description and takes a BoxScope receiver.
     */
    val incentiveIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_bottom_incentives),
            contentDescription = "Incentive Plan",
        )
    }

    /**
     * Renders the bar offline, with the switch disabled, a default IncentiveState and no-op
     * callbacks, so it can be drawn without any live state.
     */
    val navigationBarPreview = @Composable {
        DashboardNavigationBar(
            isOnline = false,
            isOnlineSwitchEnabled = false,
            incentiveState = IncentiveState(),
            onOnlineSwitchClick = {},
            onOnlineSwitchLongClick = {},
            onFinancialItemClick = {},
            onDeliveryHistoryItemClick = {},
            onHomeItemClick = {},
            onIncentiveClick = {},
            onShowcaseCompleted = { _: ShowcaseKey -> },
        )
    }
}
