/*
 * Renders a wallet balance card in one of three states: a loaded wallet, a loading indicator, or
 * an error with a retry button. For a loaded wallet, a ConstraintLayout places an optional heading
 * label, a top-up button, the balance amount and, for WalletPair wallets, a credit-details icon
 * with an optional tooltip, each positioned against the others' refs. isCompact switches sizes and
 * where the top-up button anchors. Taps are not handled here but forwarded through the caller's
 * callbacks. Below the layout, MinAllowedBalanceViolatedMessage shows an error-colored notice when
 * the wallet reports that its minimum allowed balance is violated.
 */
package com.valdetia.wallet.presentation.balance.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valdetia.common.presentation.component.CurrencyText
import com.valdetia.common.presentation.component.InfoMessage
import com.valdetia.common.presentation.component.ValdeTiaTooltip
import com.valdetia.common.presentation.text.PersianNumberFormatter
import com.valdetia.wallet.presentation.balance.WalletBalanceState
import app.design.component.Button
import app.design.component.ValdeTiaLabel
import com.valdetia.wallet.domain.model.wallet.WalletPair
import com.valdetia.wallet.domain.model.wallet.WalletModel
import com.valdetia.wallet.domain.model.wallet.isMinAllowedBalanceViolated
import app.model3.Currency
import app.navigation.destinations.StringIds as WalletStrings
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.StringRes2
import com.valdetia.design.theme.component.ValdeTiaLoadingIndicator

/**
 * Shows an error-colored info message whose text embeds the given amount, formatted and placed
 * inside a currency-unit string.
 */
@Composable
fun MinAllowedBalanceViolatedMessage(amount: Double, modifier: Modifier = Modifier) {
    // remember keeps one formatter across recompositions instead of creating a new one on each
    // pass.
    val formatter = remember { PersianNumberFormatter() }
    // The formatted number is wrapped in a pair of Unicode directional control characters so it
    // keeps its own direction inside the surrounding localized text. That result fills the
    // currency-unit label, which in turn fills the threshold message.
    InfoMessage(
        text = stringResource(
            WalletStrings.message_red_threshold,
            stringResource(StringRes2.label_x_currency_unit, "${'\u202a'}${formatter.formatNumber(amount)}${'\u202c'}")
        ),
        modifier = modifier,
        color = AppTheme.colorScheme.error,
        contentColor = AppTheme.colorScheme.onError,
        iconColor = AppTheme.colorScheme.onError
    )
}

/**
 * Chooses its content from walletsUiState. modifier is applied to the Loaded column and the Error
 * box. contentColor tints the balance, its unit at 80% alpha, and the credit-details icon and its
 * border.
 */
@Composable
fun WalletBalanceCard(
    walletsUiState: WalletBalanceState,
    onWalletTopUpClick: (Currency) -> Unit,
    onCreditDetailsClick: (WalletPair) -> Unit,
    onRetry: () -> Unit,
    isCompact: Boolean,
    shouldShowCreditDetailsTooltip: Boolean,
    modifier: Modifier = Modifier,
    contentColor: Color = AppTheme.colorScheme.onSurface
) {
    when (walletsUiState) {
        is WalletBalanceState.Loaded -> {
            val wallet = walletsUiState.wallet
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Two createRefs calls yield five refs, and each child below binds to one of
                    // them through constrainAs.
                    val (label, fabRef, balanceRef) = createRefs()
                    val (iconRef, tooltipRef) = createRefs()

                    // Balance Label at top
                    if (!isCompact) {
                        ValdeTiaLabel(
                            text = stringResource(WalletStrings.label_your_credit),
                            modifier = Modifier.constrainAs(label) {
                                centerHorizontallyTo(parent)
                                top.linkTo(parent.top)
                            },
                            containerColor = AppTheme.colorScheme.labelBackground(),
                            contentColor = AppTheme.colorScheme.labelText()
                        )
                        Spacer(Modifier.height(4.dp))
                    }

                    // Top-up FAB
                    val fabShape = if (isCompact) AppTheme.shapes.small else AppTheme.shapes.medium
                    // The tap passes wallet.minTopUpAmount, so the caller receives the wallet's
                    // minimum top-up Currency value directly.
                    FloatingActionButton(
                        onClick = { onWalletTopUpClick(wallet.minTopUpAmount) },
                        modifier = Modifier
                            .constrainAs(fabRef) {
                                centerVerticallyTo(parent)
                                // Compact mode places the FAB left of the balance with an 8dp gap,
                                // so the two read as a row. The wide layout pins it to the card's
                                // start edge instead.
                                if (isCompact) {
                                    end.linkTo(balanceRef.start, margin = 8.dp)
                                } else {
                                    start.linkTo(parent.start)
                                }
                            }
                            .size(if (isCompact) 36.dp else 56.dp)
                            .testTag("walletTopUpFab"),
                        shape = fabShape,
                        containerColor = AppTheme.colorScheme.primary,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Add,
                            contentDescription = null
                        )
                    }

                    // Balance text centered in card
                    CurrencyText(
                        price = wallet.balance.value,
                        modifier = Modifier.constrainAs(balanceRef) {
                            // centerTo constrains all four sides, and the following top link
                            // replaces the top one. The balance is therefore centered between the
                            // label's bottom and the card's bottom.
                            centerTo(parent)
                            top.linkTo(label.bottom)
                        },
                        priceStyle = AppTheme.legacyTypography.headlineMedium.copy(fontWeight = FontWeight.ExtraBold),
                        priceColor = contentColor,
                        unitStyle = AppTheme.legacyTypography.labelMedium,
                        unitColor = contentColor.copy(alpha = 0.8f)
                    )

                    // This is a smart cast: only WalletPair wallets get the credit-details icon,
                    // and the click hands that same pair to onCreditDetailsClick.
                    if (wallet is WalletPair) {
                        // CreditDetails icon next to balance
                        Box(
                            modifier = Modifier
                                .constrainAs(iconRef) {
                                    // Linking start to the balance's end, and top and bottom to
                                    // the balance's edges, keeps the 20dp circle vertically
                                    // centered beside the amount.
                                    start.linkTo(balanceRef.end, margin = 8.dp)
                                    top.linkTo(balanceRef.top)
                                    bottom.linkTo(balanceRef.bottom)
                                }
                                .size(20.dp)
                                .clip(CircleShape)
                                .border(1.dp, contentColor, CircleShape)
                                .clickable { onCreditDetailsClick(wallet) },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.KeyboardArrowDown,
                                contentDescription = null,
                                tint = contentColor
                            )
                        }
                    }

                    // Tooltip above icon
                    if (!isCompact) {
                        // The tooltip needs both non-compact mode and the caller's flag. It is
                        // centered on iconRef and sits 4dp above it, with its chevron at the
                        // bottom pointing toward the icon.
                        if (shouldShowCreditDetailsTooltip) {
                            Box(
                                modifier = Modifier.constrainAs(tooltipRef) {
                                    centerHorizontallyTo(iconRef)
                                    bottom.linkTo(iconRef.top, margin = 4.dp)
                                },
                                contentAlignment = Alignment.TopStart
                            ) {
                                ValdeTiaTooltip(
                                    text = stringResource(WalletStrings.label_credit_details),
                                    chevronAlignment = Alignment.BottomCenter
                                )
                            }
                        }
                    }
                }
                // This check sits after the ConstraintLayout, so the notice appears below the card
                // content. The notice reports minAllowedBalance, not the current balance.
                if (wallet.isMinAllowedBalanceViolated) {
                    MinAllowedBalanceViolatedMessage(wallet.minAllowedBalance.value)
                }
            }
        }

        // Fills the width and centers the indicator, built on a fresh Modifier.
        WalletBalanceState.Loading -> {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                ValdeTiaLoadingIndicator()
            }
        }

        WalletBalanceState.Error -> {
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The button only calls onRetry; nothing in this composable changes state on its
                // own.
                Button(onClick = onRetry) {
                    Text("Retry")
                }
            }
        }
    }
}
