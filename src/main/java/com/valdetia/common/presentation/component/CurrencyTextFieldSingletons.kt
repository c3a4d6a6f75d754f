package com.valdetia.common.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.model3.Currency

/**
 * Shared composable lambdas of the currency text field.
 */
object CurrencyTextFieldSingletons {

    /**
     * Created once and shared, so every field reuses one clear-icon lambda.
     */
    val clearIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Clear, contentDescription = "Clear currency text field")
    }

    /**
     * Preview content: a field labelled "Test" holding 1850, capped at 100,000,000.
     */
    val currencyPreviewLambda: @Composable () -> Unit = {
        // The amount and the cap both go through the same Currency conversion.
        CurrencyTextField(
            label = "Test",
            value = Currency(1850.0),
            maxValue = Currency(100_000_000.0),
            onValueChange = ::onCurrencyChanged,
        )
    }

    /**
     * Discards the new amount.
     */
    fun onCurrencyChanged(it: Currency) = Unit
}
