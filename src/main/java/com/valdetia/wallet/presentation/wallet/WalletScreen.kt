/*
 * Renders the wallet screen and sends user actions back to the wallet view model as WalletEvent
 * values. The public overload reads the view model's state and hands it, with the event sink, to a
 * private overload that has no view model of its own. That overload turns navigation results into
 * refresh and success events. It builds a top bar, a header that collapses as the finance list
 * below it scrolls, a cash-out result dialog and snackbar effects. Message effects send removal or
 * clear events once a message is shown, so the view model can drop it from the state.
 */
package com.valdetia.wallet.presentation.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.ShowingSingleMessageEffect
import com.valdetia.common.presentation.text.UiString
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.navigation.destinations.StringIds
import app.model3.Currency
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.presentation.balance.WalletBalanceState
import com.valdetia.wallet.presentation.balance.component.WalletBalanceCard
import com.valdetia.wallet.presentation.cashout.component.CashOutPanel
import com.valdetia.wallet.presentation.cashout.component.InstantCashOutResultDialog
import com.valdetia.wallet.presentation.finance.FinanceComponent
import com.valdetia.wallet.presentation.iban.IbanVerificationRequiredMessage
import app.design.component.ElevatedCard
import app.model3.Id
import com.valdetia.wallet.domain.model.wallet.WalletPair
import navigation.result.NavigationResultHandler
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

/**
 * Entry point that gets its view model from Hilt unless one is passed in, reads its state and
 * delegates everything else to the private overload. Every callback is passed through unchanged
 * except onCreditDetailsClick, which first reports CreditDetailsClicked to the view model.
 */
@Composable
fun WalletScreen(
    onWalletTopUpClick: (Currency) -> Unit,
    onCreditDetailsClick: (WalletPair) -> Unit,
    onTransactionItemClick: (Id) -> Unit,
    onBankAccountInformationClick: () -> Unit,
    onCashOutTypeClick: (CashOutType) -> Unit,
    onVerifyIbanClick: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    model: WalletViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops collecting while the lifecycle is below STARTED. Reading
    // .value here recomposes this function on each new state.
    val state = model.uiState
        .collectAsStateWithLifecycle().value

    // This is the same sink the credit-details wrapper below calls through model.eventSink.
    val eventSink = model.eventSink

    // In the credit-details wrapper, the view model receives CreditDetailsClicked before the
    // caller's navigation callback runs, so the event is already sent when navigation starts.
    WalletScreen(
        state = state,
        eventSink = eventSink,
        onWalletTopUpClick = onWalletTopUpClick,
        onCreditDetailsClick = { walletPair ->
            model.eventSink(WalletEvent.CreditDetailsClicked)
            onCreditDetailsClick(walletPair)
        },
        onTransactionItemClick = onTransactionItemClick,
        onBankAccountInformationClick = onBankAccountInformationClick,
        onCashOutTypeClick = onCashOutTypeClick,
        onVerifyIbanClick = onVerifyIbanClick,
        onBackPress = onBackPress,
        snackbarHostState = snackbarHostState,
        modifier = modifier
    )
}

/**
 * Draws only from the given state and sends actions through eventSink or the navigation callbacks,
 * so it can be shown with any WalletUiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable private fun WalletScreen(
    state: WalletUiState,
    eventSink: (WalletEvent) -> Unit,
    onWalletTopUpClick: (Currency) -> Unit,
    onCreditDetailsClick: (WalletPair) -> Unit,
    onTransactionItemClick: (Id) -> Unit,
    onBankAccountInformationClick: () -> Unit,
    onCashOutTypeClick: (CashOutType) -> Unit,
    onVerifyIbanClick: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Only a true result sends RefreshCashOutInfo; false is ignored.
    NavigationResultHandler(
        key = "SHOULD_UPDATE_BANK_ACCOUNT",
        onResult = { updated ->
            if (updated == true) eventSink(WalletEvent.RefreshCashOutInfo)
        }
    )
    // Any cash-out type result, with no true/false flag, first sends RefreshCashOutInfo and then
    // SuccessCashOutChanged with the result's message, in that order.
    NavigationResultHandler(
        key = "SHOULD_UPDATE_CASH_OUT_TYPE",
        onResult = { cashOutType ->
            eventSink(WalletEvent.RefreshCashOutInfo)
            eventSink(WalletEvent.SuccessCashOutChanged(cashOutType.toString()))
        }
    )
    // Read once and reused for the top bar colours, the scaffold container and the content colour,
    // so the bar and the page behind it match.
    val containerColor = AppTheme.colorScheme.background
    val contentColor = AppTheme.colorScheme.onBackground
    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(false))
    Scaffold(
        modifier = modifier,
        topBar = {
            val defaultColors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor,
                navigationIconContentColor = contentColor,
                titleContentColor = contentColor,
                actionIconContentColor = contentColor,
            )
            TopAppBar(
                title = { Text(stringResource(StringIds.label_your_wallet)) },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        WalletScreenComposables.closeIconContent()
                    }
                },
                actions = {
                    val colors = ButtonDefaults.textButtonColors(
                        contentColor = contentColor,
                    )
                    // Bank account information is only reachable once cash-out info has loaded.
                    if (state.cashOutInfoState is CashOutInfoState.LoadedState) {
                        // The button is only composed while cash-out info is loaded; the fixed
                        // 8.dp spacer after it stays either way.
                        TextButton(
                            onClick = { onBankAccountInformationClick() },
                            colors = colors,
                        ) {
                            // this is the TextButton's RowScope, handed on so the content can lay
                            // itself out in the button's row.
                            WalletScreenComposables.bankInfoContent(this)
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                },
                colors = defaultColors,
            )
        },
        containerColor = containerColor,
        contentColor = contentColor,
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // region Collapsing section
            val collapsingLayoutState = rememberCollapsingLayoutState()
            // Fixed gap between the top bar and the collapsing header. It sits outside
            // CollapsingLayout, so it does not collapse.
            Spacer(Modifier.height(16.dp))
            // The collapsingLayoutState is shared with the finance list below through its
            // nestedScrollConnection. Scrolling that list is what changes this header's
            // collapsedFraction.
            CollapsingLayout(collapsingLayoutState, {
                // The fraction is read inside the graphicsLayer block, so a change in it only
                // redraws this layer instead of recomposing the section.
                CollapsingSection(
                    state,
                    onWalletTopUpClick,
                    onCreditDetailsClick,
                    eventSink,
                    onCashOutTypeClick,
                    onVerifyIbanClick,
                    Modifier.graphicsLayer { alpha = collapsingLayoutState.collapsedFraction },
                )
                // Part of the collapsing content, so this gap collapses along with the header.
                Spacer(Modifier.height(8.dp))
            })
            // Only the top corners of the large shape stay rounded; both bottom corners are
            // zeroed, so the sheet runs flat to the bottom.
            Surface(
                color = AppTheme.colorScheme.surface,
                shape = AppTheme.shapes.large.copy(
                    bottomEnd = ZeroCornerSize,
                    bottomStart = ZeroCornerSize,
                ),
            ) {
                // Income toggling and retry go to the view model as ToggleIncome and
                // RefreshIncome. Item clicks go straight to navigation with the item's Id. The
                // nestedScroll modifier ties this list to the header above.
                FinanceComponent(
                    incomeState = state.incomeState,
                    onToggleIncomeVisibility = { eventSink(WalletEvent.ToggleIncome) },
                    onRetryIncomeSummaryClick = { eventSink(WalletEvent.RefreshIncome) },
                    transactions = state.transactions,
                    onItemClick = onTransactionItemClick,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(collapsingLayoutState.nestedScrollConnection)
                )
            }
            // endregion
        }
    }
    // Composed after the Scaffold, outside its layout. It gets the whole event sink, so it sends
    // its own events.
    InstantCashOutResultDialog(
        state.instantCashOutResultState,
        eventSink
    )
    // region Messages and snackbar
    ShowingMessageListEffect(
        messages = state.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(WalletEvent.RemoveMessage(it)) }
    )
    // The effect exists only while the message is non-null. Worked through: a
    // SHOULD_UPDATE_CASH_OUT_TYPE result sends SuccessCashOutChanged with cashOutType.toString().
    // That text is shown here as a literal Success snackbar. Once it is shown,
    // ClearSuccessCashOutChanged goes back to the view model.
    state.successCashOutChangedMessage?.let { message ->
        ShowingSingleMessageEffect(
            message = UiString.ofLiteral(message),
            tone = UserMessage.Tone.Success,
            snackbarHostState = snackbarHostState,
            onMessageShown = { eventSink(WalletEvent.ClearSuccessCashOutChanged) }
        )
    }
    // endregion
}

/**
 * Header content: the balance card, then a card holding the cash-out panel and the IBAN
 * verification message. Each of those two appears only if its state allows it.
 */
@Composable
private fun CollapsingSection(
    uiState: WalletUiState,
    onWalletTopUpClick: (Currency) -> Unit,
    onCreditDetailsClick: (WalletPair) -> Unit,
    eventSink: (WalletEvent) -> Unit,
    onCashOutTypeClick: (CashOutType) -> Unit,
    onVerifyIbanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Arguments are positional, so their order must match WalletBalanceCard's parameters. The
        // retry action sends RefreshWallets. The tooltip flag comes straight from the state.
        WalletBalanceCard(
            uiState.walletsUiState,
            onWalletTopUpClick,
            onCreditDetailsClick,
            { eventSink(WalletEvent.RefreshWallets) },
            false,
            uiState.shouldShowCreditDetailsTooltip,
            Modifier.padding(horizontal = 16.dp),
            AppTheme.colorScheme.onBackground,
        )
        // If cash-out is unavailable and there is no IBAN message, this card is composed with an
        // empty column.
        ElevatedCard(modifier = Modifier.padding(horizontal = 16.dp)) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Precondition: if instant cash-out is flagged available while the balance is not
                // Loaded, check throws IllegalStateException during composition.
                if (uiState.isInstantCashOutAvailable) {
                    // Cash-out is only offered on top of a loaded balance.
                    check(uiState.walletsUiState is WalletBalanceState.Loaded)
                    val wallet = (uiState.walletsUiState as WalletBalanceState.Loaded).wallet
                    // Does nothing unless cash-out info is LoadedState and both its info and
                    // cashOutType are non-null. Otherwise onCashOutTypeClick is never called.
                    val onCashOutTypeSelect: () -> Unit = {
                        (uiState.cashOutInfoState as? CashOutInfoState.LoadedState)?.info?.cashOutType?.let {
                            onCashOutTypeClick(it)
                        }
                    }
                    // Positional arguments again. Two of the action slots both send
                    // RequestInstantCashOut, and two both run onCashOutTypeSelect, so either slot
                    // of a pair has the same effect.
                    CashOutPanel(
                        uiState.cashOutInfoState,
                        uiState.instantCashOutResultState,
                        uiState.isInstantCashOutEnabled,
                        wallet.availableBalance,
                        { eventSink(WalletEvent.RefreshCashOutInfo) },
                        { eventSink(WalletEvent.RequestInstantCashOut) },
                        onCashOutTypeSelect,
                        { eventSink(WalletEvent.RequestInstantCashOut) },
                        {
                            onCashOutTypeSelect()
                        },
                        Modifier.padding(12.dp),
                    )
                }
                (uiState.cashOutInfoState as? CashOutInfoState.LoadedState)?.ibanVerificationMessage?.let { message ->
                    IbanVerificationRequiredMessage(
                        message = message,
                        onVerifyClick = onVerifyIbanClick,
                        modifier = Modifier.padding(12.dp)
                    )
                }
            }
        }
    }
}
