/*
 * Holds fixed composable lambdas: three render IbanVerificationRequiredMessage with one of two
 * private sample messages and empty callbacks, and three render button labels from string
 * resources. No state changes between calls; only the time-based due date in one sample differs on
 * each composition.
 */
package com.valdetia.wallet.presentation.iban

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.destinations.StringIds
import com.valdetia.wallet.domain.iban.IbanVerificationMessage
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock

internal object IbanVerificationComposableSingletons {

    /**
     * Preview content of [IbanVerificationRequiredMessage] with the verify-IBAN sample texts.
     */
    val ibanRequiredMessageContent: @Composable () -> Unit =
        @Composable {
            // Callbacks are no-ops, so tapping verify does nothing here.
            IbanVerificationRequiredMessage(
                message = sampleVerifyMessage,
                onVerifyClick = {},
            )
        }

    /**
     * Preview content of [IbanVerificationRequiredMessage] with the verify-IBAN sample texts and
     * its due date.
     */
    val ibanRequiredMessageWithActionsContent: @Composable () -> Unit =
        @Composable {
            // The due date is read from the system clock on every composition, so it always sits
            // three days after the moment this content is composed, not at a fixed instant.
            IbanVerificationRequiredMessage(
                message = sampleVerifyMessage,
                timeRemaining = Clock.System.now().plus(3.days),
                onVerifyClick = {},
                onDismissClick = {},
            )
        }

    /**
     * Preview content of [IbanVerificationRequiredMessage] with the remove-IBAN sample texts and
     * no due date.
     */
    val ibanRequiredMessageWithInputContent: @Composable () -> Unit =
        @Composable {
            IbanVerificationRequiredMessage(
                message = sampleRemoveMessage,
                timeRemaining = null,
                onVerifyClick = {},
                onDismissClick = {},
            )
        }

    /**
     * The lambdas above read these properties only when invoked, which happens after the object
     * has finished initializing, so declaring them below is fine.
     */
    private val sampleVerifyMessage = IbanVerificationMessage(
        title = "Verify your IBAN",
        body = "Register and verify your IBAN before the due date to keep receiving payouts.",
    )

    private val sampleRemoveMessage = IbanVerificationMessage(
        title = "Your IBAN was removed",
        body = "Register a new IBAN to keep receiving payouts.",
    )

    /**
     * Static button content for the "Register and Verify" action.
     */
    val registerAndVerifyButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            // The label is looked up through stringResource, so it follows the device locale and
            // must be called inside composition.
            Text(
                text = stringResource(
                    id = StringIds.register_and_verify_iban,
                ),
            )
        }

    /**
     * Intended as the label for postponing the action; it carries no click logic of its own.
     */
    val doItLaterButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(
                    id = StringIds.do_it_later,
                ),
            )
        }

    val outlinedRegisterAndVerifyButtonContent: @Composable RowScope.() -> Unit =
        @Composable {
            // Uses the same string id as registerAndVerifyButtonContent, so both lambdas show
            // identical text.
            Text(
                text = stringResource(
                    id = StringIds.register_and_verify_iban,
                ),
            )
        }
}
