/*
 * Renders the wallet top-up sheet: an amount field and a pay button that turn user actions into
 * WalletTopUpEvent values for eventSink, while all displayed state comes from WalletTopUpUiState.
 * Once the state carries a topUpWalletUrl, the button shows a loading indicator. A LaunchedEffect
 * then opens that url through a browser chooser, hiding the sheet first, and reports
 * TopUpWalletLaunched. Messages in the state are shown as snackbars, and each one is acknowledged
 * back through eventSink.
 */
package com.valdetia.wallet.presentation.topup

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.CurrencyTextField
import com.valdetia.common.presentation.component.CurrencyUnit
import com.valdetia.common.presentation.snackbar.SnackbarMessage
import com.valdetia.common.presentation.snackbar.showSnackbarMessage
import com.valdetia.common.presentation.text.PersianNumberFormatter
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.UserMessage
import app.design.component.Button as SnappBoxButton
import app.design.component.ValdeTiaLoadingIndicator
import dimens.LocalDimensions as LocalDimens
import app.model3.Currency
import app.navigation.destinations.StringIds

@Composable
internal fun WalletTopUpBottomSheet(
    snackbarHostState: SnackbarHostState,
    sheetValue: suspend (SheetValue) -> Unit,
    uiState: WalletTopUpUiState,
    eventSink: (WalletTopUpEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimens.current
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopUpTextField(uiState, eventSink)
        Spacer(modifier = Modifier.padding(dimens.xxxSmall))
        // The button is enabled only for a positive whole amount while no url is pending. For
        // example, an input of 0, or 0.5 (toLong gives 0), keeps it disabled, as does any pending
        // url, so a second TopUpWallet cannot be sent during a launch.
        val isButtonEnabled = uiState.userTopUpInput.value.toLong() > 0 && uiState.topUpWalletUrl == null
        SnappBoxButton(
            onClick = { onPayClick(eventSink) },
            modifier = Modifier.fillMaxWidth().testTag("topUpButton"),
            enabled = isButtonEnabled,
        ) {
            if (uiState.topUpWalletUrl != null) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ValdeTiaLoadingIndicator()
                }
            } else {
                Text(
                    text = stringResource(StringIds.label_payment),
                    modifier = Modifier.testTag("topUpButtonText"),
                )
            }
        }
        Spacer(modifier = Modifier.padding(dimens.xxxSmall))
    }
    uiState.topUpWalletUrl?.let { topUpWalletUrl ->
        LaunchedEffect(topUpWalletUrl) {
            openTopUpUrlInBrowser(
                context = context,
                uri = topUpWalletUrl.toUri(),
                sheetValue = sheetValue,
                snackbarHostState = snackbarHostState,
            )
            // This is sent in both outcomes, whether the chooser started or the not-found snackbar
            // was shown, because openTopUpUrlInBrowser returns normally in each case.
            eventSink(WalletTopUpEvent.TopUpWalletLaunched)
        }
    }
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { message -> eventSink(WalletTopUpEvent.UserMessageShown(message)) },
    )
}

@Composable
private fun TopUpTextField(uiState: WalletTopUpUiState, eventSink: (WalletTopUpEvent) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val persianNumberFormatter = PersianNumberFormatter()
    // The error text nests two strings: the formatted minimum goes into the currency-unit label,
    // and that label goes into the minimum-amount message.
    val formattedNumber = persianNumberFormatter.formatNumber(uiState.minTopUp.value)
    val messageMinTopUp = context.getString(StringRes2.label_x_currency_unit, formattedNumber)
    val labelErrorTopUpInput =
        context.getString(StringIds.message_min_credit_top_up_amount, messageMinTopUp)

    CurrencyTextField(
        label = stringResource(StringIds.label_credit_top_up),
        value = uiState.userTopUpInput,
        maxValue = Currency(100_000_000.0),
        onValueChange = { input ->
            onAmountChanged(eventSink, input)
        },
        modifier = modifier.fillMaxWidth().testTag("topUpTextField"),
        error = if (uiState.isTopUpInputWrong) labelErrorTopUpInput else "",
        trailingUnit = CurrencyUnit.TomanUnit.instance,
        keyboardActions = KeyboardActions(onDone = { onImeAction(uiState, eventSink) }),
    )
}

private fun onAmountChanged(eventSink: (WalletTopUpEvent) -> Unit, input: Currency) {
    // Every change is forwarded unchecked. isTopUpInputWrong and minTopUp come back through the
    // state, not from this function.
    eventSink(WalletTopUpEvent.TopUpUserInput(input))
}

private fun onImeAction(uiState: WalletTopUpUiState, eventSink: (WalletTopUpEvent) -> Unit) {
    // This repeats the button's enable rule because the keyboard Done action bypasses the button's
    // enabled flag. Without it, Done could send TopUpWallet for a zero amount or during a pending
    // launch.
    val isTopUpActionEnabled = uiState.userTopUpInput.value.toLong() > 0 && uiState.topUpWalletUrl == null
    if (isTopUpActionEnabled) eventSink(WalletTopUpEvent.TopUpWallet)
}

private fun onPayClick(eventSink: (WalletTopUpEvent) -> Unit) {
    // There is no check here; this relies on the button being disabled when the amount or state is
    // invalid.
    eventSink(WalletTopUpEvent.TopUpWallet)
}

// Hides the sheet and lets the user pick a browser for the url; shows a snackbar when no browser is available
private suspend fun openTopUpUrlInBrowser(
    context: Context,
    uri: Uri,
    sheetValue: suspend (SheetValue) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri,
        )
        // The flag lets the activity start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null result means no installed app handles this view intent. In that case the sheet
        // stays open and only the snackbar appears.
        val resolveInfo = context.packageManager.resolveActivity(intent, 0)
        if (resolveInfo == null) {
            snackbarHostState.showSnackbarMessage(browserNotFoundMessage(context))
            return
        }
        // This suspends until the sheet is hidden, so the chooser opens over a closed sheet.
        sheetValue(SheetValue.Hidden)

        val chooserTitle = context.getString(StringIds.message_choose_browser_app)
        val chooserIntent = Intent.createChooser(intent, chooserTitle)
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    } catch (e: ActivityNotFoundException) {
        // This catches a start failure even after resolveActivity found a handler, and shows the
        // same message.
        snackbarHostState.showSnackbarMessage(browserNotFoundMessage(context))
    }
}

/**
 * This builds an error-tone snackbar that dismisses itself after a timeout.
 */
private fun browserNotFoundMessage(context: Context): SnackbarMessage {
    return SnackbarMessage(
        content = context.getString(StringIds.message_browser_app_not_found),
        tone = UserMessage.Tone.Error,
        dismissMode = UserMessage.DismissMode.Timed(),
    )
}
