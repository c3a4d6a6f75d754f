/*
 * Provides a preview lambda that renders PasswordTextField with fixed sample text and callbacks
 * that do nothing.
 */
package com.valdetia.authentication.presentation.screen.components

import androidx.compose.runtime.Composable

object PasswordTextFieldSingletons {
    val passwordPreview: @Composable () -> Unit = {
        PasswordTextField(
            value = "TestPassword",
            onValueChange = {},
            onNextFocus = {},
        )
    }
}
