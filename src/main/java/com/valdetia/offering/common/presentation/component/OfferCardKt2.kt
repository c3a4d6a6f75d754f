/*
 * Holds three reusable composable lambdas for an offer card: a price-suggestion tooltip meant for
 * an animated-visibility block, a centred notice that the offer is assigned to the viewer, and a
 * skeleton of grey bars shaped like the card. Text comes from string resources, and styling comes
 * from the theme's legacy typography and colour scheme. The lambdas keep no state and need no call
 * order. Each caller only chooses where to host them.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import offering.OfferingStringResources
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.tooltipText as valdeTiaTooltipText

/**
 * Composable lambdas shared by the offer card.
 */
object OfferCardKt2 {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed straight as animated content. The
     * body never uses the receiver. Because it lives in an object, every caller shares the same
     * lambda instance.
     */
    val suggestPriceLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable suggestPriceLambda@{
            // The tooltip text is drawn in bodyMedium so it stands apart from the smaller card
            // text.
            valdeTiaTooltipText(
                stringResource(OfferingStringResources.message_suggest_your_price_here),
                style = ValdeTiaTheme.legacyTypography.bodyMedium
            )
        }
    /**
     * This has no receiver, so it can be placed in any composable slot.
     */
    val assignedToYouLambda: @Composable () -> Unit =
        @Composable assignedToYouLambda@{
            // Filling the width is what makes TextAlign.Center centre the line across the whole
            // card. The 10dp vertical padding gives the notice its own band.
            Text(
                text = stringResource(OrderStringResources.message_offer_assigned_to_you),
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.bodySmall
            )
        }

    // Placeholder layout of the card, drawn as rounded blocks and dividers.
    val elevatedCardLambda: @Composable ColumnScope.() -> Unit =
        @Composable columnScope@{
            // spacedBy(16.dp) puts a 16dp gap between each direct child, counting the dividers and
            // the final spacer.
            Column(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // This is the header block. Its 24dp top padding adds to the outer 16dp, so the
                // first bar starts 40dp below the card's top edge.
                Column(
                    modifier = Modifier.padding(top = 24.dp, start = 16.dp, end = 16.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This bar takes 30% of the header's inner width, which is the width after the
                    // 16dp side insets. It is pushed to the right edge.
                    Box(
                        modifier = Modifier.fillMaxWidth(0.3f).height(24.dp).align(Alignment.End)
                            .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth().height(20.dp)
                            .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                    )
                }
                // The divider is inset 16dp on both sides to line up with the bars.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ValdeTiaTheme.colorScheme.divider)
                // Padding comes before background here, so the 48dp grey block is drawn inset 16dp
                // from each side.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp)
                        .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ValdeTiaTheme.colorScheme.divider)
                // The two short bars sit side by side with a 24dp gap. Each asks for 40% of the
                // width it is offered.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,
                    content = {
                        Box(
                            modifier = Modifier.fillMaxWidth(0.4f).height(24.dp)
                                .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                        )
                        Box(
                            modifier = Modifier.fillMaxWidth(0.4f).height(24.dp)
                                .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                        )
                    }
                )
                // Height is set before padding here, but background still comes after padding. The
                // result matches the next bar: 40dp tall and inset 16dp.
                Box(
                    modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 16.dp)
                        .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                )
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(40.dp)
                        .background(color = ValdeTiaTheme.colorScheme.placeholder, shape = CircleShape)
                )
                // With the 16dp gap before it and the outer 16dp bottom padding, this spacer
                // leaves 48dp below the last bar.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
}
