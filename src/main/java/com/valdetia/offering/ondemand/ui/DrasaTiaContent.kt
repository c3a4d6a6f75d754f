/*
 * Renders the accept area of an offer inside DrasaTiaContent, which also gets a state built from
 * the offer's drasaTia value and the back-press handler. The content lambda picks one of two
 * buttons. If the offer is an OnDemandOfferUiModel whose bidding status is an unexpired
 * AlreadySuggested, it shows a secondary button whose long press cancels the suggestion. Otherwise
 * it shows a timed primary button whose long press accepts the offer. Both branches read
 * selectedId to decide their enabled and loading states.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import order.assistance.screen.DrasaTiaContent
import app.domain.model.BiddingStatus
import com.valdetia.common.presentation.themedColor
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.common.presentation.component.OfferPrimaryAcceptButton
import com.valdetia.offering.common.presentation.component.isPriceSuggestionExpired
import com.valdetia.offering.common.presentation.component.renderOfferSecondaryAcceptButton
import app.offers.OfferLabels
import drasatia.DrasaTiaUiState
import app.model3.Id
import app.offer.ui.OnDemandOfferUiModel
import app.offer.ui.OrderSummary
import app.offer.ui.drasaTia
import app.theme.ValdeTiaTheme

/**
 * The modifier parameter reaches only DrasaTiaContent. Each button builds its own full-width
 * modifier with 12 dp bottom padding.
 */
@Composable
fun DrasaTiaScreen(
    offer: OrderSummary,
    selectedId: Id?,
    onAcceptOfferClick: () -> Unit,
    onCancelPriceSuggestion: () -> Unit,
    onBackPress: () -> Unit,
    offeringAcceptButtonMode: OfferingAcceptButtonMode,
    modifier: Modifier = Modifier,
) {
    // No remember is used here, so the uiState is built again from offer.drasaTia on every
    // recomposition.
    DrasaTiaContent(
        uiState = DrasaTiaUiState(offer.drasaTia),
        onBackPress = onBackPress,
        modifier = modifier,
        content = @Composable {
            // The safe cast gives null for any OrderSummary that is not an OnDemandOfferUiModel,
            // so such offers always take the primary-button branch.
            val biddingStatus = (offer as? OnDemandOfferUiModel)?.biddingStatus
            // A pending, unexpired price suggestion replaces the accept button with the secondary one.
            if (biddingStatus is BiddingStatus.AlreadySuggested && !isPriceSuggestionExpired(biddingStatus)) {
                // This button stays enabled unless selectedId equals this offer's id. A null
                // selectedId or another offer's id leaves it enabled, while selectedId == offer.id
                // disables it.
                renderOfferSecondaryAcceptButton(
                    onLongPress = onCancelPriceSuggestion,
                    containerColor = ValdeTiaTheme.colorScheme.primary,
                    contentColor = ValdeTiaTheme.colorScheme.onPrimary,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    isEnabled = selectedId != offer.id,
                ) {
                    Text(
                        text = stringResource(OfferLabels.label_accept_offer),
                    )
                }
            } else {
                val dropoffAddress = offer.acceptBadge
                // Each colour comes from the accept badge when that colour is present, else
                // from the theme's surfaceVariant/onSurface. Accepting is enabled only while no offer is
                // selected; the offer whose id matches selectedId shows loading.
                OfferPrimaryAcceptButton(
                    startInstant = offer.receivedTime,
                    timerDuration = offer.timeToAccept,
                    onLongPress = onAcceptOfferClick,
                    containerColor = dropoffAddress?.colors?.backgroundColor
                        ?.themedColor ?: ValdeTiaTheme.colorScheme.surfaceVariant,
                    contentColor = dropoffAddress?.colors?.textColor
                        ?.themedColor ?: ValdeTiaTheme.colorScheme.onSurface,
                    animationMode = offeringAcceptButtonMode,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    enabled = selectedId == null,
                    loading = selectedId == offer.id,
                ) {
                    // Falls back to the generic accept label when the accept badge or its text
                    // is null.
                    Text(
                        text = dropoffAddress?.text ?: stringResource(OfferLabels.label_accept_offer),
                    )
                }
            }
        },
    )
}
