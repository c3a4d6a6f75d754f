/*
 * Stores a continue label and a sample static-password prompt as composable lambdas held in an
 * object. The prompt lambda renders StaticPasswordPromptContent for the first sample phone number,
 * and its events go to a function that ignores them.
 */
package app.authentication.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.PhoneNumber.ValidPhoneNumber
import app.model3.SampleData
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState.PromptState.StaticPasswordPrompt
import com.valdetia.common.presentation.StringRes

/**
 * The continue label never uses its RowScope receiver.
 */
@Suppress("UnusedReceiverParameter")
internal object StaticPasswordPromptContentSingletons {
  val continueLabelLambda: @Composable RowScope.() -> Unit = @Composable { continueLabel() }

  val staticPasswordPromptLambda: @Composable () -> Unit =
      @Composable { staticPasswordPromptContent() }

  @Composable
  private fun RowScope.continueLabel() {
    Text(stringResource(StringRes.label_continue))
  }

  @Composable
  private fun staticPasswordPromptContent() {
    StaticPasswordPromptContent(
        uiState = StaticPasswordPrompt(
            phoneNumber = SampleData.phoneNumbers.first() as ValidPhoneNumber,
        ),
        eventSink = ::onIgnoredStaticPasswordEvent,
    )
  }

  /**
   * Accepts any LoginEvent and does nothing with it.
   */
  private fun onIgnoredStaticPasswordEvent(event: LoginEvent) {}
}
