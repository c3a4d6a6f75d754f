/*
 * Builds the primary action area of a scheduled offer's details screen, stacking an optional
 * tooltip row above a row that holds a long-press main button and, optionally, a help button. The
 * tooltip and the help button both appear only when drasaTia is non-null. The main button's label
 * and colors come from offerStep and startReady. The composable keeps no state of its own: the
 * caller supplies every flag, and each tap is passed back through a callback.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.ValdeTiaTooltip
import com.valdetia.offering.R
import com.valdetia.common.presentation.component.button.LongPressButton
import com.valdetia.offering.scheduled.list.presentation.model.MitaFenStep
import app.design.component.Button
import order.DrasaTia
import offering.OfferingStrings
import app.theme.ValdeTiaTheme as AppTheme
import app.theme.secondaryButtonColors

/**
 * Shows the main offer action and, when drasaTia is present, a tooltip above it and a
 * help button beside it.
 */
@Composable
fun OfferPrimaryActions(
    startReady: Boolean,
    onActionClick: () -> Unit,
    drasaTia: DrasaTia?,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    offerStep: MitaFenStep,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this outer Column, so sizing and padding passed in
    // affect the whole block, not the individual buttons.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        if (drasaTia != null) {
            // The Box spans the full width so the tooltip is centered horizontally, and its
            // chevron sits at the bottom end.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                ValdeTiaTooltip(
                    chevronAlignment = Alignment.BottomEnd,
                    color = AppTheme.colorScheme.inverseSurface,
                    content = {
                        Text(
                            text = stringResource(id = OfferingStrings.message_loading_assistance_details),
                            color = AppTheme.colorScheme.inverseOnSurface,
                        )
                    },
                )
            }
            // The 4dp gap sits inside the same null check as the tooltip, so nothing extra is
            // drawn above the row when drasaTia is null.
            Spacer(modifier = Modifier.height(4.dp))
        }
        // Both buttons use weight(1f), so they share the width of the row. With no drasaTia, the
        // main button takes the full width. With one, each button gets half of the row width after
        // the 8dp spacer; for a 328dp row that is 160dp each.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The main action fires only through onLongPress, and the enabled flag applies only to
            // this button.
            LongPressButton(
                onLongPress = onActionClick,
                modifier = Modifier.weight(1f),
                enabled = enabled,
                // A reserved offer that cannot start yet uses the secondary style
                colors = if (offerStep == MitaFenStep.RESERVED && !startReady)
                    ButtonDefaults.secondaryButtonColors() else ButtonDefaults.buttonColors()
            ) {
                // The label is chosen as follows. RESERVED with startReady shows
                // label_start_offer. RESERVED without startReady shows label_waiting_start_offer,
                // which matches the secondary colors above. Any other step shows
                // label_reserve_offer. Two of the three ids come from the module's R class rather
                // than OfferingStrings.
                Text(
                    text = stringResource(
                        id = if (offerStep == MitaFenStep.RESERVED)
                            if (startReady) OfferingStrings.label_start_offer
                            else R.string.label_waiting_start_offer
                        else R.string.label_reserve_offer
                    )
                )
            }
            if (drasaTia != null) {
                Spacer(modifier = Modifier.width(8.dp))
                // Not tied to `enabled`, so help stays tappable while the main action is disabled.
                // The captured non-null drasaTia is passed through.
                Button(
                    onClick = { onDrasaTiaClick(drasaTia) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.secondaryButtonColors(),
                    content = {
                        Text(text = stringResource(id = OfferingStrings.label_loading_assistance_help))
                    }
                )
            }
        }
    }
}
