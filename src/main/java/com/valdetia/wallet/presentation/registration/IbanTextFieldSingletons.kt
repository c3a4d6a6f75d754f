package com.valdetia.wallet.presentation.registration

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.wallet.domain.iban.Iban
import com.valdetia.wallet.domain.iban.IbanStepsSource
import com.valdetia.wallet.domain.iban.numericPart
import app.navigation.destinations.StringIds

// Shared composable lambdas used by `IbanTextField` and its previews.
internal object IbanTextFieldSingletons {
    /**
     * These lambdas are created once in an object, so the field gets the same instances on every
     * recomposition.
     */
    val labelLambda: @Composable TextFieldLabelScope.() -> Unit = { LabelText(this) }

    val countryPrefixLambda: @Composable () -> Unit = { CountryPrefix() }

    // Preview content: the field with its default state and in its error state.
    val previewEmptyLambda: @Composable () -> Unit = { IbanTextFieldPreview() }

    /**
     * Both previews start from the same initial text. The only difference is isError, which shows
     * the invalid-IBAN supporting text.
     */
    val previewErrorLambda: @Composable () -> Unit = { IbanTextFieldErrorPreview() }

    @Composable
    private fun CountryPrefix() {
        @Suppress(
            "HardCodedStringLiteral", // "IR" is the ISO 3166-1 alpha-2 country code, not UI copy
        )
        Text("IR")
    }

    @Composable
    private fun LabelText(scope: TextFieldLabelScope) {
        Text(stringResource(StringIds.iban))
    }

    @Composable
    private fun IbanTextFieldPreview() {
        IbanTextField(state = rememberTextFieldState(initialText = Iban(IbanStepsSource.instance.firstStepTitle).numericPart()))
    }

    @Composable
    private fun IbanTextFieldErrorPreview() {
        IbanTextField(state = rememberTextFieldState(initialText = Iban(IbanStepsSource.instance.firstStepTitle).numericPart()), isError = true)
    }
}
