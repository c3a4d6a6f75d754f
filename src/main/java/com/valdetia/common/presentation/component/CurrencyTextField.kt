/*
 * Renders an outlined text field for whole-number currency amounts, keeping the typed digits in
 * local text state and reporting each edit to the caller as a Currency. Each keystroke is checked
 * for digits only, capped at maxValue and then parsed back into a Currency for onValueChange, so
 * the caller always receives the value matching the text shown. The leading clear button, the
 * trailing unit suffix and the supporting line appear only when their conditions hold. The
 * supporting line shows either the error or, when leadingUnit is a CurrencyFormatter, the amount
 * rendered by it.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.text.TextFieldConfig

import app.model3.Currency

import app.theme.ValdeTiaTheme

@Composable fun CurrencyTextField(
    label: String,
    value: Currency,
    maxValue: Currency,
    onValueChange: (Currency) -> Unit,
    modifier: Modifier = Modifier,
    error: String = "",
    leadingUnit: CurrencyUnit = CurrencyUnit.RialUnit.instance,
    trailingUnit: CurrencyUnit = CurrencyUnit.RialUnit.instance,
    textStyle: TextStyle = ValdeTiaTheme.legacyTypography.labelLarge,
    unitStyle: TextStyle = ValdeTiaTheme.legacyTypography.labelMedium,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Keyed on value, so the text is rebuilt whenever the caller passes a different amount; a
    // value of 1500.0 shows as "1500", and any fraction is dropped by toLong.
    var text by remember(value) {
        // A zero amount shows an empty field rather than "0", so the label stays in place and the
        // clear button is hidden.
        mutableStateOf(if (value == Currency.ZERO) "" else value.value.toLong().toString())
    }
    OutlinedTextField(
        value = text,
        onValueChange = { newValue ->
            // Accept digits only and clamp the entered amount to maxValue
            text = if (newValue.isNotEmpty()) {
                // An edit containing any non-digit, such as a minus sign, comma or dot, is
                // rejected by keeping the previous text.
                val isDigitsOnly = newValue.all { it.isDigit() }
                if (isDigitsOnly) {
                    try {
                        // A run of digits too long for a Long throws here, and the catch keeps the
                        // previous text, so such input is ignored.
                        val numericValue = newValue.toLong()
                        val maxValueLong = maxValue.value.toLong()
                        // Entries above the limit are capped rather than rejected: with maxValue
                        // 5000, typing "7000" sets the text to "5000".
                        if (numericValue > maxValueLong) {
                            maxValueLong.toString()
                        } else {
                            newValue
                        }
                    } catch (e: NumberFormatException) {
                        text
                    }
                } else {
                    text
                }
            } else {
                ""
            }

            val currency = if (text.isNotEmpty()) {
                // Parses the text just assigned above, not newValue, so a rejected or capped edit
                // still reports the amount actually displayed.
                try {
                    Currency(text.toLong().toDouble())
                } catch (e: NumberFormatException) {
                    Currency.ZERO
                }
            } else {
                // An emptied field reports zero, matching how zero is shown as empty.
                Currency.ZERO
            }
            onValueChange(currency)

        },
        modifier = modifier,
        textStyle = textStyle.copy(textAlign = TextAlign.Left, textDirection = TextDirection.Ltr),
        label = {
            Text(
                text = label,
                modifier = Modifier.testTag("currencyTextFieldLabel"),
            )
        },
        leadingIcon = if (text.isNotEmpty()) {
            {
                // Shown only while there is text; clearing empties the field and reports zero
                // directly, bypassing the onValueChange filter.
                IconButton(
                    onClick = {
                        text = ""
                        onValueChange(Currency.ZERO)
                    },
                    content = {
                        Icon(
                            modifier = Modifier.width(16.dp),
                            imageVector = Icons.Default.Clear,
                            contentDescription = "Clear",
                            tint = Color.Black,
                        )
                    },
                )
            }
        } else {
            null
        },
        suffix = if (trailingUnit != CurrencyUnit.UnknownUnit.instance) {
            {
                // The unit label is resolved from a string resource, and its test tag includes the
                // unit's toString.
                Text(
                    text = stringResource(trailingUnit.label),
                    modifier = Modifier.padding(start = 4.dp).testTag("currencyTextField${trailingUnit.toString()}"),
                    style = unitStyle,
                )
            }
        } else {
            null
        },
        supportingText = if (error.isNotEmpty()) {
            {
                // The error message takes precedence over the formatted amount when both could be
                // shown.
                Text(
                    text = error,
                    modifier = Modifier.testTag("currencyTextFieldError"),
                )
            }
        } else if (leadingUnit is CurrencyFormatter) {
            {
                // Formats the caller's value, not the local text, so this line only updates once
                // the caller passes the new amount back.
                Text(
                    text = leadingUnit.format(value.value.toLong()),
                    modifier = Modifier.testTag("currencyTextFieldWords"),
                )
            }
        } else {
            null
        },
        isError = error.isNotEmpty(),
        visualTransformation = TextFieldConfig(false),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = keyboardActions,
    )
}
