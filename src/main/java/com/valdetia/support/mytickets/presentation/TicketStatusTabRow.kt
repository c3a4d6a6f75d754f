/*
 * Renders a tab row with one tab per TicketStatusWithBadge entry and reports taps through
 * onSelect. A tab is highlighted when its status equals selectedTab. The selected index given to
 * PrimaryTabRow and RtlIndicator is taken from the position of selectedTab in
 * TicketStatus.entries, not in tabs, so tabs is expected to follow the enum's declaration order.
 * Each tab shows a localized label and, when its count is positive, a number badge.
 */
package com.valdetia.support.mytickets.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.design.component.NumberBadge
import app.resources.ids.StringIds
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.RtlIndicator
import com.valdetia.support.mytickets.domain.model.TicketStatus
import com.valdetia.support.mytickets.presentation.presenter.TicketStatusWithBadge

@Composable
fun TicketStatusTabRow(
    selectedTab: TicketStatus,
    onSelect: (TicketStatus) -> Unit,
    tabs: List<TicketStatusWithBadge>,
    modifier: Modifier = Modifier,
) {
    // indexOf uses enum declaration order, so with ACTIVE then RESOLVED, selecting RESOLVED gives
    // 1. If tabs were reordered or filtered, the indicator could sit under a different tab than
    // the one matched by item.tab == selectedTab.
    val selectedTabIndex = TicketStatus.entries.indexOf(selectedTab)

    PrimaryTabRow(
        modifier = modifier,
        selectedTabIndex = selectedTabIndex,
        indicator = { RtlIndicator(selectedTabIndex) },
        tabs = {
            tabs.forEach { item ->
                Tab(
                    selected = item.tab == selectedTab,
                    onClick = { onSelect(item.tab) },
                    content = {
                        val content = if (item.tab == selectedTab) {
                            // The selected tab keeps the content color that Tab supplies for its
                            // selected state, and the other tabs use the theme's secondary text
                            // color.
                            LocalContentColor.current
                        } else {
                            ValdeTiaTheme.colorScheme.textSecondary
                        }
                        Row(
                            modifier = Modifier
                                .heightIn(min = 60.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            Text(
                                text = item.tab.toDisplayString(),
                                color = content,
                                textAlign = TextAlign.Center,
                                style = ValdeTiaTheme.legacyTypography
                                    .labelMedium
                                    .copy(fontWeight = FontWeight.Bold),
                            )
                            // The 8 dp spacer and the badge appear only for counts above zero, so
                            // a count of 0 shows the label alone.
                            if (item.itemCount > 0) {
                                Spacer(Modifier.width(8.dp))
                                NumberBadge(
                                    number = item.itemCount,
                                    shape = ValdeTiaTheme.shapes.large,
                                    containerColor = ValdeTiaTheme.colorScheme.error.copy(alpha = 0.1f),
                                    style = ValdeTiaTheme.legacyTypography.bodySmall,
                                )
                            }
                        }
                    },
                )
            }
        },
    )
}

/**
 * This is composable because stringResource reads the current resources. The when has no else
 * branch, so adding a TicketStatus entry requires a new branch here.
 */
@Composable
private fun TicketStatus.toDisplayString(): String =
    when (this) {
        TicketStatus.ACTIVE -> stringResource(StringIds.label_active_tickets)
        TicketStatus.RESOLVED -> stringResource(StringIds.label_resolved_tickets)
    }
