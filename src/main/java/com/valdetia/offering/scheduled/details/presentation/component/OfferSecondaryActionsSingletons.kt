/*
 * Holds composable lambdas as object properties, so each is created once and the same instance is
 * handed to every caller. The two labels show a string resource on a single line that shrinks to
 * fit, and the two icons carry no content description. secondaryActions wires
 * OfferSecondaryActions with remembered empty handlers, so pressing either of its actions does
 * nothing.
 */
package com.valdetia.offering.scheduled.details.presentation.component

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.Directions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.order.options.OrderStringResources

object OfferSecondaryActionsSingletons {
    /**
     * maxFontSize is read from LocalTextStyle where the lambda is composed, so the caller's style
     * sets the upper bound; StepBased steps the size down toward 8 sp until the text fits on one
     * line.
     */
    val deliverySupportLabel = @Composable {
        Text(
            text = stringResource(OrderStringResources.label_delivery_support),
            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = LocalTextStyle.current.fontSize),
            maxLines = 1
        )
    }

    /**
     * A null contentDescription means accessibility services give the icon no spoken label.
     */
    val callIcon = @Composable {
        Icon(imageVector = Icons.Rounded.Call, contentDescription = null)
    }

    /**
     * Sized the same way as deliverySupportLabel, with the navigation string.
     */
    val navigationLabel = @Composable {
        Text(
            text = stringResource(OrderStringResources.label_navigation),
            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = LocalTextStyle.current.fontSize),
            maxLines = 1
        )
    }

    val directionsIcon = @Composable {
        Icon(imageVector = Icons.Rounded.Directions, contentDescription = null)
    }

    /**
     * Each remember keeps one empty lambda across recompositions, so OfferSecondaryActions
     * receives the same callback instances each time.
     */
    val secondaryActions: @Composable (() -> Unit) = {
        OfferSecondaryActions(
            onCustomerSupportClick = remember {
                {}
            },
            onNavigationClick = remember {
                {}
            },
        )
    }
}
