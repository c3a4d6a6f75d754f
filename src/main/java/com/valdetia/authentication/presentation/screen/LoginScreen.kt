/*
 * Renders the login flow as one screen that switches on LoginState: a phone-number prompt, a
 * static password or OTP prompt, or a logged-in state that hands off through onUserLoggedIn. User
 * input and in-flow back navigation go out as LoginEvent values through eventSink, while leaving
 * the flow through onBackPress happens only from the phone-number step. For prompt states,
 * blockReason drives either a details bottom sheet, when isBlockStatusBottomSheetOpen is true, or
 * otherwise an effect that opens the URL mapped from the block reason's action. Pending
 * userMessages are shown in the given snackbar host and reported back as dismissed.
 */
package com.valdetia.authentication.presentation.screen

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import account.restriction.BlockReasonAction
import restriction.BlockReasonActionLinks
import rennovan.presentation.screen.BanBlockDetailsBottomSheet
import app.authentication.content.OtpPromptContent
import app.authentication.content.StaticPasswordPromptContent
import app.authentication.content.PhoneNumberPromptContent
import com.valdetia.rennovan.domain.model.ActionType
import com.valdetia.authentication.presentation.presenter.LoginEvent
import com.valdetia.authentication.presentation.presenter.LoginState
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.navigation.OpeningUriEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect

@Composable
fun LoginScreen(
    snackbarHostState: SnackbarHostState,
    uiState: LoginState,
    eventSink: (LoginEvent) -> Unit,
    onJoinValdeTiaClick: () -> Unit,
    onUserLoggedIn: () -> Unit,
    onBackPress: () -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Computed once and shared by the back handler and the top bar so both agree on whether back
    // leaves the screen or steps back inside the flow.
    val isPhoneNumber = uiState is LoginState.PhoneNumberPrompt
    // Disabled on the phone-number step, so the system back press there is not intercepted; on
    // password or OTP steps it becomes a BackEvent for the presenter.
    BackHandler(enabled = !isPhoneNumber) {
        eventSink.emitBackPress()
    }
    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))
    Scaffold(
        modifier = modifier,
        topBar = {
            uiState.navigationIconContent(
                isPhoneNumber = isPhoneNumber,
                onBackPress = onBackPress,
                eventSink = eventSink
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { contentPadding ->
        LoginContent(
            uiState = uiState,
            eventSink = eventSink,
            onJoinValdeTiaClick = onJoinValdeTiaClick,
            onDeveloperSettingsClick = onDeveloperSettingsClick,
            onUserLoggedIn = onUserLoggedIn,
            contentPadding = contentPadding,
        )
    }

    // Each message shown in the snackbar is sent back as DismissMessage carrying that same
    // message, so the presenter can drop it from userMessages.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
    ) { eventSink(LoginEvent.DismissMessage(it)) }

    // The sheet needs all three: a prompt state, the open flag and a non-null blockReason; if any
    // one is missing, nothing is shown.
    if (uiState is LoginState.PromptState && uiState.isBlockStatusBottomSheetOpen) {
        uiState.blockReason?.let { blockReason ->
            BanBlockDetailsBottomSheet(
                blockReason = blockReason,
                imageUrl = blockReason.imageUrl,
                onDismissRequest = { ignoreAction() },
                onActionClick = { eventSink.handleAction(it) }
            )
        }
    }

    // Runs only while the sheet is closed. Any null along blockReason, action, mapped URL yields
    // no uri and no effect, so the opening effect is skipped.
    if (uiState is LoginState.PromptState && !uiState.isBlockStatusBottomSheetOpen) {
        val uri =
            uiState.blockReason?.action?.let { BlockReasonActionLinks.url(it) }?.let { Uri.parse(it) }
        uri?.let {
            OpeningUriEffect(uri = it) { ignoreUriOpened() }
        }
    }
}

private fun ((LoginEvent) -> Unit).emitBackPress() = invoke(LoginEvent.BackEvent)

@Composable
private fun LoginState.navigationIconContent(
    isPhoneNumber: Boolean,
    onBackPress: () -> Unit,
    eventSink: (LoginEvent) -> Unit,
) = LoginTopAppBar(
    onNavigationClick = {
        onNavigationClick(isPhoneNumber, onBackPress, eventSink)
    },
    icon = if (this is LoginState.PhoneNumberPrompt) Icons.Rounded.Close else Icons.AutoMirrored.Rounded.ArrowBack,
)

/**
 * Mirrors the system back handling: the phone step calls onBackPress, every other state emits
 * BackEvent, the same event BackHandler sends.
 */
private fun onNavigationClick(
    isPhoneNumber: Boolean,
    onBackPress: () -> Unit,
    eventSink: (LoginEvent) -> Unit,
) {
    if (isPhoneNumber) {
        onBackPress()
    } else {
        eventSink(LoginEvent.BackEvent)
    }
}

@Composable
private fun LoginContent(
    uiState: LoginState,
    eventSink: (LoginEvent) -> Unit,
    onJoinValdeTiaClick: () -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    onUserLoggedIn: () -> Unit,
    contentPadding: PaddingValues,
) {
    // Exhaustive over LoginState; each prompt gets the Scaffold insets plus a fixed 16dp margin.
    when (uiState) {
        is LoginState.PhoneNumberPrompt -> PhoneNumberPromptContent(
            uiState = uiState,
            eventSink = eventSink,
            onJoinValdeTiaClick = onJoinValdeTiaClick,
            onDeveloperSettingsClick = onDeveloperSettingsClick,
            modifier = Modifier
                .padding(paddingValues = contentPadding)
                .padding(16.dp)
        )

        is LoginState.PromptState.StaticPasswordPrompt -> StaticPasswordPromptContent(
            uiState = uiState,
            eventSink = eventSink,
            modifier = Modifier
                .padding(paddingValues = contentPadding)
                .padding(16.dp)
        )

        is LoginState.PromptState.OtpPrompt -> OtpPromptContent(
            uiState = uiState,
            eventSink = eventSink,
            modifier = Modifier
                .padding(paddingValues = contentPadding)
                .padding(16.dp)
        )

        // Keyed on the callback, so it fires once on entering UserLoggedIn and again only if a
        // different onUserLoggedIn instance is passed while still in that state.
        LoginState.UserLoggedIn -> LaunchedEffect(key1 = onUserLoggedIn) {
            onUserLoggedIn()
        }
    }
}

private fun ignoreAction() {}

/**
 * LegalLink maps to ActionType.URL and ComplaintReason maps to ActionType.DISMISS; SecurityReason
 * sends no event, so clicking it changes nothing here.
 */
private fun ((LoginEvent) -> Unit).handleAction(blockReasonAction: BlockReasonAction) {
    when (blockReasonAction) {
        is BlockReasonAction.LegalLink -> invoke(LoginEvent.ActionClicked(ActionType.URL))
        is BlockReasonAction.ComplaintReason -> invoke(LoginEvent.ActionClicked(ActionType.DISMISS))
        BlockReasonAction.SecurityReason -> Unit
    }
}

private fun ignoreUriOpened() {}

@Composable
internal fun LoginTopAppBar(
    onNavigationClick: () -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) {
    // The title is left empty, so the bar shows only the navigation button chosen by the caller.
    MediumTopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            TopAppBarNavigationButton(onNavigationClick, icon)
        },
    )
}

@Composable
private fun TopAppBarNavigationButton(onNavigationClick: () -> Unit, icon: ImageVector) {
    IconButton(onClick = onNavigationClick) {
        TopAppBarIcon(icon)
    }
}

@Composable
private fun TopAppBarIcon(imageVector: ImageVector) {
    Icon(
        imageVector = imageVector,
        contentDescription = "Back press"
    )
}
