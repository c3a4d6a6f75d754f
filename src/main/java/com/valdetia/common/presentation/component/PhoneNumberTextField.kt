/*
 * Provides a phone number text field and the validator that backs it. The field filters raw input
 * before passing it up through onValueChange, so the caller always holds the current value. On
 * each recomposition that value is validated, and the result drives both the supporting text and
 * the error state. A non-null label takes the place of the validation message and also sets the
 * field to the error state. Any keyboard action calls onNextFocus so the caller can move focus.
 */
package com.valdetia.common.presentation.component

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import com.valdetia.common.presentation.R
import app.theme.ValdeTiaTheme

@Composable
fun PhoneNumberTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onNextFocus: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    val keyboardOptions =
        remember {
            KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            )
        }
    // The function reference is remembered, but the call on the next line runs on every
    // recomposition, so the message always matches the current value.
    val phoneNumberValidator = remember { ::validatePhoneNumber }
    val validationErrorMessage = phoneNumberValidator(LocalContext.current, value)

    val valueTextStyle =
        ValdeTiaTheme.legacyTypography.bodyLarge.copy(
            textAlign = TextAlign.End,
            textDirection = TextDirection.Ltr,
        )

    OutlinedTextField(
        value = value,
        // Keeps at most 11 characters and ignores input that contains non-digits.
        onValueChange = {
            val trimmed = it.take(11)
            if (TextUtils.isDigitsOnly(it)) {
                // A pasted "091234567890" passes the digit check on the full text and is forwarded
                // as "09123456789".
                onValueChange(trimmed)
            }
        },
        modifier = modifier.fillMaxWidth().testTag("phoneTextField"),
        textStyle = valueTextStyle,
        label = PhoneNumberTextFieldSingletons.label,
        trailingIcon = {
            if (value.isNotEmpty()) {
                // The clear button appears only when there is text, and it empties the value
                // through the same onValueChange callback.
                IconButton(
                    onClick = {
                        onValueChange("")
                    },
                    content = PhoneNumberTextFieldSingletons.clearIcon,
                )
            }
        },
        supportingText = {
            val hint = label ?: validationErrorMessage
            if (hint != null) {
                Text(
                    text = hint,
                    modifier =
                        Modifier.testTag("labelPhoneNumberHint"),
                )
            }
        },
        isError = label != null || validationErrorMessage != null,
        keyboardOptions = keyboardOptions,
        keyboardActions =
            KeyboardActions(
                onAny = { onNextFocus() },
            ),
        maxLines = 1,
    )
}

/**
 * Returns a message string when the number is invalid and null when it is valid. The digit check
 * runs first, so a non-digit input gets only the digits message. The prefix check waits for two
 * characters: "0" returns null, "08" or "12" returns the prefix message, and "09" returns null.
 */
fun validatePhoneNumber(context: Context, phoneNumber: String): String? =
    when {
        !TextUtils.isDigitsOnly(phoneNumber) -> context.getString(R.string.message_digits_only_phone_number)
        phoneNumber.length >= 2 && !phoneNumber.startsWith("09") ->
            context.getString(R.string.message_wrong_phone_number_prefix)

        else -> null
    }
