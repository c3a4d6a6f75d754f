/*
 * Renders an extended floating action button that either asks the user to reveal their balance or,
 * once a balance is supplied, shows it as currency text. The nullable balance drives every branch
 * here: the ripple, the label, the icon and whether a click does anything. The caller reveals the
 * balance by passing a non-null value, typically after onShowBalanceClick has fired.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.valdetia.biker.R
import com.valdetia.common.presentation.component.CurrencyText

import app.design.component.ExtendedFab
import app.model3.Currency
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun BalanceButton(
    onShowBalanceClick: () -> Unit,
    balance: Currency?,
    modifier: Modifier = Modifier,
) {
    // The ripple is switched off once the balance is shown.
    CompositionLocalProvider(
        LocalRippleConfiguration provides if (balance == null) {
            // The default ripple is supplied only while the balance is hidden, the one state in
            // which a press triggers an action.
            RippleConfiguration()
        } else {
            null
        },
    ) {
        ExtendedFab(
            text = {
                if (balance == null) {
                    Text(
                        text = stringResource(R.string.label_show_balance),
                        style = AppTheme.typography.button.copy(fontWeight = FontWeight.Bold),
                    )
                } else {
                    // The balance's value is passed as the price, so formatting is left to
                    // CurrencyText.
                    CurrencyText(price = balance.value)
                }
            },
            icon = {
                Icon(
                    imageVector = if (balance == null) {
                        // A crossed-out eye means hidden and an open eye means shown, following
                        // the same null check as the label.
                        Icons.Outlined.VisibilityOff
                    } else {
                        Icons.Outlined.Visibility
                    },
                    contentDescription = "Visibility icon",
                )
            },
            onClick = {
                if (balance == null) {
                    // Clicks after the balance is shown are ignored, so the callback can only fire
                    // from the hidden state.
                    onShowBalanceClick()
                }
            },
            modifier = modifier
        )
    }
}
