/*
 * Adds the loaded non-express terminal items to a lazy list: an optional parcel-count header, an
 * optional terminal comment, then one collapsible card per cargo. Each card shows the cargo status
 * icon, the customer name and an optional ref-id tag. Expanding a card animates in its item rows
 * and order status. Each card holds its own expanded flag in rememberSaveable, and only the card
 * at index 0 starts open. Item taps and customer-name taps send analytics events through
 * AnalyticsProvider, while ref-id taps go to the caller's onRefIdClick callback.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.ExpandCollapseIcon
import app.design.component.ValdeTiaLabel
import app.delivery.nonexpress.NonExpressCargo as NonExpressCargoInfo
import app.delivery.nonexpress.NonExpressItem
import app.delivery.nonexpress.NonExpressOrderItems
import dormetix.LabelStringIds
import analytics.reporting.AnalyticsProvider
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.delivery.items.presentation.presenter.trackEvent

/**
 * Draws the cargo's status indicator at a fixed 16dp size, added after whatever modifier the
 * caller passes.
 */
@Composable
internal fun CargoIcon(
    cargo: NonExpressCargoInfo,
    modifier: Modifier = Modifier
) {
    CargoStatus(
        status = cargo.status,
        modifier = modifier.size(16.dp)
    )
}

/**
 * The AnimatedVisibilityScope receiver limits calls to AnimatedVisibility content, as in
 * NonExpressCargo. The item block is skipped when the cargo has no items, and the order status is
 * added only when non-null, so a cargo with neither renders an empty column.
 */
@Composable
private fun AnimatedVisibilityScope.ExpandedCargoDetails(
    cargo: NonExpressCargoInfo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (cargo.items.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                cargo.items.forEachIndexed { index, item ->
                    val interactionSource = remember { MutableInteractionSource() }
                    NonExpressCargoItemRow(
                        item = item,
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null // disable ripple
                        ) {
                            // Each item tap reports the same event name, path and order type, so
                            // the event does not say which item was tapped.
                            AnalyticsProvider.get().trackEvent(
                                "cargo item",
                                listOf("list")
                            ) {
                                putString("order type", "NXP-FM")
                            }
                        }
                    ) {
                        CargoItemIcon(item)
                    }
                    // Dividers go only between rows: with three items, dividers follow indexes 0
                    // and 1 but not 2.
                    if (index != cargo.items.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
        }
        cargo.orderStatus?.let { OrderStatusLabel(it) }
    }
}

/**
 * Because this extends LazyListScope, it adds lazy items rather than drawing directly and must be
 * called from a lazy list's content lambda. Items are added in order: header, comment, then
 * cargos.
 */
internal fun LazyListScope.terminalItemsLoadedNonExpressItems(
    nonExpressDeliveryItem: NonExpressOrderItems,
    onRefIdClick: (String) -> Unit
) {
    // The header is omitted when totalCount is zero or negative.
    if (nonExpressDeliveryItem.totalCount > 0) {
        item { ParcelCountHeader(count = nonExpressDeliveryItem.totalCount) }
    }

    // A null, empty or whitespace-only comment becomes null here, so no comment row is added for
    // it.
    val resolvedTerminalComment = nonExpressDeliveryItem.terminalComment.takeUnless {
        it.isNullOrBlank()
    }

    if (resolvedTerminalComment != null) {
        item { CargoTextItem(resolvedTerminalComment) }
    }

    // No keys are passed, so cargo items are identified by position, and each card's saved
    // expanded state belongs to its index.
    itemsIndexed(nonExpressDeliveryItem.cargos) { index: Int, cargo: NonExpressCargoInfo ->
        NonExpressCargo(
            index = index,
            cargo = cargo,
            refIdClickListener = onRefIdClick,
            modifier = Modifier.fillMaxWidth(),
        )

        // A thick 6dp divider separates cards but is not drawn after the last one; with two
        // cargos, only index 0 gets one.
        if (nonExpressDeliveryItem.cargos.isNotEmpty() && index != nonExpressDeliveryItem.cargos.lastIndex) {
            HorizontalDivider(thickness = 6.dp)
        }
    }
}

/**
 * The header row and its 6dp separator are emitted together inside one lazy item.
 */
@Composable
private fun LazyItemScope.ParcelCountHeader(count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colorScheme.surface)
            .padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(
                LabelStringIds.label_total_received_parcels
            ),
            color = AppTheme.colorScheme.textPrimary,
            style = AppTheme.legacyTypography.bodyMedium
        )

        Surface(
            shape = AppTheme.shapes.small,
            border = BorderStroke(1.dp, AppTheme.colorScheme.outline)
        ) {
            ParcelNumberLabel(count)
        }
    }

    HorizontalDivider(thickness = 6.dp)
}

/**
 * The count is formatted into the label_parcel string resource, bolded inside the bordered
 * surface.
 */
@Composable
private fun ParcelNumberLabel(count: Int) {
    Text(
        text = stringResource(LabelStringIds.label_parcel, count),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppTheme.colorScheme.textPrimary,
        style = AppTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * The comment box is followed by the same 6dp separator used under the header, all inside one lazy
 * item.
 */
@Composable
private fun LazyItemScope.CargoTextItem(text: String) {
    Box(
        modifier = Modifier
            .background(AppTheme.colorScheme.surface)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ValdeTiaLabel(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            shape = AppTheme.shapes.small,
            style = AppTheme.legacyTypography.bodyMedium
        )
    }

    HorizontalDivider(thickness = 6.dp)
}

/**
 * Renders one cargo card: a header row that is always visible, an animated details section, and a
 * toggle that flips the saved expanded flag.
 */
@Composable
private fun NonExpressCargo(
    index: Int,
    cargo: NonExpressCargoInfo,
    refIdClickListener: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The first cargo starts expanded
    var isExpanded by rememberSaveable { mutableStateOf(index == 0) }

    Column(
        modifier = modifier
            .background(AppTheme.colorScheme.surface)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val label = cargo.customer.name.fullName
        // A missing or blank refId becomes null, so no ref-id tag is built for it.
        val refId = cargo.customer.refId?.value?.takeUnless { it.isBlank() }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CargoIcon(cargo)
            ItemHeaderRow(
                customerName = label,
                modifier = Modifier.weight(1f),
                onCustomerNameClick = {
                    AnalyticsProvider.get().trackEvent("customer name label")
                },
                trailing = refId?.let { id ->
                    {
                        // The lambda captures the non-null id, so the callback receives the same
                        // trimmed-of-blank value shown on the tag.
                        RefIdTag(refId = id, onClick = { refIdClickListener(id) })
                    }
                }
            )
        }

        // Details stay composed only while expanded, and they grow or shrink vertically as the
        // flag changes.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            ExpandedCargoDetails(
                cargo = cargo,
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // rememberSaveable keeps each card's toggle result across recomposition and
            // configuration changes.
            ExpandCollapseIcon(
                expanded = isExpanded,
                onClick = { isExpanded = !isExpanded },
            )
        }
    }
}

/**
 * Emits a 20dp gap followed by a 20dp status indicator; the enclosing row content slot decides how
 * they are arranged.
 */
@Composable
private fun CargoItemIcon(item: NonExpressItem) {
    Spacer(Modifier.width(20.dp))
    NonExpressItemStatusIndicator(status = item.status, modifier = Modifier.size(20.dp))
}
