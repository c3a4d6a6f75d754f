/*
 * Lays out the card shown once a delivery is finished: an expand handle, the order id and a
 * finished message, a scrollable terminal list, and a close button. The caller owns the expand
 * fraction and the toggling. This composable only turns the fraction into a collapsed or
 * not-collapsed state, and that state decides how much room the terminal list takes.
 */
package com.valdetia.delivery.proceed.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery.components.OrderIdLabel
import app.delivery.components.CloseLabelSingletons
import app.design.component.Button
import app.design.component.ExpandCollapseIcon
import app.model3.Id
import delivery.model.TerminalUiModel
import app.strings.AppStrings
import app.terminals.route.FinishedDeliveryTerminalList
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun FinishedDeliveryContent(
    id: Id,
    terminals: List<TerminalUiModel>,
    onDismissRequest: () -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because expandFraction is read inside derivedStateOf, recomposition follows changes of the
    // derived state, not every fraction step of a drag. At fraction 0 the state is COLLAPSED, and
    // at 0.3 or 1 it is DRAGGING.
    val state by remember { derivedStateOf { DeliveryCardExpandState.fromOffset(expandFraction()) } }
    Column(
        modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The handle receives the lambda itself rather than a value, so it reads the fraction on
        // its own.
        ExpandCollapseIcon(
            expandFraction = expandFraction,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onToggleExpand
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OrderIdLabel(id.value)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(AppStrings.message_delivery_has_been_finished),
                style = AppTheme.legacyTypography.titleMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        HorizontalDivider()
        Spacer(modifier = Modifier.height(8.dp))

        // When not collapsed, the list is told it is expanded and gets weight(1f), which fills the
        // column's space left between the dividers. When collapsed, it keeps its own height.
        FinishedDeliveryTerminalList(
            terminals,
            state != DeliveryCardExpandState.COLLAPSED,
            Modifier.padding(start = 12.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
                .then(if (state != DeliveryCardExpandState.COLLAPSED) Modifier.weight(1f) else Modifier)
        )
        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = onDismissRequest,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            content = CloseLabelSingletons.closeLabelLambda,
        )
    }
}
