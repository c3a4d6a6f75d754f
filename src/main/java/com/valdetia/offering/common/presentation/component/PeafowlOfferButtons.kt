/*
 * Shows an offer's accept button in a row, followed by an info icon button when the offer has
 * details. If isSecondary is true, the secondary accept button is used and onAccept fires
 * automatically once the offer's timeout has elapsed. Otherwise the primary button is used and is
 * given the offer's timer and timeout. Colors come from hex strings on the offer's accept button
 * and fall back to Material button defaults when fromHex returns null.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.PeafowlText

import colorext.fromHex

import kotlin.time.Duration

import kotlinx.coroutines.delay

import offerdetails.OfferDetails

import offering.R

import offermodel.Offer
import offermodel.toDetails

import theme.PeafowlTheme

@Composable
fun PeafowlOfferButtons(
    offer: Offer,
    isSecondary: Boolean,
    isEnabled: Boolean,
    useOfferColors: Boolean,
    onAccept: () -> Unit,
    modifier: Modifier = Modifier,
    onDetailsClick: ((OfferDetails) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The branches use the hex colors in swapped roles. Here primaryColor styles the content
        // and secondaryColor the container, while the primary branch uses primaryColor for the
        // container and secondaryColor for the text.
        if (isSecondary) {
            PeafowlSecondaryAcceptButton(
                modifier = Modifier
                    .height(52.dp)
                    .weight(1f),
                contentColor = Color.fromHex(offer.acceptButton?.colors?.primaryColor)
                    ?: ButtonDefaults.buttonColors().contentColor,
                containerColor = Color.fromHex(offer.acceptButton?.colors?.secondaryColor)
                    ?: ButtonDefaults.buttonColors().containerColor,
                onClick = { onAccept() },
                useOfferColors = useOfferColors,
                isEnabled = isEnabled
            ) {
                val label = offer.acceptButton?.label
                    ?: stringResource(R.string.label_accept_offer)
                // With offer colors, the label uses the same secondaryColor hex as the container.
                // Otherwise it uses a fixed color.
                val textColor = if (useOfferColors) {
                    Color.fromHex(offer.acceptButton?.colors?.secondaryColor)
                        ?: ButtonDefaults.buttonColors().containerColor
                } else {
                    Color(0xFF666B7B)
                }
                PeafowlText(
                    label,
                    style = PeafowlTheme.typography.button.copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                    color = textColor
                )
            }
            // A zero or negative timeout leaves shouldProgress false, so the offer is never
            // accepted automatically.
            val shouldProgress = offer.timeout.isPositive()
            // The value is remembered without a key, so a later change to offer.timeout does not
            // reset it while this branch stays composed.
            var remainingTime by remember {
                mutableStateOf(offer.timeout)
            }
            // Accepts the offer automatically once the remaining time has elapsed.
            LaunchedEffect(shouldProgress) {
                if (shouldProgress) {
                    // inWholeSeconds truncates the timeout. A timeout of 2.7 s waits 2000 ms, and
                    // 0.5 s counts as positive but gives 0, so nothing is scheduled.
                    val waitSeconds = remainingTime.inWholeSeconds
                    if (waitSeconds > 0L) {
                        // If this composable leaves composition, or shouldProgress flips, the
                        // effect is cancelled during the delay and onAccept is skipped.
                        delay(waitSeconds * 1000L)
                        // Setting remainingTime does not restart the effect, because the effect is
                        // keyed only on shouldProgress.
                        remainingTime = Duration.ZERO
                        onAccept()
                    }
                }
            }
        } else {
            PeafowlPrimaryAcceptButton(
                modifier = Modifier
                    .height(52.dp)
                    .weight(1f),
                timer = offer.timer,
                timeout = offer.timeout,
                containerColor = Color.fromHex(offer.acceptButton?.colors?.primaryColor)
                    ?: ButtonDefaults.buttonColors().containerColor,
                onClick = { onAccept() },
                useOfferColors = useOfferColors,
                isEnabled = isEnabled,
                content = {
                    PeafowlText(
                        offer.acceptButton?.label
                            ?: stringResource(R.string.label_accept_offer),
                        style = PeafowlTheme.typography.button.copy(
                            fontWeight = FontWeight.SemiBold
                        ),
                        color = Color.fromHex(offer.acceptButton?.colors?.secondaryColor)
                            ?: ButtonDefaults.buttonColors().contentColor
                    )
                }
            )
        }
        // Both the details and a callback are required, so the icon button is hidden when either
        // one is null.
        val details = offer.toDetails()
        val showDetailsButton = details != null && onDetailsClick != null
        if (showDetailsButton) {
            PeafowlIconButton(
                onClick = {
                    details?.let { onDetailsClick?.invoke(it) }
                },
                modifier = Modifier.size(52.dp)
            ) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
}
