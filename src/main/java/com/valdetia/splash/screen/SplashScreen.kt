/*
 * Shows the app-startup screen for the current SplashUiState: a retry button with a snackbar
 * message, a loading indicator, a forced or optional update prompt, or no visible content while it
 * hands control to the host. Retry and Skip go back to the presenter through eventSink. Finished
 * startup, required login and exiting the app go straight to the host callbacks. The splash image
 * is drawn in a second full-size Box that is composed after the state content, so it sits above it
 * in the centre.
 */
package com.valdetia.splash.screen

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.appupdate.presentation.screen.ForcedAppUpdateScreen
import com.valdetia.appupdate.presentation.screen.OptionalAppUpdateScreenWithViewModel
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffectUniform
import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.splash.R
import com.valdetia.splash.presenter.SplashEvent
import com.valdetia.splash.presenter.SplashUiState
import app.design.component.ValdeTiaLoadingIndicator
import designsystem.PrimaryButton

@Composable
fun SplashScreen(
    uiState: SplashUiState,
    eventSink: (SplashEvent) -> Unit,
    onAppStartupDone: (Boolean) -> Unit,
    onLoginRequired: () -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    onExitApplicationRequired: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Asks for light system-bar icons, which suit the tertiary background.
    SystemBarsAppearanceEffectUniform(useDarkIcons = false)
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.tertiary,
    ) {
        // The inset and 16dp padding keep the bottom-aligned button and indicator clear of the
        // system bars. The image Box below has no padding, so the image is centred on the whole
        // screen.
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .systemBarsPadding()
                    .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            when (uiState) {
                is SplashUiState.Message -> {
                    PrimaryButton(
                        onClick = { eventSink(SplashEvent.Retry) },
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                    ) {
                        Text(text = stringResource(R.string.retry))
                    }
                    // The snackbar shows the message while the retry button stays on screen until
                    // Retry produces a new state.
                    ShowingMessageEffect(uiState.message, snackbarHostState)
                }

                SplashUiState.Loading -> {
                    ValdeTiaLoadingIndicator(
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 16.dp),
                        color = LocalContentColor.current,
                    )
                }

                is SplashUiState.Done -> {
                    // Keyed on Unit, the effect runs once each time this branch is entered, not on
                    // every recomposition. If result changes while the state stays Done, the
                    // effect still sees the value it captured at launch.
                    LaunchedEffect(Unit) {
                        onAppStartupDone(uiState.result)
                    }
                }
                SplashUiState.LoginRequired -> {
                    LaunchedEffect(Unit) {
                        onLoginRequired()
                    }
                }

                is SplashUiState.AppUpdateRequired -> {
                    // Logs "shown" once per entry into this branch, for both forced and optional
                    // updates. Changing isOptional while the branch is shown does not log it
                    // again.
                    LaunchedEffect(Unit) {
                        AnalyticsTracker.track("shown")
                    }
                    // Dismissing a forced update closes the app. Dismissing an optional one sends
                    // Skip so the presenter can carry on with startup.
                    if (!uiState.isOptional) {
                        ForcedAppUpdateScreen(
                            onDismiss = {
                                AnalyticsTracker.track("exit")
                                onExitApplicationRequired()
                            },
                        )
                    } else {
                        OptionalAppUpdateScreenWithViewModel(
                            onDismiss = {
                                AnalyticsTracker.track("skipped")
                                eventSink(SplashEvent.Skip)
                            },
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The image is decorative (null content description) and tagged "splashImage" so UI
            // tests can find it.
            Image(
                painterResource(R.drawable.ic_splash),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(288.dp)
                        .testTag("splashImage"),
            )
        }
    }
}
