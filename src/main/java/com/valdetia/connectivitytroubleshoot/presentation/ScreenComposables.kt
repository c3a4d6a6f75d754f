/*
 * Keeps composable lambdas as object fields so each is created once and reused: four plain
 * HorizontalDivider items for a lazy list and a preview entry point.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

object ScreenComposables {
    val headerDividerLambda: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val firstDividerLambda: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val secondDividerLambda: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val thirdDividerLambda: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val screenPreviewLambda: @Composable () -> Unit = { ScreenPreviewContent() }

    @Composable
    private fun ScreenPreviewContent() {
        // Renders the screen with a default ConnectivityTroubleshootUiState, a new
        // SnackbarHostState and do-nothing handlers, so the preview shows every step at
        // InitialState and reacts to no input.
        ConnectivityTroubleshootScreen(
            ConnectivityTroubleshootUiState(),
            { onIgnoredEvent(it) },
            { onFirstAction() },
            { onSecondAction() },
            { onThirdAction() },
            SnackbarHostState()
        )
    }

    /**
     * These bodies are empty, so events and actions raised from the preview are discarded.
     */
    private fun onIgnoredEvent(event: ConnectivityTroubleshootEvent) {}
    private fun onFirstAction() {}
    private fun onSecondAction() {}
    private fun onThirdAction() {}
}
