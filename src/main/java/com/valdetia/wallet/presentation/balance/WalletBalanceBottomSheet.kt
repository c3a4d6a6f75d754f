/*
 * Builds the body of a wallet balance bottom sheet: a bold heading, the balance card and a
 * full-width dismiss button stacked with 16dp spacing. The caller owns the sheet; this code only
 * asks it to hide by calling the suspend sheetValue callback with SheetValue.Hidden on a
 * remembered coroutine scope. The balance state comes in ready-made, and the card's retry is
 * passed back through eventSink. Credit details clicks go straight to the caller, while top-up
 * clicks wait for the hide job first.
 */
package com.valdetia.wallet.presentation.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes
import com.valdetia.wallet.presentation.balance.component.WalletBalanceCard
import app.design.component.Button as SnappBoxButton
import kotlinx.coroutines.launch
import app.model3.Currency
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme
import app.theme.secondaryButtonColors
import com.valdetia.wallet.domain.model.wallet.WalletIncome
import com.valdetia.wallet.domain.model.wallet.WalletPair
import com.valdetia.wallet.domain.model.wallet.WalletPayout

@Composable
fun WalletBalanceBottomSheet(
    sheetValue: suspend (SheetValue) -> Unit,
    uiState: WalletBalanceState,
    eventSink: (WalletBalanceEvent) -> Unit,
    onWalletTopUpClick: (Currency) -> Unit,
    onCreditDetailsClick: (WalletPair) -> Unit,
    modifier: Modifier = Modifier
) {
    // This scope is bound to the composition, so hide jobs are cancelled if the sheet leaves
    // composition; invokeOnCompletion handlers still run on cancellation, so a top-up is reported
    // even then.
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(StringIds.label_your_wallet),
            style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // The card is shown in its full, non-compact form with the credit details tooltip turned
        // off.
        WalletBalanceCard(
            walletsUiState = uiState,
            // The sheet is hidden first; the top-up click is reported once that job has finished.
            onWalletTopUpClick = { currency ->
                coroutineScope.launch {
                    sheetValue.invoke(SheetValue.Hidden)
                }.invokeOnCompletion { onWalletTopUpClick(currency) }
            },
            onCreditDetailsClick = onCreditDetailsClick,
            onRetry = { eventSink(WalletBalanceEvent.WalletBalanceRetry) },
            isCompact = false,
            shouldShowCreditDetailsTooltip = false
        )
        // Unlike top-up, this button only hides the sheet and sends no event or callback to the
        // caller.
        SnappBoxButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("generalMessagingNeutralButton"),
            onClick = {
                coroutineScope.launch {
                    sheetValue.invoke(SheetValue.Hidden)
                }
            },
            colors = ButtonDefaults.secondaryButtonColors()
        ) {
            Text(text = stringResource(StringRes.label_got_it))
        }
    }
}

@Preview
@Composable
private fun WalletBalanceBottomSheetPreview() {
    Surface {
        // The no-op sheetValue means hiding does nothing here, and the Loaded state feeds the card
        // sample income figures, one of them negative.
        WalletBalanceBottomSheet(
            sheetValue = {},
            uiState = WalletBalanceState.Loaded(
                WalletPair(
                    income = WalletIncome(Currency(120_000.0), Currency(-50_000.0), Currency(10_000.0)),
                    payout = WalletPayout(Currency(30_000.0)),
                )
            ),
            eventSink = {},
            onWalletTopUpClick = {},
            onCreditDetailsClick = {}
        )
    }
}
