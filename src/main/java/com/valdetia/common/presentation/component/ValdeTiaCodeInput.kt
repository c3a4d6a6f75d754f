/*
 * Renders a single-line outlined field for entering a numeric code and hands the caller only
 * digits. Each edit goes through filterDigitsInput, which drops non-digits and keeps at most six,
 * before onValueChange is called, so the caller's state holds sanitized text and passes it back as
 * value. The isError flag switches both the typed text and the optional supporting message to the
 * theme's error color.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ValdeTiaTheme

@Composable
fun ValdeTiaCodeInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
    supportingMessage: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    val isFocused = remember { mutableStateOf(false) }
    val calculatedModifier = modifier.onFocusChanged { focusState ->
        isFocused.value = focusState.isFocused
    }
    val color = if (isError) {
        ValdeTiaTheme.colorScheme.error
    } else {
        ValdeTiaTheme.colorScheme.textPrimary
    }

    // The theme's titleLarge is made bold, spaced 4sp, centered and forced left-to-right, so
    // digits keep their order even in right-to-left locales.
    val centeredItalicStyle = ValdeTiaTheme.legacyTypography.titleLarge.copy(
        color = color,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        letterSpacing = 4.sp,
        textAlign = TextAlign.Center,
        textDirection = TextDirection.Ltr
    )

    OutlinedTextField(
        value = value,
        onValueChange = { input -> onValueChange(filterDigitsInput(input)) },
        modifier = calculatedModifier,
        enabled = enabled,
        readOnly = false,
        textStyle = centeredItalicStyle,
        trailingIcon = trailingIcon,
        singleLine = true,
        supportingText = supportingMessage?.let {
            {
                // The message uses the secondary text color unless the field is in error.
                val messageColor = if (isError) {
                    ValdeTiaTheme.colorScheme.error
                } else {
                    ValdeTiaTheme.colorScheme.textSecondary
                }
                Text(text = it, color = messageColor)
            }
        },
        visualTransformation = PhoneNumberVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        isError = isError,
        shape = RoundedCornerShape(12.dp)
    )
}

// Keeps only the digits of the input, limited to the code length.
private fun filterDigitsInput(input: String): String {
    // For example, "9 8x7" becomes "987".
    val filtered = input.filter { it.isDigit() }
    val maxLength = 6
    // Digits past the sixth are dropped, so "1234567" becomes "123456".
    val sanitizeInput = filtered.take(maxLength)
    return sanitizeInput
}
