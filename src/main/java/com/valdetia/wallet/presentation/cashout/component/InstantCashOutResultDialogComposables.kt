/*
 * Provides composable lambdas for a success check icon and two sample states of
 * InstantCashOutResultDialog's content. The success state shows MoneyFormatter.sample() as the new
 * balance, and the error state shows a fixed message. Each public lambda wraps a private
 * composable. Every WalletEvent the dialog emits goes to a private function that returns Unit, so
 * pressing its buttons has no effect.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.valdetia.common.presentation.text.UiString
import com.valdetia.wallet.presentation.wallet.InstantCashOutResult
import com.valdetia.wallet.presentation.wallet.WalletEvent
import money.MoneyFormatter
import app.theme.ValdeTiaTheme

object InstantCashOutResultDialogComposables {
    val successIconLambda: @Composable () -> Unit = @Composable {
        SuccessIconContent()
    }

    @Composable
    private fun SuccessIconContent() {
        // The null content description marks the icon as decorative for accessibility services.
        // The tint comes from calling success() on the theme's color scheme, unlike the plain
        // color properties used elsewhere.
        Icon(
            imageVector = Icons.Rounded.CheckCircle,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.success(),
        )
    }

    val resultDialogLambda: @Composable () -> Unit = @Composable {
        ResultDialogPreviewContent()
    }

    @Composable
    private fun ResultDialogPreviewContent() {
        // Only the dialog's content composable is called here, with a Success result whose balance
        // is the formatter's sample value.
        InstantCashOutResultDialog.InstantCashOutResultContent(
            result = InstantCashOutResult.Success(
                newBalance = MoneyFormatter.sample()
            ),
            onEvent = { ignoreResult(it) },
        )
    }

    /**
     * The event is discarded; nothing observes or forwards it.
     */
    private fun ignoreResult(event: WalletEvent) = Unit

    val errorMessageLambda: @Composable () -> Unit = @Composable {
        ErrorMessageContent()
    }

    @Composable
    private fun ErrorMessageContent() {
        // Error case uses a fixed literal message wrapped through UiString.ofLiteral
        // rather than a string resource; emitted events are dropped as in the success case.
        InstantCashOutResultDialog.InstantCashOutResultContent(
            result = InstantCashOutResult.Error(
                message = UiString.ofLiteral(
                    "عملیات برداشت وجه با خطا روبرو شد. در صورت کسر وجه طی 24 ساعت آینده به حساب شما واریز می\u200cگردد."
                ),
            ),
            onEvent = { ignoreErrorResult(it) },
        )
    }

    /**
     * This is kept separate from ignoreResult but behaves the same, dropping every event.
     */
    private fun ignoreErrorResult(event: WalletEvent) = Unit
}
