/*
 * Renders the developer settings screen from a single DeveloperSettingsUiState inside a Scaffold
 * whose top bar gets onBackPress. Loading shows a centered spinner, Loaded shows a scrollable
 * form, and Finished triggers a one-shot navigation callback. User edits leave as
 * DeveloperSettingsEvent values through eventSink, while Restart calls its callback directly and
 * copy is handled locally with the clipboard and a toast. The screen keeps no state of its own
 * apart from the scroll position, so onLogoutRequired fires only once the presenter moves the
 * state to Finished.
 */
package com.valdetia.settings.developer.screen

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffectUniform
import com.valdetia.common.presentation.R
import com.valdetia.settings.developer.presenter.DeveloperSettingsEvent
import com.valdetia.settings.developer.presenter.DeveloperSettingsUiState
import app.design.component.Button
import designsystem.CircularProgressIndicator
import designsystem.HorizontalDivider
import designsystem.OutlinedButton
import strings.R as StringsR
import toolbar.DeveloperSettingsTopBar

/**
 * State changes happen only through eventSink. The navigation callbacks are invoked here directly
 * and never alter uiState.
 */
@Composable
fun DeveloperSettingsScreen(
    uiState: DeveloperSettingsUiState,
    eventSink: (DeveloperSettingsEvent) -> Unit,
    onRestartApplicationRequired: () -> Unit,
    onLogoutRequired: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SystemBarsAppearanceEffectUniform(true)

    Scaffold(
        modifier = modifier,
        topBar = {
            DeveloperSettingsTopBar(
                title = stringResource(id = R.string.label_developer_settings),
                onBackPress = onBackPress,
            )
        },
    ) { innerPadding ->
        when (uiState) {
            // The Box is padded by innerPadding, so the spinner is centered in the area below the
            // top bar.
            DeveloperSettingsUiState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is DeveloperSettingsUiState.Loaded -> {
                // environment is the currently selected entry, shown against the options in
                // channels.
                val settings = uiState.environment
                // The paddings come after verticalScroll, so they are applied inside the scrolling
                // content and scroll with it rather than staying fixed.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(innerPadding)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each callback only wraps the changed value in its matching event. The
                    // displayed values change only when the presenter emits a new Loaded state.
                    EnvironmentSection(
                        environments = uiState.channels,
                        selectedEnvironment = settings,
                        onEnvironmentChanged = {
                            eventSink(DeveloperSettingsEvent.EnvironmentChanged(it))
                        },
                        baseUrl = uiState.baseUrl,
                        onBaseUrlChanged = {
                            eventSink(DeveloperSettingsEvent.BaseUrlChanged(it))
                        },
                    )

                    HorizontalDivider(Modifier.padding(vertical = 8.dp))

                    ChannelList(
                        channels = uiState.featureChannels,
                        onChannelSelected = {
                            eventSink(DeveloperSettingsEvent.ChannelSelected(it))
                        },
                    )

                    HorizontalDivider(Modifier.padding(vertical = 8.dp))

                    // These locals are read here in composable scope because the onClick lambda is
                    // not composable. The lambda captures these instances for later use.
                    val clipboardManager = LocalClipboardManager.current
                    val context = LocalContext.current
                    // CopyButton supplies the string to copy. It is put on the system clipboard,
                    // and a short toast confirms the copy.
                    CopyButton(
                        onClick = {
                            clipboardManager.setText(AnnotatedString(it))
                            Toast.makeText(context, StringsR.string.message_copied, Toast.LENGTH_SHORT).show()
                        },
                    )

                    Spacer(Modifier.height(8.dp))

                    Spacer(Modifier.weight(1f))

                    // Logout is disabled when isLoggedIn is false. Pressing it only sends the
                    // event, and navigation waits for a Finished state.
                    Button(
                        onClick = {
                            eventSink(DeveloperSettingsEvent.Logout)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = uiState.isLoggedIn,
                    ) {
                        Text(text = "Logout")
                    }
                    Spacer(Modifier.height(12.dp))

                    // Restart bypasses eventSink and calls onRestartApplicationRequired at once.
                    // It is drawn in the error color and shares the isLoggedIn gate with Logout.
                    OutlinedButton(
                        onClick = onRestartApplicationRequired,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = uiState.isLoggedIn,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = MaterialTheme.colorScheme.error,
                        ),
                    ) {
                        Text(text = "Restart")
                    }
                }
            }

            is DeveloperSettingsUiState.Finished -> {
                // The Unit key makes the effect run once each time this branch enters composition,
                // not on every recomposition. A later Finished value that arrives while the branch
                // stays shown does not relaunch it. isLogout() picks logout, and any other
                // Finished outcome restarts the application.
                LaunchedEffect(Unit) {
                    if (uiState.isLogout()) {
                        onLogoutRequired()
                    } else {
                        onRestartApplicationRequired()
                    }
                }
            }
        }
    }
}
