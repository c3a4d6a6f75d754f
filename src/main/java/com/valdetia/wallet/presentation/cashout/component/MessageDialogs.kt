/*
 * Shows a failure message dialog with a localized "unsuccessful" title, a cancel icon in the
 * theme's error color, and the caller's reason as the message. It has a single positive button
 * whose click calls onDismiss.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.ValdeTiaTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageDialog
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import app.navigation.destinations.StringIds

/**
 * The reason is shown as given rather than looked up as a resource. onDismiss defaults to an empty
 * lambda, so if no argument is passed, the button does nothing.
 */
@Composable
fun CashOutErrorDialog(
    reason: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    ValdeTiaMessageDialog(
        title = stringResource(StringIds.label_unsuccessful),
        modifier = modifier,
        content = { Icon(imageVector = Icons.Rounded.Cancel, contentDescription = null, tint = ValdeTiaTheme.colorScheme.error) },
        message = reason,
        positiveButton = ValdeTiaModalButton.positive(
            title = stringResource(StringRes2.label_got_it),
            onClick = onDismiss,
        ),
    )
}
