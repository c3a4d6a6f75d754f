/*
 * Holds the phone number field's label, clear icon and preview as composable lambdas in an object,
 * so each is created once and the same instance is reused wherever it is passed.
 */
package com.valdetia.common.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R

internal object PhoneNumberTextFieldSingletons {
    /**
     * The test tag lets UI tests locate the label.
     */
    val label: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.label_phone_number),
            modifier = Modifier.testTag("labelPhoneNumber"),
        )
    }

    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Cancel,
            contentDescription = "Clear",
        )
    }

    /**
     * Sample eleven-digit value with no-op callbacks.
     */
    val preview: @Composable () -> Unit = {
        PhoneNumberTextField(
            value = "09123456789",
            onValueChange = { },
            onNextFocus = { },
        )
    }
}
