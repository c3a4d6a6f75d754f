/*
 * Holds composable content lambdas for the offer pager's map switch: a text label for an
 * animated-visibility slot and a map icon. As object properties, each lambda is one shared
 * instance for every caller.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Map
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.offers.OfferLabels

internal object OfferPagerComposables {

    val animatedVisibilityLambda: @Composable (AnimatedVisibilityScope.() -> Unit) =
        {
            Text(stringResource(OfferLabels.label_show_map))
        }

    val iconLambda: @Composable (() -> Unit) = {
        Icon(Icons.Sharp.Map, "switch full map mode")
    }
}
