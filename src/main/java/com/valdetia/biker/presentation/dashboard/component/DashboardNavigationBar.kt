/*
 * Builds the dashboard's bottom navigation bar from state and callbacks passed in by the caller,
 * without holding any state of its own. Home and incentive items sit on the left of an
 * online/offline toggle, and delivery-history and financial items sit on its right. The whole bar
 * is wrapped in an intro showcase that can spotlight the incentive item, and finishing it reports
 * back the showcase key held in the incentive state. Each item goes through a private wrapper with
 * fixed styling and is never marked selected. The incentive icon adds a dot badge while an
 * incentive is available.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.biker.StringResources
import com.valdetia.biker.presentation.dashboard.IncentiveState
import com.valdetia.common.presentation.component.ValdeTiaChangeStateButton
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.showcase.domain.ShowcaseKey
import analytics.reporting.AnalyticsProvider
import app.resources3.ResourceIds
import app.theme.ValdeTiaTheme
import com.valdetia.biker.R

@Composable
fun DashboardNavigationBar(
    isOnline: Boolean,
    isOnlineSwitchEnabled: Boolean,
    incentiveState: IncentiveState,
    onOnlineSwitchClick: () -> Unit,
    onOnlineSwitchLongClick: () -> Unit,
    onFinancialItemClick: () -> Unit,
    onDeliveryHistoryItemClick: () -> Unit,
    onHomeItemClick: () -> Unit,
    onIncentiveClick: () -> Unit,
    onShowcaseCompleted: (ShowcaseKey) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The pair's second value decides whether the showcase is shown, and its first value is the
    // key passed back on completion; both come from the incentiveState of the current composition.
    IntroShowcase(
        showIntroShowCase = incentiveState.shouldShowShowcasePair.second,
        onShowCaseCompleted = { onShowcaseCompleted(incentiveState.shouldShowShowcasePair.first) },
        dismissOnClickOutside = true
    ) {
        // Items inside the NavigationBar row share its width through weight(1f). The toggle has no
        // weight, so it keeps its own width and the four items split what remains equally.
        NavigationBar(
            modifier = modifier,
            containerColor = ValdeTiaTheme.colorScheme.surface,
            contentColor = ValdeTiaTheme.colorScheme.onSurfaceVariant
        ) {
            // Only the home item adds 8dp of vertical padding; the other items have none.
            NavigationBarItem(
                text = stringResource(StringResources.label_home),
                icon = { androidx.compose.material3.Icon(Icons.Default.Home, contentDescription = null) },
                onClick = onHomeItemClick,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .weight(1f),
            )

            // Index 0 makes this item the first showcase step, and it is the only target in this
            // bar. Clicking runs the caller's callback first, then reports an analytics event
            // named from the incentive group with the "opening" action plus a navbar suffix.
            NavigationBarItem(
                text = stringResource(StringResources.label_incentive),
                modifier = Modifier
                    .introShowCaseTarget(
                        index = 0,
                        style = valdeTiaShowcaseStyle()
                    ) {
                        // This text is the title shown in the showcase bubble, not the item's
                        // label.
                        Text(text = stringResource(R.string.onboarding_incentive_showcase_title))
                    }
                    .weight(1f),
                icon = {
                    IncentiveNavigationBottomIcon(
                        isIncentiveAvailable = incentiveState.isIncentiveAvailable
                    )
                },
                onClick = {
                    onIncentiveClick()
                    AnalyticsProvider.get().reportEvent(nameBuilder = { of(group = "incentive", action = "opening").plus("from navbar") })
                }
            )
            // The toggle is a plain row child placed between the incentive and delivery-history
            // items, and its test tag lets UI tests locate it.
            ValdeTiaChangeStateButton(
                checked = isOnline,
                onClick = onOnlineSwitchClick,
                modifier = Modifier.testTag("online_change_state_button"),
                onLongClick = onOnlineSwitchLongClick,
                enabled = isOnlineSwitchEnabled
            )
            // This label comes from ResourceIds rather than StringResources, like the other items
            // use.
            NavigationBarItem(
                text = stringResource(ResourceIds.label_delivery_history),
                icon = { androidx.compose.material3.Icon(Icons.Filled.Checklist, contentDescription = null) },
                onClick = onDeliveryHistoryItemClick,
                modifier = Modifier
                    .weight(1f),
            )
            // The auto-mirrored icon flips horizontally under a right-to-left layout.
            NavigationBarItem(
                text = stringResource(StringResources.label_financial),
                icon = {
                    androidx.compose.material3.Icon(
                        Icons.AutoMirrored.Default.TrendingUp,
                        contentDescription = null
                    )
                },
                onClick = onFinancialItemClick,
                modifier = Modifier
                    .weight(1f),
            )
        }
    }
}

@Composable
private fun IncentiveNavigationBottomIcon(isIncentiveAvailable: Boolean, modifier: Modifier = Modifier) {
    // offset is mirrored under right-to-left layout, so forcing left-to-right keeps the dot 8dp to
    // the right in every locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BadgedBox(
            badge = {
                if (isIncentiveAvailable) {
                    // The badge is a bare 8dp dot with no count, shifted 8dp right and 10dp up
                    // from where BadgedBox would place it.
                    Badge(
                        modifier = Modifier
                            .size(8.dp)
                            .offset(x = 8.dp, y = (-10).dp)
                    )
                }
            },
            modifier = modifier,
            content = {
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.ic_bottom_incentives),
                    contentDescription = null,
                    tint = ValdeTiaTheme.colorScheme.outline,
                )
            }
        )
    }
}

/**
 * With selected fixed to false, the selected colours and indicator set below never show, and items
 * always use onSurfaceVariant. Because the inner call passes selected, label and colors, it
 * resolves to the Material3 NavigationBarItem and not to this wrapper.
 */
@Composable
private fun RowScope.NavigationBarItem(
    text: String,
    icon: @Composable (() -> Unit),
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = NavigationBarItem(
    selected = false,
    modifier = modifier,
    icon = icon,
    label = {
        Text(
            text = text,
            fontWeight = FontWeight.Medium,
            style = ValdeTiaTheme.legacyTypography.bodySmall,
        )
    },
    onClick = onClick,
    colors = NavigationBarItemDefaults.colors(
        selectedIconColor = ValdeTiaTheme.colorScheme.onSecondaryContainer,
        selectedTextColor = ValdeTiaTheme.colorScheme.onSecondaryContainer,
        indicatorColor = ValdeTiaTheme.colorScheme.secondaryContainer,
        unselectedIconColor = ValdeTiaTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor = ValdeTiaTheme.colorScheme.onSurfaceVariant,
    ),
)
