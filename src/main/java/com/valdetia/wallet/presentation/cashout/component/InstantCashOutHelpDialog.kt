/*
 * Shows a bottom sheet about instant cash-out, filled from a CashOutConfig. The config's title and
 * notes become the sheet's title and message, shown beside a payments icon and a single positive
 * button.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Payments
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.content.CashOutConfig

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton

/**
 * The caller controls visibility through isVisible. The sheet's only button just calls
 * onConfirmClick, and dismissal just calls onDismissRequest, so the caller must set isVisible to
 * false itself in both cases.
 */
@Composable
internal fun InstantCashOutHelpDialog(
    isVisible: Boolean,
    content: CashOutConfig,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
) = ValdeTiaMessageBottomSheet(
    visible = isVisible,
    title = content.title,
    onDismissRequest = onDismissRequest,
    icon = { Icon(imageVector = Icons.Rounded.Payments, contentDescription = "Instant Cash Out") },
    message = content.notes,
    positiveButton = ValdeTiaModalButton.positive(
        title = stringResource(StringRes.label_got_it),
        onClick = onConfirmClick,
    ),
)
