package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.content.CashOutConfig

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton

/**
 * Visibility is driven only by isVisible from the caller. Dismissing calls onDismissRequest, not
 * onConfirmClick. Only the single positive button confirms.
 */
@Composable
internal fun InstantCashOutHelpDialog(
    isVisible: Boolean,
    content: CashOutConfig,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
) = ValdeTiaMessageBottomSheet(
    isVisible = isVisible,
    title = content.title,
    onDismissRequest = onDismissRequest,
    icon = InstantCashOutHelpDialogComposables.instantCashOutIconContent,
    message = content.notes,
    modalButtons = ValdeTiaModalButton.positive(
        text = stringResource(StringRes.label_got_it),
        eventCallback = onConfirmClick,
    ),
)
