package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model3.Currency
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.StringRes
import com.valdetia.wallet.presentation.wallet.CashOutInfoState
import com.valdetia.wallet.presentation.wallet.InstantCashOutResult
import com.valdetia.wallet.presentation.wallet.isInstantCashOut
import java.text.NumberFormat

/**
 * The wallet's cash-out panel: the amount to cash out, the current cash-out method with a way to
 * change it, and the cash-out buttons. While the cash-out info loads it shows a progress
 * indicator; on error a retry button.
 */
@Composable
fun CashOutPanel(
    cashOutInfoState: CashOutInfoState,
    instantCashOutResult: InstantCashOutResult?,
    isInstantCashOutEnabled: Boolean,
    amount: Currency,
    onRetryClick: () -> Unit,
    onCashOutClick: () -> Unit,
    onCashOutTypeClick: () -> Unit,
    onInstantCashOutClick: () -> Unit,
    onChangeCashOutTypeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (cashOutInfoState) {
            CashOutInfoState.LoadingState -> CircularProgressIndicator()

            CashOutInfoState.ErrorState -> OutlinedButton(onClick = onRetryClick) {
                Icon(Icons.Rounded.Refresh, contentDescription = null)
                Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
                Text(stringResource(StringRes.label_retry))
            }

            is CashOutInfoState.LoadedState -> {
                val isInstant = cashOutInfoState.isInstantCashOut
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = NumberFormat.getNumberInstance().format(amount.value),
                        style = AppTheme.typography.pricing22Medium,
                    )
                    Row(
                        modifier = Modifier.clickable(onClick = onCashOutTypeClick),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(
                                if (isInstant) StringIds.label_instant_cash_out else StringIds.label_daily_cash_out
                            ),
                            style = AppTheme.typography.label13Medium,
                        )
                        IconButton(onClick = onChangeCashOutTypeClick) {
                            Icon(Icons.Filled.Settings, contentDescription = "Change cash out method")
                        }
                    }
                }
                Button(
                    onClick = onCashOutClick,
                    enabled = cashOutInfoState.isIbanEligibleForCashOut,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.label_cash_out))
                }
                if (isInstantCashOutEnabled && !isInstant) {
                    OutlinedButton(
                        onClick = onInstantCashOutClick,
                        enabled = instantCashOutResult !is InstantCashOutResult.Loading,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        if (instantCashOutResult is InstantCashOutResult.Loading) {
                            CircularProgressIndicator()
                        } else {
                            Text(stringResource(StringIds.label_instant_cash_out))
                        }
                    }
                }
            }
        }
    }
}
