/*
 * Provides text content lambdas for the price suggestion submit and cancel buttons, each reading a
 * string resource inside a row scope. They are stored once in an object, so callers reuse the same
 * instances.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.offers.OfferLabels
import com.valdetia.common.presentation.StringRes2

internal object PriceSuggestionButtonComposables {

    val submitButtonLambda: @Composable (RowScope.() -> Unit) =
        {
            Text(stringResource(OfferLabels.label_submit_suggestion))
        }

    val cancelButtonLambda: @Composable (RowScope.() -> Unit) =
        {
            Text(stringResource(StringRes2.label_cancel))
        }
}
