package com.valdetia.wallet.presentation.iban

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.destinations.StringIds
import com.valdetia.wallet.domain.iban.IbanDialogTexts

/**
 * Each lambda is a val of an object, so it is created once and every caller gets the same
 * instance.
 */
internal object IbanVerificationComposableSingletons {

    /**
     * Preview content of [IbanVerificationRequiredMessage] with the verify-IBAN sample texts.
     */
    val ibanRequiredMessageContent: @Composable () -> Unit =
        @Composable {
            val ibanDialogTexts = IbanDialogTexts.verifyIbanDialog

            // Callbacks are no-ops, so closing does nothing here.
            IbanVerificationRequiredMessage(
                dialogTexts = ibanDialogTexts.message,
                onClose = {},
            )
        }

    /**
     * Preview content of [MessageLayout] with the verify-IBAN sample texts and its due date.
     */
    val ibanRequiredMessageWithActionsContent: @Composable () -> Unit =
        @Composable {
            val ibanDialogTexts = IbanDialogTexts.verifyIbanDialog
            MessageLayout(
                title = ibanDialogTexts.message,
                body = ibanDialogTexts.verificationDueAt,
                onPrimaryAction = {},
                onSecondaryAction = {},
            )
        }

    /**
     * Preview content of [MessageLayout] with the remove-IBAN sample texts and no due date.
     */
    val ibanRequiredMessageWithInputContent: @Composable () -> Unit =
        @Composable {
            val ibanDialogTexts = IbanDialogTexts.removeIbanDialog
            // Uses the remove-IBAN body text as the title and passes no body line.
            MessageLayout(
                title = ibanDialogTexts.body,
                body = null,
                onPrimaryAction = {},
                onSecondaryAction = {},
            )
        }

    /**
     * Static button content for the "Register and Verify" action.
     */
    val registerAndVerifyButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(
                    id = StringIds.register_and_verify_iban,
                ),
            )
        }

    /**
     * The RowScope receiver matches the Material 3 button content slot, so these pass straight in
     * as button content.
     */
    val doItLaterButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(
                    id = StringIds.do_it_later,
                ),
            )
        }

    /**
     * Shows the same string as registerAndVerifyButtonContent, but as a separate value, so editing
     * one leaves the other unchanged.
     */
    val outlinedRegisterAndVerifyButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(
                    id = StringIds.register_and_verify_iban,
                ),
            )
        }
}
