/*
 * Holds ready-made composable lambdas that draw fixed wallet card and button content. Four of them
 * each draw a WalletBalanceCard in one preset state: Loaded with Amount.create(), Loaded with
 * top-up available, Loading, or Error. Each card wires its three callbacks to private functions
 * that ignore their argument and return Unit. The other two lambdas draw the top-up plus icon and
 * the retry label. Each property is initialized once with the object, so every read returns the
 * same lambda instance.
 */
package com.valdetia.wallet.presentation.balance.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes2
import com.valdetia.wallet.presentation.balance.WalletBalanceState
import model.Amount
import model.RequestCameraPermissionEvent
import app.model3.Currency

internal object WalletBalanceCardSingletons {
    /**
     * Declared with a RowScope receiver so it fits RowScope content slots; the receiver is
     * forwarded as the scope argument.
     */
    val retryButtonLambda: @Composable RowScope.() -> Unit = { retryButtonContent(this) }
    val topUpIconLambda: @Composable () -> Unit = { topUpIconContent() }
    val balanceCardLambda: @Composable () -> Unit = { balanceCardContent() }
    /**
     * Renders topUpCardContent, a Loaded card with top-up available and isBalanceReporter false.
     */
    val balanceCardWithRetryLambda: @Composable () -> Unit = { topUpCardContent() }
    val loadingCardLambda: @Composable () -> Unit = { loadingCardContent() }
    val errorCardLambda: @Composable () -> Unit = { errorCardContent() }

    @Composable
    private fun balanceCardContent() {
        // This is the only preset with isBalanceReporter set to true, and its top-up is off.
        WalletBalanceCard(
            uiState = WalletBalanceState.Loaded(amount = Amount.create()),
            eventSink = ::emptyBalanceEventHandler,
            inputHandler = ::emptyBalanceInputHandler,
            topUpClick = ::emptyBalanceClickHandler,
            isTopUpAvailable = false,
            isBalanceReporter = true
        )
    }

    /**
     * Each preset gets its own no-op trio matching the eventSink, inputHandler and topUpClick
     * types (Currency, RequestCameraPermissionEvent, no argument), and the arguments are
     * discarded.
     */
    private fun emptyBalanceEventHandler(it: Currency) = Unit
    private fun emptyBalanceInputHandler(it: RequestCameraPermissionEvent) = Unit
    private fun emptyBalanceClickHandler() = Unit

    @Composable
    private fun topUpCardContent() {
        // This is the only preset with isTopUpAvailable true, yet its top-up click still goes to a
        // no-op.
        WalletBalanceCard(
            uiState = WalletBalanceState.Loaded(amount = Amount.create()),
            eventSink = ::emptyTopUpEventHandler,
            inputHandler = ::emptyTopUpInputHandler,
            topUpClick = ::emptyTopUpClickHandler,
            isTopUpAvailable = true,
            isBalanceReporter = false
        )
    }

    private fun emptyTopUpEventHandler(it: Currency) = Unit
    private fun emptyTopUpInputHandler(it: RequestCameraPermissionEvent) = Unit
    private fun emptyTopUpClickHandler() = Unit

    @Composable
    private fun loadingCardContent() {
        // Loading and Error carry no amount, so these presets pass only the state object, with
        // both flags false.
        WalletBalanceCard(
            uiState = WalletBalanceState.Loading,
            eventSink = ::emptyLoadingEventHandler,
            inputHandler = ::emptyLoadingInputHandler,
            topUpClick = ::emptyLoadingClickHandler,
            isTopUpAvailable = false,
            isBalanceReporter = false
        )
    }

    private fun emptyLoadingEventHandler(it: Currency) = Unit
    private fun emptyLoadingInputHandler(it: RequestCameraPermissionEvent) = Unit
    private fun emptyLoadingClickHandler() = Unit

    @Composable
    private fun errorCardContent() {
        WalletBalanceCard(
            uiState = WalletBalanceState.Error,
            eventSink = ::emptyErrorEventHandler,
            inputHandler = ::emptyErrorInputHandler,
            topUpClick = ::emptyErrorClickHandler,
            isTopUpAvailable = false,
            isBalanceReporter = false
        )
    }

    private fun emptyErrorEventHandler(it: Currency) = Unit
    private fun emptyErrorInputHandler(it: RequestCameraPermissionEvent) = Unit
    private fun emptyErrorClickHandler() = Unit

    @Composable
    private fun topUpIconContent() {
        // The size is fixed at 42 dp, and the description is a literal string, while the retry
        // label comes from StringRes2.
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = "Top-Up Wallet",
            modifier = Modifier.size(42.dp)
        )
    }

    @Composable
    private fun retryButtonContent(scope: RowScope) {
        // Draws just the localized retry label text.
        Text(
            text = stringResource(StringRes2.label_retry)
        )
    }
}
