/*
 * Shows the dialog that matches the latest instant cash-out result, or nothing when result is
 * null. An Error result opens CashOutErrorDialog with its message resolved to text. A Success
 * result opens a message dialog with a success image and a single neutral button. Dismissing
 * either dialog sends WalletEvent.ResetInstantCashOutResult through eventSink, and the dialog
 * keeps showing for as long as the caller passes in a non-null Error or Success.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageDialog
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.text.content
import com.valdetia.wallet.presentation.wallet.InstantCashOutResult
import com.valdetia.wallet.presentation.wallet.WalletEvent
import app.navigation.destinations.StringIds
import com.valdetia.common.presentation.StringRes2

/**
 * Result dialog for instant cash-out actions (success/error).
 */
@Composable
fun InstantCashOutResultDialog(
    result: InstantCashOutResult?,
    eventSink: (WalletEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val successIconLambda = @Composable {
        Image(
            painterResource(com.valdetia.biker.R.drawable.cat_success),
            contentDescription = stringResource(com.valdetia.biker.R.string.label_was_successful),
            modifier = Modifier.size(140.dp),
            alignment = Alignment.Center,
        )
    }

    // Both dismiss paths send the same reset event, so closing a dialog after an error or after a
    // success leaves the same state behind.
    val onErrorDismiss = fun() = eventSink(WalletEvent.ResetInstantCashOutResult)

    val onSuccessDismiss = fun() = eventSink(WalletEvent.ResetInstantCashOutResult)

    // The else branch covers null and any other result type by drawing nothing.
    return when (result) {
        is InstantCashOutResult.Error -> CashOutErrorDialog(
            result.message.content(),
            modifier,
            onErrorDismiss,
        )
        is InstantCashOutResult.Success -> ValdeTiaMessageDialog(
            title = stringResource(StringIds.label_successful),
            content = successIconLambda,
            message = result.result.message,
            modifier = modifier,
            neutralButton = ValdeTiaModalButton.neutral(
                title = stringResource(StringRes2.label_got_it),
                onClick = onSuccessDismiss,
            ),
        )
        else -> {}
    }
}
