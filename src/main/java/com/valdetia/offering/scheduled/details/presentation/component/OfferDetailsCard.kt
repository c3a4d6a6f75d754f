/*
 * Renders an offer's details card inside an expandable pager. It shows a header with an
 * expand/collapse icon, the order id and a refresh button, then an HTML description, optional
 * badges, a scrollable route, and a bottom section with actions. The caller passes the expand
 * progress as a lambda, which is mapped to a discrete expand state. That state decides how many
 * terminals the route lists, whether the route fills the spare height, and what the bottom section
 * gets. The route's scroll state and the scaffold's expand draggable state are joined through one
 * nested scroll connection.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme
import app.mitafen.MitaFenDetailsUiModel

import com.valdetia.common.presentation.component.expandablepager.ExpandablePagerScaffoldState
import com.valdetia.common.presentation.component.RefreshButton

import app.icons2.BadgeContentList
import app.design.component.ExpandCollapseIcon
import com.valdetia.delivery.proceed.components.terminals.TerminalListFilter
import delivery.model.TerminalUiModel
import order.DrasaTia

@Composable
fun OfferDetailsCard(
    offer: MitaFenDetailsUiModel,
    isAcceptingPossible: Boolean,
    isUpdating: Boolean,
    isUpToDate: Boolean,
    onRefreshClick: () -> Unit,
    onTerminalClick: (TerminalUiModel) -> Unit,
    expandFraction: () -> Float,
    onToggleExpand: () -> Unit,
    onActionClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    scaffoldState: ExpandablePagerScaffoldState,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Reads the fraction during composition and keeps the latest value in a state, so the
    // derivedStateOf below, which is created only once, sees new fractions instead of the first
    // one it captured.
    val expandFractionState = rememberUpdatedState(expandFraction())
    // derivedStateOf only notifies readers when fromFraction returns a different state, so code
    // reading expandState.value reacts to state changes, not to every small change in the
    // fraction.
    val expandState = remember {
        derivedStateOf {
            val fraction = expandFractionState.value
            MitaFenDetailsCardExpandState.fromFraction(fraction)
        }
    }
    val scrollState = rememberScrollState()
    // remember has no keys, so the connection keeps the draggable state from the first
    // scaffoldState. A different scaffoldState passed later is not picked up.
    val connection = remember {
        MitaFenNestedScrollConnection(scaffoldState.expandDraggableState, scrollState)
    }
    Column(
        modifier
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExpandCollapseIcon(
                expandFraction = expandFraction,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onToggleExpand
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OrderIdLabel(id = offer.id.value)
                // The spinner follows !isUpToDate, not isUpdating. isUpdating is passed only to
                // the bottom section.
                RefreshButton(onRefreshClick, isRefreshing = !isUpToDate)
            }
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = AnnotatedString.fromHtml(offer.orderDetailsDescription),
            style = ValdeTiaTheme.legacyTypography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        // Badges are shown only when at least one badge list has entries
        if (offer.badges.values.any { it.isNotEmpty() }) {
            BadgeContentList(offer.badges, Modifier.padding(horizontal = 16.dp))
            Spacer(Modifier.height(8.dp))
        }
        HorizontalDivider()
        Spacer(Modifier.height(8.dp))
        val route = offer.route
        // nestedScroll sits outside verticalScroll, so the connection is the nested-scroll parent
        // of this scroller and receives its scroll deltas. With weight(1f), the route gets the
        // height left over in the column. When collapsed, fill is false, so the route takes only
        // the height it needs. In every other state it fills that height.
        MitaFenRouteUi(
            route = route,
            onTerminalClick = onTerminalClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .nestedScroll(connection)
                .verticalScroll(
                    state = scrollState,
                )
                .weight(1f, fill = expandState.value != MitaFenDetailsCardExpandState.COLLAPSED),
            filter = if (expandState.value == MitaFenDetailsCardExpandState.COLLAPSED) {
                TerminalListFilter.ONLY_CURRENT_TERMINAL
            } else {
                TerminalListFilter.ALL_TERMINALS
            }
        )
        Spacer(Modifier.height(8.dp))
        HorizontalDivider()
        Spacer(Modifier.height(8.dp))
        // The bottom section gets the discrete expand state rather than the raw fraction.
        OfferBottomSide(
            expandState = expandState.value,
            offer = offer,
            isAcceptingPossible = isAcceptingPossible,
            isUpdating = isUpdating,
            onActionClick = onActionClick,
            onNavigationClick = onNavigationClick,
            onCustomerSupportClick = onCustomerSupportClick,
            onDrasaTiaClick = onDrasaTiaClick,
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }
}
