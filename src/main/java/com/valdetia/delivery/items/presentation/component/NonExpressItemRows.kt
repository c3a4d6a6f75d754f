package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.delivery.nonexpress.NonExpressItem
import app.design.component.ValdeTiaLabel
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus

/**
 * One non-express item: its detail lines, its quantity and unit when it has one, and then the
 * caller's [trailing] content (a deny button, a spinner or a status indicator).
 */
@Composable
internal fun NonExpressCargoItemRow(
    item: NonExpressItem,
    modifier: Modifier = Modifier,
    trailing: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CargoItemRow(
            name = item.details.joinToString(separator = "\n"),
            quantity = item.quantity?.amount?.toString().orEmpty(),
            unit = item.quantity?.measuringUnit.orEmpty(),
            modifier = Modifier.weight(1f),
        )
        trailing()
    }
}

/**
 * The verification status of one item. A PENDING item is not verified yet, so only its space is
 * kept.
 */
@Composable
internal fun NonExpressItemStatusIndicator(
    status: NonExpressItemStatus,
    modifier: Modifier = Modifier,
) {
    when (status) {
        NonExpressItemStatus.SUCCESS -> Icon(
            imageVector = Icons.Rounded.CheckCircle,
            contentDescription = "Success",
            tint = AppTheme.colorScheme.success,
            modifier = modifier,
        )

        NonExpressItemStatus.FAILED -> Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = "Failed",
            tint = AppTheme.colorScheme.error,
            modifier = modifier,
        )

        NonExpressItemStatus.PENDING -> Box(modifier = modifier)
    }
}

/**
 * The customer's reference id as a small tag; a tap hands it to [onClick] (the screen shows it as
 * a barcode).
 */
@Composable
internal fun RefIdTag(
    refId: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ValdeTiaLabel(
        text = refId,
        modifier = modifier.clickable(onClick = onClick),
        containerColor = AppTheme.colorScheme.surfaceContainer,
        contentColor = AppTheme.colorScheme.textPrimary,
    )
}
