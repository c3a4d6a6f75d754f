package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.offering.ondemand.ui.DrasaTiaContent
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
import offermodel.getLoadingAssistance
import app.theme.ValdeTiaTheme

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
    DrasaTiaContent(
        model = DrasaTiaUiState(offer.getLoadingAssistance()),
        onBackPress = onBackPress,
        modifier = modifier,
        primaryButton = @Composable {
            // Only OnDemandOfferUiModel carries a bidding status. Any other OrderSummary gets null
            // here, so it always shows the primary accept button.
            val biddingStatus = (offer as? OnDemandOfferUiModel)?.biddingStatus
            // A pending, unexpired price suggestion replaces the accept button with the secondary one.
            if (biddingStatus is BiddingStatus.AlreadySuggested && !biddingStatus.isPriceSuggestionExpired()) {
                renderOfferSecondaryAcceptButton(
                    btnText = onCancelPriceSuggestion,
                    containerColor = ValdeTiaTheme.colorScheme.primary,
                    textColor = ValdeTiaTheme.colorScheme.onPrimary,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    isSelected = selectedId == offer.id,
                    onClick = onCancelPriceSuggestion,
                ) {
                    Text(
                        text = stringResource(OfferLabels.label_accept_offer),
                    )
                }
            } else {
                val dropoffAddress = offer.dropoffAddress
                // Each colour comes from the drop-off address when that colour is present, else
                // from the theme's surfaceDisabled/onSurface. Cancel shows only while no offer is
                // selected. isSelected is true only for the offer whose id matches selectedId.
                OfferPrimaryAcceptButton(
                    amount = offer.amount,
                    timestamp = offer.timestamp,
                    onClick = onAcceptOfferClick,
                    containerColor = dropoffAddress?.colors?.backgroundColor
                        ?.themedColor ?: ValdeTiaTheme.colorScheme.surfaceDisabled,
                    textColor = dropoffAddress?.colors?.textColor
                        ?.themedColor ?: ValdeTiaTheme.colorScheme.onSurface,
                    offeringAcceptButtonMode = offeringAcceptButtonMode,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    showCancel = selectedId == null,
                    isSelected = selectedId == offer.id,
                ) {
                    // Falls back to the generic accept label when the drop-off address or its text
                    // is null.
                    Text(
                        text = dropoffAddress?.text ?: stringResource(OfferLabels.label_accept_offer),
                    )
                }
            }
        },
    )
}
