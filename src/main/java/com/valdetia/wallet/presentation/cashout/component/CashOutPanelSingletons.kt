/*
 * Holds ready-made composable lambdas as fields of one object, so each lambda is created once and
 * reused wherever its field is read. Three fields build a CashOutPanel with a fixed state (loaded,
 * loading or error). Each of those three passes the same sample item amount, false for the
 * deeplink block and callbacks that do nothing. The other fields supply small pieces of content: a
 * showcase item, a label, an icon and the inside of a retry button. The lambdas share no state, so
 * they can be invoked in any order.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.model3.SampleData

import app.navigation.destinations.StringIds

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.wallet.domain.iban.IbanDialogTexts
import com.valdetia.wallet.presentation.wallet.InstantCashOutResult
import com.valdetia.wallet.presentation.wallet.WalletUiState

import walletmodel.BalanceInfo
import walletmodel.InstantCashOutConfig

/**
 * Singleton wrapper for CashOutPanel composable and its sub-composables.
 */
internal object CashOutPanelSingletons {

    /**
     * Builds the loaded state from sample factories: the balance and instant cash-out config come
     * from instance(), and the IBAN dialog texts come from the verify dialog. Cash-out is enabled
     * and the result is a success. Every callback is an empty lambda, so clicks in the panel
     * change nothing here.
     */
    internal val cashOutPanel: @Composable () -> Unit = {
        val uiState = WalletUiState.LoadedState(
            balance = BalanceInfo.instance(),
            isCashOutEnabled = true,
            ibanDialogTexts = IbanDialogTexts.verifyIbanDialog().texts,
        )
        val instantCashOutResult = InstantCashOutResult.Success(
            instantCashOutConfig = InstantCashOutConfig.instance(),
        )
        val itemsAmount = SampleData.firstPrice()

        CashOutPanel(
            uiState = uiState,
            instantCashOutResult = instantCashOutResult,
            isDeeplinkBlocked = false,
            itemsAmount = itemsAmount,
            onInstantCashOutTestCaseTypeClicked = { },
            onCleanTestCaseTypeClicked = { },
            onDismissedClick = { },
            onCleanPooledCashOutFlagClicked = { },
            onInstantCashOutResultSeenClicked = { },
        )
    }

    /**
     * The BoxScope receiver means this content can only be invoked inside a Box-style slot. The
     * title and description are resolved from string resources at composition time, so they follow
     * the current locale.
     */
    internal val introShowcaseContent: @Composable BoxScope.() -> Unit = {
        ValdeTiaShowcaseItem(
            title = stringResource(StringIds.instant_cashout_showcase_title),
            description = stringResource(StringIds.instant_cashout_showcase_description),
        )
    }

    /**
     * The RowScope receiver lets this be passed directly as the content of a Row-based slot, such
     * as a button's.
     */
    internal val instantCashOutLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringIds.label_instant_cash_out))
    }

    /**
     * The content description is a literal string rather than a resource, and it is what
     * accessibility services read for the icon.
     */
    internal val changeMethodIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, contentDescription = "Change cash out method")
    }

    /**
     * The icon's description is null because the text after it already names the action. The
     * spacer uses the Material button icon spacing, so the row matches standard icon-and-text
     * buttons.
     */
    internal val retryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Refresh, contentDescription = null)
        Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
        Text(stringResource(StringRes.label_retry))
    }

    /**
     * Passes the loading state and a null instant cash-out result, so the panel is given no
     * finished cash-out to show.
     */
    internal val secondCashOutPanel: @Composable () -> Unit = {
        val loadingState = WalletUiState.LoadingState
        val itemsAmount = SampleData.firstPrice()

        CashOutPanel(
            uiState = loadingState,
            instantCashOutResult = null,
            isDeeplinkBlocked = false,
            itemsAmount = itemsAmount,
            onInstantCashOutTestCaseTypeClicked = { },
            onCleanTestCaseTypeClicked = { },
            onDismissedClick = { },
            onCleanPooledCashOutFlagClicked = { },
            onInstantCashOutResultSeenClicked = { },
        )
    }

    /**
     * Passes the same inputs as the loading variant except the state, so any difference on screen
     * comes only from how CashOutPanel handles ErrorState.
     */
    internal val cashOutPanelWithOptions: @Composable () -> Unit = {
        val errorState = WalletUiState.ErrorState
        val itemsAmount = SampleData.firstPrice()

        CashOutPanel(
            uiState = errorState,
            instantCashOutResult = null,
            isDeeplinkBlocked = false,
            itemsAmount = itemsAmount,
            onInstantCashOutTestCaseTypeClicked = { },
            onCleanTestCaseTypeClicked = { },
            onDismissedClick = { },
            onCleanPooledCashOutFlagClicked = { },
            onInstantCashOutResultSeenClicked = { },
        )
    }
}
