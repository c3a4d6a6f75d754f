/*
 * Stores ready-made OTP prompt screens filled with sample data, plus continue and resend button
 * labels, as composable lambdas held in vals. Each lambda calls a private composable that builds
 * an OtpPrompt for the first sample phone number with a four-character code. It passes that prompt
 * to OtpPromptContent along with an event handler that discards every LoginEvent. The variants
 * differ only in their sending state and prefilled input. Because the vals live in an object,
 * every read returns the same lambda instance.
 */
package app.authentication.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.clock.getClock
import app.model3.PhoneNumber.ValidPhoneNumber
import app.model3.SampleData
import app.navigation.login.StringResources
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState.OtpPrompt
import com.valdetia.authentication.presentation.presenter.OtpSendingState
import com.valdetia.common.presentation.StringRes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kotlinx.datetime.toStdlibInstant
import kotlin.time.Instant

/**
 * The RowScope receivers are never used in the bodies; they exist only so the label functions
 * match the RowScope-typed slot lambdas.
 */
@Suppress("UnusedReceiverParameter")
internal object OtpPromptContentSingletons {
  val continueLabelLambda: @Composable RowScope.() -> Unit = @Composable { continueLabel() }

  val resendOtpLabelLambda: @Composable RowScope.() -> Unit =
      @Composable { resendOtpLabel() }

  val timedOtpPromptLambda: @Composable () -> Unit = @Composable { otpPromptTimedContent() }

  val otpPromptNoTimerLambda: @Composable () -> Unit = @Composable { otpPromptNoTimerContent() }

  val otpPromptDefaultLambda: @Composable () -> Unit = @Composable { otpPromptFixedCode() }

  val otpPromptPresetLambda: @Composable () -> Unit = @Composable { otpPromptPresetContent() }

  @Composable
  private fun RowScope.continueLabel() {
    Text(stringResource(StringRes.label_continue))
  }

  @Composable
  private fun RowScope.resendOtpLabel() {
    Text(stringResource(StringResources.label_resend_otp))
  }

  @Composable
  private fun otpPromptTimedContent() {
    // SampleData.phoneNumbers.first() throws if the list is empty, and the cast throws if that
    // entry is not a ValidPhoneNumber; the same applies to every variant in this object.
    OtpPromptContent(
        uiState =
            OtpPrompt(
                phoneNumber = SampleData.phoneNumbers.first() as ValidPhoneNumber,
                otpCharacterCount = 4,
                otpSendingState =
                    OtpSendingState.Delivered(
                        Clock.getClock().now().toStdlibInstant() +
                            69.seconds,
                    ),
            ),
        eventSink = ::onIgnoredTimedEvent,
    )
  }

  @Composable
  private fun otpPromptNoTimerContent() {
    // Instant.DISTANT_PAST lies before any clock reading, so this prompt is Delivered with an
    // expiry that has already passed.
    OtpPromptContent(
        uiState =
            OtpPrompt(
                phoneNumber = SampleData.phoneNumbers.first() as ValidPhoneNumber,
                otpCharacterCount = 4,
                otpSendingState = OtpSendingState.Delivered(expiresAt = Instant.DISTANT_PAST),
            ),
        eventSink = ::onIgnoredNoTimerEvent,
    )
  }

  @Composable
  private fun otpPromptFixedCode() {
    // The four-character "1234" matches otpCharacterCount; no sending state is passed here, so
    // OtpPrompt's own default applies.
    OtpPromptContent(
        uiState =
            OtpPrompt(
                phoneNumber = SampleData.phoneNumbers.first() as ValidPhoneNumber,
                otpCharacterCount = 4,
                otpInputState = TextFieldState("1234"),
            ),
        eventSink = ::onIgnoredEvent,
    )
  }

  @Composable
  private fun otpPromptPresetContent() {
    // Same prefilled code as the fixed-code variant, but with the sending state explicitly set to
    // Idle.
    OtpPromptContent(
        uiState =
            OtpPrompt(
                phoneNumber = SampleData.phoneNumbers.first() as ValidPhoneNumber,
                otpCharacterCount = 4,
                otpSendingState = OtpSendingState.Idle,
                otpInputState = TextFieldState("1234"),
            ),
        eventSink = ::onIgnoredPresetEvent,
    )
  }

  /**
   * Each handler accepts any LoginEvent and returns without effect, so every sample gets its own
   * distinct function reference.
   */
  internal fun onIgnoredEvent(event: LoginEvent) {}

  internal fun onIgnoredPresetEvent(event: LoginEvent) {}

  internal fun onIgnoredTimedEvent(event: LoginEvent) {}

  internal fun onIgnoredNoTimerEvent(event: LoginEvent) {}
}
