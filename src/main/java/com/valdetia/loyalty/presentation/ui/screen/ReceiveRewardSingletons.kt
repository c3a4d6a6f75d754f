/*
 * Renders receiveRewardBottomSheet through a lambda field, using state from LoyaltyPresenter. The
 * sheet starts expanded, with no-op handlers and no initial reward failure. A second lambda field
 * renders nothing.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.runtime.Composable

import com.valdetia.loyalty.presentation.presenter.LoyaltyPresenter

// Composable lambdas used by the receive-reward bottom sheet, including its preview.
internal object ReceiveRewardSingletons {
  val sheetLambda: @Composable () -> Unit = { sheetContent() }

  val emptySheetLambda: @Composable () -> Unit = { emptySheetContent() }

  @Composable
  private fun sheetContent() {
    val uiState = LoyaltyPresenter.buildState()
    receiveRewardBottomSheet(
      uiState = uiState,
      sheetExpanded = true,
      onEvent = { },
      onSheetDismissRequest = { },
      initiallyFailReward = false,
      initiallyBackOnClick = true,
    )
  }

  /**
   * This draws nothing, for slots that need a composable but should show no sheet content.
   */
  @Composable
  private fun emptySheetContent() {
  }
}
