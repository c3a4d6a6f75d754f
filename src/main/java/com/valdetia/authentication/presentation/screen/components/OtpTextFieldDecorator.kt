/*
 * Acts as the BasicTextField decorator that draws digit boxes in place of the field. On each
 * recomposition it reads the current text from the shared TextFieldState and passes it, with the
 * length, style and enabled flag, to OtpInputDecoration.
 */
package com.valdetia.authentication.presentation.screen.components

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class OtpTextFieldDecorator(
    private val state: TextFieldState,
    private val length: Int,
    private val style: TextStyle,
    private val enabled: Boolean,
    private val errorText: String?,
) : TextFieldDecorator {
    // Only the digit boxes are drawn; the inner text field is never shown
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // A null, empty or blank error such as " " counts as no error, so the boxes keep their
        // normal colours.
        OtpInputDecoration(
            text = state.text.toString(),
            length = length,
            style = style,
            enabled = enabled,
            isError = errorText != null && !errorText.isBlank(),
        )
    }
}
