/*
 * Shows a screen asking the user to complete their registration documents, with its title,
 * description and main button label chosen by the registration status. Every piece of data comes
 * from uiState, and every user action goes back to the presenter through eventSink. The main
 * button may start a media permission request, and it always asks for a document bundle. When
 * uiState holds a bundle and shouldAskForCameraPermission is false, SupportActivity is launched
 * with that bundle as extras. When SupportActivity returns with any result, this screen is closed
 * through onBackPress.
 */
package com.valdetia.useraccount.presentation.screen

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.support.SupportActivity
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentEvent
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentEvent.BundleCaptured as BundleCapturedEvent
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentEvent.CheckMediaPermissions as CheckMediaPermissionsEvent
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentEvent.CreateCompleteDocumentIntentBundle as CreateCompleteDocumentIntentBundleEvent
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentEvent.UserMessageShown as UserMessageShownEvent
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentUiState
import app.design.component.Button as SnappBoxButton
import app.design.component.outlinedButton as SnappBoxSecondaryButton
import navigation.result.NavigationResultHandler
import app.theme.ValdeTiaTheme
import analytics.reporting.AnalyticsProvider

@Composable
internal fun CompleteDocumentsScreen(
    snackbarHostState: SnackbarHostState,
    uiState: CompleteDocumentUiState,
    eventSink: (CompleteDocumentEvent) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Listens for a Boolean navigation result under the key "MEDIA_PERMISSIONS_GRANTED". Only true
    // sends CheckMediaPermissions. On false nothing is sent, so a waiting bundle is not launched
    // from here.
    NavigationResultHandler(
        "MEDIA_PERMISSIONS_GRANTED"
    ) { granted: Boolean ->
        if (granted) {
            eventSink(CheckMediaPermissionsEvent)
        }
    }

    SystemBarsAppearanceEffect(
        SystemBarAppearance.createUniform(isLight = true)
    )

    Scaffold(
        topBar = {
            CompleteDocumentsTopBar(onBackPress)
        },
        modifier = modifier,
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { innerPadding ->
        CompleteDocumentsContent(
            status = uiState.registrationStatus,
            modifier = Modifier
                .padding(innerPadding)
                .padding(
                    horizontal = 20.dp,
                    vertical = 32.dp,
                ),
            onPrimaryAction = {
                if (uiState.shouldAskForCameraPermission == true) {
                    // The permission request does not block the click, so the bundle event below
                    // is sent in the same click. Whether SupportActivity opens is decided only by
                    // the LaunchedEffect gate further down.
                    onRequestMediaPermissions()
                }
                eventSink(CreateCompleteDocumentIntentBundleEvent(uiState.vehicleType))
            },
            onCancel = onBackPress
        )

        val context = LocalContext.current
        // The result callback ignores the result and its code. A cancelled or a finished
        // SupportActivity both close this screen through onBackPress.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            onBackPress()
        }
        // The effect restarts whenever the bundle or the permission flag changes. The launch needs
        // the flag to be exactly false, so null blocks it just as true does. For example, if the
        // bundle arrives while the flag is true, nothing happens. Once the flag turns false, the
        // effect runs again and launches.
        LaunchedEffect(uiState.completeDocumentsBundle, uiState.shouldAskForCameraPermission) {
            if (
                uiState.shouldAskForCameraPermission == false
                && uiState.completeDocumentsBundle != null
            ) {
                val intent = Intent(context, SupportActivity::class.java).apply {
                    putExtras(uiState.completeDocumentsBundle)
                }
                launcher.launch(intent)
                // Sent after launch so the presenter learns the bundle has been handed to
                // SupportActivity.
                eventSink(BundleCapturedEvent)
            }
        }
    }

    // Shows uiState.userMessages in the snackbar host and reports each shown message back as
    // UserMessageShown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
    ) { eventSink(UserMessageShownEvent(it)) }
}

/**
 * The opt-in is required because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CompleteDocumentsTopBar(
    onBackPress: () -> Unit
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        }
    )
}

/**
 * Centres the image and texts between two spacers of equal weight, with the buttons below them.
 * The status decides the texts and whether the primary button exists at all.
 */
@Composable
private fun CompleteDocumentsContent(
    status: RegistrationStatus,
    onPrimaryAction: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unpacks the Triple in order: title, description, then the label of the primary button.
    val (title, description, action) = getRegistrationTexts(status)

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the texts share the free height equally. That centres the
        // middle block vertically and pushes the button row to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(DrawableRes.img_biker_status_warning),
            contentDescription = "Document warning"
        )
        // Both texts must be present before either is shown. For statuses other than PENDING and
        // NEEDS_CORRECTION, only the image and the Cancel button appear.
        if (title != null && description != null) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.titleLarge,
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = ValdeTiaTheme.colorScheme.textSecondary,
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.titleMedium,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // Each button reports the same analytics event name, with "cancel" or "continue" as the
        // action payload, before it runs its callback.
        ActionButtonsRow(
            onCancel = {
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = { of("multi-vehicle", "document completion") },
                    payloadBuilder = { putString("action", "cancel") },
                )
                onCancel()
            },
            onPrimaryAction = {
                AnalyticsProvider.get().reportEvent(
                    nameBuilder = { of("multi-vehicle", "document completion") },
                    payloadBuilder = { putString("action", "continue") },
                )
                onPrimaryAction()
            },
            action = action,
        )
    }
}

/**
 * Cancel is always shown. The primary button appears only when action is non-null. With both
 * buttons, each takes half the row at weight 1f. With Cancel alone, it fills the whole row.
 */
@Composable
private fun ActionButtonsRow(
    onPrimaryAction: () -> Unit,
    onCancel: () -> Unit,
    action: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SnappBoxSecondaryButton(
            onClick = onCancel,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(Strings.label_cancel),
                style = ValdeTiaTheme.legacyTypography.bodyMedium,
            )
        }

        if (action != null) {
            SnappBoxButton(
                onClick = onPrimaryAction,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = action,
                    style = ValdeTiaTheme.legacyTypography.bodyMedium,
                )
            }
        }
    }
}

// Title, description and action label for the given status; all null when nothing is shown.
@Composable
private fun getRegistrationTexts(status: RegistrationStatus): Triple<String?, String?, String?> =
    when (status) {
        // The strings are resolved with stringResource, which reads from composition. That is why
        // this helper must itself be @Composable.
        RegistrationStatus.PENDING -> Triple(
            stringResource(Strings.label_registration_pending_title),
            stringResource(Strings.label_registration_pending_desc),
            stringResource(Strings.label_registration_pending_action),
        )

        RegistrationStatus.NEEDS_CORRECTION -> Triple(
            stringResource(Strings.label_registration_needs_correction_title),
            stringResource(Strings.label_registration_needs_correction_desc),
            stringResource(Strings.label_registration_needs_correction_action),
        )

        else -> Triple(null, null, null)
    }
