/*
 * Renders the bottom area of a scheduled offer's details card as a top-aligned column. The expand
 * state picks the upper slot: a collapsed or dragging card shows the scheduled date, and an
 * expanded card shows the support and navigation actions. The primary actions always follow below
 * it.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.mitafen.MitaFenDetailsUiModel

import com.valdetia.common.presentation.text.content

import order.DrasaTia

@Composable
internal fun OfferBottomSide(
    expandState: MitaFenDetailsCardExpandState,
    offer: MitaFenDetailsUiModel,
    isUpdating: Boolean,
    isAcceptingPossible: Boolean,
    onActionClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // A dragging card keeps the collapsed layout, so the content does not switch until the card
    // reaches EXPANDED.
    when (expandState) {
        MitaFenDetailsCardExpandState.COLLAPSED,
        MitaFenDetailsCardExpandState.DRAGGING,
        -> {
            // A null day count becomes an empty string, so ScheduledDate always gets a String.
            val daysUntilScheduledDate =
                offer.daysUntilScheduledDate?.let { remainedTime ->
                    remainedTime.content()
                } ?: ""

            ScheduledDate(
                scheduledDate = offer.scheduledDate,
                scheduledTime = offer.scheduledTime,
                daysUntilScheduledDate = daysUntilScheduledDate,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        MitaFenDetailsCardExpandState.EXPANDED ->
            OfferSecondaryActions(
                onCustomerSupportClick = onCustomerSupportClick,
                onNavigationClick = onNavigationClick,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
    }

    // This gap is added in both branches, so the primary actions sit 16dp below whichever slot is
    // shown.
    Spacer(Modifier.height(16.dp))

    // enabled is the inverse of isUpdating, so while an update runs (isUpdating = true) these
    // actions are disabled.
    OfferPrimaryActions(
        startReady = isAcceptingPossible,
        onActionClick = onActionClick,
        drasaTia = offer.drasaTia,
        onDrasaTiaClick = onDrasaTiaClick,
        offerStep = offer.status,
        enabled = !isUpdating,
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
