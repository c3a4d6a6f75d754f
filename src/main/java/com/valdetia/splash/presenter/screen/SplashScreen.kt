/*
 * Draws the splash screen: a centered logo, with a bottom-anchored column on top of it whose
 * content is chosen by the current SplashState, followed by the app version. The caller owns the
 * state. Button taps are sent back as SplashAction values through eventSink, while finished states
 * fire the navigation callbacks once from inside LaunchedEffect blocks. The states map as follows:
 * loading shows a spinner, a config failure shows a retry button and a snackbar, an available
 * update shows forced or optional update UI, and a loaded config finishes startup unless a
 * VPN-blocking config keeps the user on a retry panel. Checkpoints are recorded when the screen is
 * shown and when it completes.
 */
package com.valdetia.splash.presenter.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.analytics.AppUpdateReporter
import app.design.component.Button
import app.design.component.ValdeTiaLoadingIndicator
import app.theme.ValdeTiaTheme
import app.update.AppUpdateDrawableIds
import app.update.AppUpdateStringIds
import com.valdetia.common.presentation.StringRes

import com.valdetia.common.presentation.analytics.CheckpointTracker
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingSingleMessageEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.splash.presenter.SplashAction
import com.valdetia.splash.presenter.SplashState
import remoteconfig.RemoteConfig
import app.config.feature2.NetworkAccessConfig

/**
 * Entry point. It records the shown checkpoint, sets the system bar appearance and paints the
 * themed surface. All flow decisions are delegated to SplashScreenContent, which receives every
 * callback unchanged.
 */
@Composable
internal fun SplashScreen(
    versionName: String,
    uiState: SplashState,
    eventSink: (SplashAction) -> Unit,
    onAppStartupDone: (RemoteConfig) -> Unit,
    onLoginRequired: () -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    onExitApplicationRequired: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    updateSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Keyed on Unit, so the checkpoint is recorded once per entry into composition. Later
    // recompositions caused by state changes do not record it again.
    LaunchedEffect(Unit) { CheckpointTracker.recordCheckpoint("splash screen shown") }
    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))
    Surface(
        modifier = modifier,
        color = ValdeTiaTheme.colorScheme.surface,
        contentColor = ValdeTiaTheme.colorScheme.onSurface,
    ) {
        SplashScreenContent(
            uiState = uiState,
            eventSink = eventSink,
            snackbarHostState = snackbarHostState,
            onLoginRequired = onLoginRequired,
            onExitApplicationRequired = onExitApplicationRequired,
            updateSheetState = updateSheetState,
            onAppStartupDone = onAppStartupDone,
            onDeveloperSettingsClick = onDeveloperSettingsClick,
            versionName = versionName,
        )
    }
}

/**
 * Emits two sibling layouts, a Box and a Column, directly into the Surface. Both fill the whole
 * area, so the Column is drawn over the logo, and the logo stays centered whatever the bottom
 * content is.
 */
@Suppress("LongParameterList")
@Composable
private fun SplashScreenContent(
    uiState: SplashState,
    eventSink: (SplashAction) -> Unit,
    snackbarHostState: SnackbarHostState,
    onLoginRequired: () -> Unit,
    onExitApplicationRequired: () -> Unit,
    updateSheetState: SheetState,
    onAppStartupDone: (RemoteConfig) -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    versionName: String,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(AppUpdateDrawableIds.snapp_box_logo_fa),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(288.dp)
                .testTag("splashImage"),
        )
    }
    // Arrangement.Bottom pushes the state content and the version label to the bottom edge.
    // systemBarsPadding keeps them clear of the navigation and status bars.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (uiState) {
            SplashState.LoadingRemoteConfigInProgress -> {
                ValdeTiaLoadingIndicator(
                    modifier = Modifier.height(52.dp).padding(horizontal = 16.dp),
                    color = LocalContentColor.current,
                )
            }

            is SplashState.LoadingRemoteConfigFailed -> {
                // Retry sends CheckAppUpdate rather than a separate reload action, so the whole
                // startup check runs again from the presenter.
                Button(
                    onClick = { eventSink(SplashAction.CheckAppUpdate) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = ValdeTiaTheme.colorScheme.onSurface,
                        contentColor = ValdeTiaTheme.colorScheme.surface,
                    ),
                ) {
                    Text(text = stringResource(StringRes.label_retry))
                }
                // The failure reason is shown only while this branch is composed. Leaving the
                // failed state removes the effect.
                ShowingSingleMessageEffect(
                    message = uiState.reason,
                    snackbarHostState = snackbarHostState,
                )
            }

            SplashState.LoginRequired -> {
                // Keyed on Unit, so onLoginRequired fires once while the state stays
                // LoginRequired, even across recompositions. It fires again only if the branch
                // leaves composition and comes back.
                LaunchedEffect(Unit) {
                    CheckpointTracker.recordCheckpoint("splash screen complete")
                    onLoginRequired()
                }
            }

            is SplashState.AppUpdateAvailable -> {
                // This effect sits outside the isForce check, so "shown" is reported once per
                // entry into this branch. It does not report again if only isForce changes between
                // recompositions.
                LaunchedEffect(Unit) {
                    CheckpointTracker.recordCheckpoint("splash screen complete")
                    AppUpdateReporter.report("shown")
                }
                // In the forced case the only way out is refusing, which reports "exit" and asks
                // the host to close the app. In the optional case skipping reports "skipped" and
                // sends SkipUpdateWarning, and the presenter decides the next state.
                if (uiState.isForce) {
                    DefaultForceAppUpdateUi(
                        uiState = uiState,
                        onRefuseToUpdate = {
                            AppUpdateReporter.report("exit")
                            onExitApplicationRequired()
                        },
                    )
                } else {
                    DefaultOptionalAppUpdateUi(
                        uiState = uiState,
                        sheetState = updateSheetState,
                        onUpdateSkip = {
                            AppUpdateReporter.report("skipped")
                            eventSink(SplashAction.SkipUpdateWarning)
                        },
                    )
                }
            }

            is SplashState.RemoteConfigLoaded -> {
                // A missing network access config is treated the same as Unrestricted: startup
                // completes straight away.
                when (val networkAccessConfig = uiState.networkAccessConfig) {
                    null, NetworkAccessConfig.Unrestricted -> {
                        AppStartupDoneEffect(uiState.config, networkAccessConfig, onAppStartupDone)
                    }

                    is NetworkAccessConfig.VpnWarning -> {
                        // The warning snackbar and the startup effect start in the same
                        // composition. Startup does not wait for the message to be shown or
                        // dismissed.
                        ShowingSingleMessageEffect(
                            message = UserMessage(
                                content = UiString.ofLiteral(networkAccessConfig.message),
                                tone = UserMessage.Tone.Warning,
                            ),
                            snackbarHostState = snackbarHostState,
                        )
                        AppStartupDoneEffect(uiState.config, networkAccessConfig, onAppStartupDone)
                    }

                    is NetworkAccessConfig.VpnBlocking -> {
                        // No startup effect is launched here. The screen stays on this panel until
                        // RetryVpnDetection leads the presenter to emit a different state.
                        VpnBlockingContent(
                            vpnBlocking = networkAccessConfig,
                            onRetry = { eventSink(SplashAction.RetryVpnDetection) },
                        )
                    }
                }
            }
        }
        // Drawn after the when block, so the version label appears below the content of every
        // state.
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(AppUpdateStringIds.x_version_name, versionName),
            style = ValdeTiaTheme.legacyTypography.bodySmall,
        )
    }
}

/**
 * Keyed on both config and networkAccessConfig. Recomposing with equal values does not call
 * onAppStartupDone again, but a new config, or a change from null to Unrestricted, restarts the
 * effect. That records another checkpoint and calls the callback again.
 */
@Composable
private fun AppStartupDoneEffect(
    config: RemoteConfig,
    networkAccessConfig: NetworkAccessConfig?,
    onAppStartupDone: (RemoteConfig) -> Unit,
) {
    LaunchedEffect(config, networkAccessConfig) {
        CheckpointTracker.recordCheckpoint("splash screen complete")
        onAppStartupDone(config)
    }
}

/**
 * Shows the title and message from the VpnBlocking config as given, centered above a full-width
 * retry button. The padding is applied to the outer Column, so the texts and the button share the
 * same 16dp side inset.
 */
@Composable
private fun VpnBlockingContent(
    vpnBlocking: NetworkAccessConfig.VpnBlocking,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = vpnBlocking.title,
            modifier = Modifier.fillMaxWidth(),
            style = ValdeTiaTheme.legacyTypography.titleLarge,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = vpnBlocking.message,
            modifier = Modifier.fillMaxWidth(),
            style = ValdeTiaTheme.legacyTypography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        // The test tag lets UI tests find and click the retry button. It uses the same inverted
        // colors as the config-failure retry button.
        Button(
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth().testTag("vpnBlockingRetryButton"),
            colors = ButtonDefaults.textButtonColors(
                containerColor = ValdeTiaTheme.colorScheme.onSurface,
                contentColor = ValdeTiaTheme.colorScheme.surface,
            ),
        ) {
            Text(text = stringResource(StringRes.label_try_again))
        }
    }
}
