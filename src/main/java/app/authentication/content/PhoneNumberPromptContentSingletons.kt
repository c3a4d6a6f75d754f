/*
 * Stores sample phone-number prompt screens and their join and retry labels as composable lambdas
 * held in an object, so each read returns the same instance. Both screen variants render
 * PhoneNumberPromptContent from a PhoneNumberPrompt. They differ only in whether the login
 * configuration state is Loading or Error. Every event and click is routed to functions that do
 * nothing.
 */
package app.authentication.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.login.StringResources
import com.valdetia.authentication.presentation.presenter.LoginConfigurationState
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState.PhoneNumberPrompt
import com.valdetia.common.presentation.StringRes

/**
 * The labels ignore their RowScope receiver; it is there only to fit the RowScope slot lambda
 * type.
 */
@Suppress("UnusedReceiverParameter")
internal object PhoneNumberPromptContentSingletons {
  val joinLabelLambda: @Composable RowScope.() -> Unit =
      @Composable { joinLabel() }

  val retryLabelLambda: @Composable RowScope.() -> Unit = @Composable { retryLabel() }

  val phoneNumberPromptLambda: @Composable () -> Unit =
      @Composable { phoneNumberPromptContent() }

  val phoneNumberPromptErrorLambda: @Composable () -> Unit =
      @Composable { phoneNumberPromptErrorContent() }

  @Composable
  private fun RowScope.joinLabel() {
    Text(stringResource(StringResources.message_join_snapp_box))
  }

  @Composable
  private fun RowScope.retryLabel() {
    Text(stringResource(StringRes.label_retry))
  }

  @Composable
  private fun phoneNumberPromptContent() {
    // Only loginConfigurationState is supplied, so every other PhoneNumberPrompt field takes its
    // default.
    PhoneNumberPromptContent(
        uiState =
            PhoneNumberPrompt(
                loginConfigurationState = LoginConfigurationState.Loading,
            ),
        eventSink = ::onIgnoredPhoneEvent,
        onJoinValdeTiaClick = ::onIgnoredPhoneAction,
        onDeveloperSettingsClick = ::onIgnoredPhoneSecondAction,
    )
  }

  @Composable
  private fun phoneNumberPromptErrorContent() {
    PhoneNumberPromptContent(
        uiState =
            PhoneNumberPrompt(
                loginConfigurationState = LoginConfigurationState.Error,
            ),
        eventSink = ::onIgnoredErrorEvent,
        onJoinValdeTiaClick = ::onIgnoredErrorAction,
        onDeveloperSettingsClick = ::onIgnoredErrorSecondAction,
    )
  }

  /**
   * These handlers discard their input; each variant gets its own separate function references for
   * the event sink and both click callbacks.
   */
  internal fun onIgnoredPhoneEvent(event: LoginEvent) {}

  private fun onIgnoredPhoneAction() {}

  private fun onIgnoredPhoneSecondAction() {}

  internal fun onIgnoredErrorEvent(event: LoginEvent) {}

  private fun onIgnoredErrorAction() {}

  private fun onIgnoredErrorSecondAction() {}
}
