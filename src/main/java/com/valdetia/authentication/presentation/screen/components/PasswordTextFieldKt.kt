/*
 * Renders a password field whose text is owned by the caller through value and onValueChange,
 * while show or hide state for the text is kept locally. A leading button clears the text, and a
 * trailing button flips between masked and plain text. The keyboard is set up for password entry,
 * and its action key moves focus through onNextFocus.
 */
package com.valdetia.authentication.presentation.screen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.navigation.login.StringResources
import com.valdetia.common.presentation.compose.rememberImmediateFocusRequester

@Composable
internal fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onNextFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts masked. Since this is remembered local state, it resets to masked when the field
    // leaves composition and comes back.
    var passwordVisible by remember { mutableStateOf(false) }
    // Keyed on passwordVisible, so a new transformation is built only when the toggle flips: false
    // gives PasswordVisualTransformation (dots), and true gives None (raw text).
    val passwordVisualTransformation = remember(passwordVisible) {
        if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
    }
    // Remembered with no keys, so these options are built once per composition lifetime.
    // Autocorrect is off so the keyboard does not rewrite the password.
    val keyboardOptions = remember {
        KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next,
        )
    }

    // Not remembered, so it is rebuilt each composition and always calls the latest onNextFocus
    // when the IME action, Next here, is pressed.
    val keyboardActions = KeyboardActions { onNextFocus() }

    // Attaches the focus requester from rememberImmediateFocusRequester. The test tags let UI
    // tests find the field, label and buttons.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(rememberImmediateFocusRequester())
            .testTag("passField"),
        label = { Text(stringResource(StringResources.label_password), modifier = Modifier.testTag("passPlaceHolder")) },
        leadingIcon = {
            IconButton(
                onClick = { onValueChange("") },
                modifier = Modifier.testTag("clearPassButton")
            ) {
                // Clearing goes through onValueChange(""), so the field only empties if the caller
                // stores the new value.
                Icon(imageVector = Icons.Rounded.Clear, contentDescription = "Clear Password")
            }
        },
        trailingIcon = {
            IconButton(
                onClick = { passwordVisible = !passwordVisible },
                modifier = Modifier.testTag("togglePasswordVisibilityButton")
            ) {
                // Shows VisibilityOff while the text is visible, and Visibility while it is
                // masked.
                Icon(
                    imageVector = if (passwordVisible) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                    contentDescription = "Toggle Password Visibility"
                )
            }
        },
        visualTransformation = passwordVisualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1
    )
}
