/*
 * Renders the action row for an offer card: one full-width action button and, when available, a
 * square icon button beside it. The main button is chosen in order. While an on-demand offer's
 * price suggestion is still live, it is a cancel-suggestion button. Otherwise a secondary offer
 * gets an accept button with its own auto-accept timer, and any other offer gets a primary accept
 * button that can show an mm:ss countdown. Two composable helpers turn an expiry instant into an
 * expired flag or a countdown label, both recomputed from animateRemainingTime.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.clock.getClock
import app.domain.model.BiddingStatus
import app.offer.ui.OnDemandOfferUiModel
import app.offer.ui.OrderSummary
import app.offer.ui.drasaTia
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.button.animateRemainingTime
import com.valdetia.common.presentation.themedColor
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode

import offering.R

import kotlinx.coroutines.delay

import order.DrasaTia

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import java.util.Locale

import kotlin.time.Duration

/**
 * isEnabled gates every button, while isAcceptEnabled and isLoading are read only by the two
 * accept buttons. eventSink is read only by the icon button.
 */
@Composable
fun OfferActions(
    offer : OrderSummary,
    isSecondary : Boolean,
    isEnabled : Boolean,
    isAcceptEnabled : Boolean,
    onAccept : () -> Unit,
    onCancelPriceSuggestion : () -> Unit,
    offerAcceptCountdownUiMode : OfferAcceptCountdownUiMode,
    offeringAcceptButtonMode: OfferingAcceptButtonMode,
    modifier : Modifier = Modifier,
    eventSink: ((DrasaTia) -> Unit)? = null,
    isLoading: Boolean = false
) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val acceptBadge = offer.acceptBadge
        // Text and colors from the accept badge override the defaults; each missing piece
        // falls back on its own.
        val acceptButtonText = acceptBadge?.text ?: stringResource(R.string.label_accept_offer)
        // Missing badge colors stay null here and fall back on ButtonDefaults colors, but only in
        // the two accept buttons.
        val buttonContainerColor = acceptBadge?.colors?.backgroundColor?.let { it.themedColor }
        val buttonTextColor = acceptBadge?.colors?.textColor?.let { it.themedColor }
        val typography = ValdeTiaTheme.legacyTypography.labelLarge.copy(
            fontWeight = FontWeight.SemiBold
        )
        // The text steps down from the labelLarge size to 8.sp, so that with maxLines = 1 a long
        // label such as badge text shrinks to fit one line instead of wrapping.
        val autoSize = TextAutoSize.StepBased(
            minFontSize = 8.sp,
            maxFontSize = typography.fontSize
        )
        // Only on-demand offers carry a bidding status. For any other OrderSummary this is null,
        // so endOffer is false and an accept button is shown.
        val offerUi = offer as? OnDemandOfferUiModel
        val biddingStatus = offerUi?.biddingStatus
        val endOffer = if (biddingStatus is BiddingStatus.AlreadySuggested) {
            !isPriceSuggestionExpired(biddingStatus)
        } else {
            false
        }
        // Long-pressing this button cancels the suggestion. It always uses the primary scheme
        // colors and ignores the badge colors.
        if (endOffer){
            renderOfferSecondaryAcceptButton(
                onLongPress = onCancelPriceSuggestion,
                containerColor = ValdeTiaTheme.colorScheme.primary,
                contentColor = ValdeTiaTheme.colorScheme.onPrimary,
                modifier = Modifier.height(52.dp).weight(1f),
                isEnabled = isEnabled
            ) {
                Text(
                    text = stringResource(R.string.label_cancel_suggestion),
                    autoSize = autoSize,
                    maxLines = 1,
                    style = typography
                )
            }
        } else {
            if (isSecondary) {
                renderOfferSecondaryAcceptButton(
                    onLongPress = onAccept,
                    containerColor = buttonContainerColor ?: ButtonDefaults
                        .buttonColors().containerColor,
                    contentColor = buttonTextColor ?: ButtonDefaults
                        .buttonColors().contentColor,
                    modifier = Modifier
                        .height(52.dp)
                        .weight(1f),
                    isSecondaryAccept = isAcceptEnabled,
                    isEnabled = isEnabled && !isLoading
                ) {
                    Text(
                        text = acceptButtonText,
                        autoSize = autoSize,
                        maxLines = 1,
                        style = typography
                    )
                }
                // Accepts the offer automatically once its time to accept has elapsed
                val shouldProgress = offer.timeToAccept.isPositive()
                // Not keyed, so a later change to offer.timeToAccept does not reset this value while
                // the composable stays in place.
                var remainingTime by remember {
                    // Computed once from the deadline. For example, an offer received at 10:00:00
                    // with 30 s to accept, composed at 10:00:12, gives 18 s.
                    mutableStateOf(offer.receivedTime + offer.timeToAccept - Clock.getClock().now())
                }
                // Keyed on the boolean only: the timer restarts when the time to accept turns positive
                // or non-positive, not when a positive value changes.
                LaunchedEffect(shouldProgress) {
                    if (shouldProgress) {
                        val remainingSeconds = remainingTime.inWholeSeconds
                        if (remainingSeconds > 0L) {
                            // The wait is rounded down to whole seconds, so 18.7 s becomes an
                            // 18000 ms delay. A deadline less than a second away, or already
                            // passed, fails the check above, so no auto-accept happens. If this
                            // branch leaves composition or shouldProgress changes during the
                            // delay, the effect is cancelled and onAccept is not called.
                            delay(1000L * remainingSeconds)
                            remainingTime = Duration.ZERO
                            onAccept()
                        }
                    }
                }
            } else {
                // The primary button gets the start instant and duration instead of a remaining
                // time. It is enabled only when both isEnabled and isAcceptEnabled hold, and
                // loading is passed separately instead of disabling it.
                OfferPrimaryAcceptButton(
                    startInstant = offer.receivedTime,
                    // The remaining time of the accept offer button
                    timerDuration = offer.timeToAccept,
                    onLongPress = onAccept,
                    containerColor = buttonContainerColor
                        ?: ButtonDefaults.buttonColors().containerColor,
                    contentColor = buttonTextColor
                        ?: ButtonDefaults.buttonColors().contentColor,
                    animationMode = offeringAcceptButtonMode,
                    modifier = Modifier
                        .height(52.dp)
                        .weight(1f),
                    enabled = isEnabled && isAcceptEnabled,
                    loading = isLoading
                ) {
                    Text(
                        text = acceptButtonText,
                        autoSize = autoSize,
                        maxLines = 1,
                        style = typography
                    )
                    // The countdown label targets the same deadline as the button's timer, which
                    // is receivedTime plus timeToAccept.
                    if (offerAcceptCountdownUiMode == OfferAcceptCountdownUiMode.Enabled) {
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = (offer.receivedTime + offer.timeToAccept).calculateRemainingTime(),
                            style = ValdeTiaTheme.legacyTypography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
        }
        // The icon button appears only when the offer has a drasaTia value and an eventSink was
        // supplied. Clicking it sends that value to eventSink.
        val showPriceButton = offer.drasaTia
        showPriceButton?.let { priceInfo ->
            eventSink?.let {
                DeliveryItemsIconButton(
                    onClick = { eventSink(priceInfo) },
                    modifier = Modifier.size(52.dp)
                )
            }
        }
    }
}

/**
 * Reads the animated time remaining until the suggestion's expiry and reports true once it reaches
 * zero or below. Because of derivedStateOf, callers recompose only when the flag flips, not on
 * each tick.
 */
@Composable
fun isPriceSuggestionExpired(biddingStatus: BiddingStatus.AlreadySuggested): Boolean {
    val remainingTime = animateRemainingTime(biddingStatus.priceSuggestion.getExpiryTime())
    return remember { derivedStateOf { remainingTime.value <= Duration.ZERO } }.value
}

@Composable
private fun Instant.calculateRemainingTime(): String {
    val remainingTime by animateRemainingTime(this)
    return remember {
        derivedStateOf {
            // toComponents gives total minutes, so 95 s becomes "(01:35)" and an hour or more
            // shows minutes above 59, such as "(75:00)". Locale.ENGLISH keeps the digits the same
            // whatever the device locale.
            remainingTime.toComponents { minutes, seconds, _ ->
                String.format(Locale.ENGLISH, "(%02d:%02d)", minutes, seconds)
            }
        }
    }.value
}
