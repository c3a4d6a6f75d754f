/*
 * Registers the survey destination in a navigation graph: a Hilt view model's UI state drives the
 * survey screen, screen events go back through its event sink, and media permission and back
 * actions are handed to the caller's callbacks.
 */
package com.valdetia.survey.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valdetia.media.picker.AndroidMediaPicker
import com.valdetia.media.picker.localMediaPicker as LocalMediaPicker
import com.valdetia.survey.presentation.screen.SurveyScreen

fun NavGraphBuilder.addSurveyScreen(
    snackbarHostState: SnackbarHostState,
    onAddMediaEvent: () -> Unit,
    onNavigateToNextScreen: () -> Unit,
) {
    composable<InAppSurveyDestination> {
        val viewModel = hiltViewModel<SurveyViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen gets no
        // state updates.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The survey screen picks images through the Android media picker
        CompositionLocalProvider(LocalMediaPicker provides AndroidMediaPicker()) {
            // A back press calls onNavigateToNextScreen, as this destination takes no separate
            // back callback.
            SurveyScreen(
                uiState = uiState,
                eventSink = viewModel.eventSink,
                snackbarHostState = snackbarHostState,
                onRequestMediaPermissions = onAddMediaEvent,
                onBackPress = onNavigateToNextScreen,
            )
        }
    }
}
