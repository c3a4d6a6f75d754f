/*
 * Renders the IBAN input as an outlined field bound to a TextFieldState owned by the caller, so
 * the caller holds the text while this composable displays and filters it. The label and the
 * suffix come from shared lambdas in IbanTextFieldSingletons, and isError drives both the error
 * styling and the supporting message.
 */
package com.valdetia.wallet.presentation.registration

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import com.valdetia.common.presentation.text.normalizeDigits
import app.navigation.destinations.StringIds

/**
 * Single-line IBAN text field with the fixed "IR" country code shown beside the typed digits.
 * Input is limited to 24 characters by a [normalizeDigits]-wrapped [maxLength]
 * `inputTransformation`; when [isError] is set, the invalid-IBAN supporting text is shown.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IbanTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    // The text direction is forced to left-to-right so the typed digits keep their order next to
    // the country-code suffix, whatever the surrounding layout direction.
    OutlinedTextField(
        state = state,
        modifier = modifier.testTag("ibanInput"),
        textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr),
        label = IbanTextFieldSingletons.labelLambda,
        suffix = IbanTextFieldSingletons.countryPrefixLambda,
        supportingText = {
            if (isError) {
                // The supporting-text slot is always passed, but it emits nothing unless isError
                // is true.
                Text(stringResource(StringIds.invalid_iban_input))
            }
        },
        isError = isError,
        inputTransformation = normalizeDigits(InputTransformation.maxLength(24)),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        lineLimits = TextFieldLineLimits.SingleLine,
    )
}
