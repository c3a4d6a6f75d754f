/*
 * Provides a preview of the disability screen and the register button label, each also wrapped in
 * a composable lambda that is stored once on the object.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityEvent2
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityUiState

internal object DisabilityScreenSingletons {
  @Composable
  fun RegisterButtonContent() {
    Text(
      text = stringResource(Strings.label_register),
    )
  }

  /**
   * Typed with a RowScope receiver so it fits a button's content slot; the label itself reads
   * nothing from the scope.
   */
  val registerButtonLambda: @Composable RowScope.() -> Unit =
    @Composable {
      RegisterButtonContent()
    }

  @Composable
  fun DisabilityPreview() {
    // Uses a default-constructed state and no-op handlers, so the preview shows the screen's
    // initial state and ignores all input.
    DisabilityScreen(
      onBackPress = ::noopAction,
      uiState = DisabilityUiState(),
      eventSink = ::ignoreDisabilitySelection,
      snackbarHostState = SnackbarHostState(),
    )
  }

  fun noopAction() {
  }

  fun ignoreDisabilitySelection(it: DisabilityEvent2) {
  }

  val previewLambda: @Composable () -> Unit =
    @Composable {
      DisabilityPreview()
    }
}
