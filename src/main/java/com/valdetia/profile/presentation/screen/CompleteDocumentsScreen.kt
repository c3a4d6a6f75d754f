/*
 * Shows a document-completion prompt whose image, title, description and continue-button text
 * follow the registration status in the UI state. Cancel and Continue each report an analytics
 * event before calling back; Cancel leads to onBackPress, and Continue may ask for media
 * permissions, then sends ContinueClicked with the document id. A granted media-permission result
 * is turned into MediaPermissionsGranted. When the state has extras and shouldOpenSupport is
 * false, SupportActivity is started and SupportRequested is sent, and any result from it calls
 * onBackPress. State messages are shown in the snackbar, and each dismissal is sent back as an
 * event.
 */
package com.valdetia.profile.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import events.EventParamsScope
import events.ReportEventScope
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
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
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarStyles
import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.profile.domain.model.RegistrationStatus
import com.valdetia.profile.presentation.presenter.completedocument.CompleteDocumentsEvent
import com.valdetia.profile.presentation.presenter.completedocument.CompleteDocumentsUiState
import com.valdetia.support.SupportActivity
import resources.DrawableRes
import resources.StringRes
import permission.PermissionEffect
import components.SnappBoxButton
import components.SnappBoxSecondaryButton
import analytics.reporting.AnalyticsProvider

@Composable
fun CompleteDocumentsScreen(
  snackbarHostState: SnackbarHostState,
  uiState: CompleteDocumentsUiState,
  eventSink: (CompleteDocumentsEvent) -> Unit,
  onRequestMediaPermissions: () -> Unit,
  onBackPress: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Only a granted result reaches the event sink; a denial sends no event, so the presenter hears
  // nothing.
  PermissionEffect(
    flag = "MEDIA_PERMISSIONS_GRANTED",
    onResult = { granted -> onMediaPermissionsResult(eventSink, granted) },
  )

  SystemBarAppearance(
    statusBarStyle = SystemBarStyles.of(true),
  )

  Scaffold(
    modifier = modifier,
    topBar = { CompleteDocumentsTopBar(onBackPress = onBackPress) },
    contentWindowInsets = WindowInsets.safeDrawing,
  ) { insets ->
    val registrationStatus = uiState.registrationStatus
    // The scaffold insets are applied first, so the 20dp horizontal and 32dp vertical padding sits
    // inside the safe drawing area rather than overlapping it.
    CompleteDocumentsContent(
      registrationStatus = registrationStatus,
      onContinueClick = {
        onContinueClicked(uiState, onRequestMediaPermissions, eventSink)
      },
      onCancelAction = onBackPress,
      modifier = Modifier
        .padding(insets)
        .padding(horizontal = 20.dp, vertical = 32.dp)
    )
    val context = LocalContext.current
    // The launcher is created on every composition at the same spot, so the effect below always
    // has a registered launcher to start the support activity with.
    val launcher = rememberLauncherForActivityResult(
      contract = ActivityResultContracts.StartActivityForResult(),
      onResult = { result -> onSupportActivityResult(onBackPress, result) }
    )
    // The keys restart this effect only when extras or shouldOpenSupport change, so the same pair
    // does not start the activity again on recomposition.
    LaunchedEffect(uiState.extras, uiState.shouldOpenSupport) {
      // Opens SupportActivity with the state's extras; its result closes this screen.
      val extras = uiState.extras
      // Only an exact false goes on; true or null leaves the effect without launching anything.
      if (uiState.shouldOpenSupport != false) return@LaunchedEffect
      // With null extras nothing is launched and SupportRequested is not sent; with extras, the
      // event is sent only after launch has been called.
      if (extras != null) {
        val intent = Intent(context, SupportActivity::class.java).apply {
          putExtras(extras)
        }
        launcher.launch(intent)
        eventSink(CompleteDocumentsEvent.SupportRequested)
      }
    }
  }
  // This sits outside the Scaffold content, so messages are shown whatever the content lambda
  // does.
  ShowingMessageEffect(
    messages = uiState.messages,
    snackbarHostState = snackbarHostState,
    messageDismissed = { message -> eventSink(CompleteDocumentsEvent.ShowingMessageDismissed(message)) }
  )
}

private fun onMediaPermissionsResult(eventSink: (CompleteDocumentsEvent) -> Unit, granted: Boolean) {
  if (granted) eventSink(CompleteDocumentsEvent.MediaPermissionsGranted)
}

private fun onContinueClicked(
  uiState: CompleteDocumentsUiState,
  onRequestMediaPermissions: () -> Unit,
  eventSink: (CompleteDocumentsEvent) -> Unit,
) {
  // A null or false flag skips the permission request; ContinueClicked is sent in every case,
  // after the request call when there is one.
  if (uiState.shouldOpenSupport == true) {
    onRequestMediaPermissions()
  }
  eventSink(CompleteDocumentsEvent.ContinueClicked(uiState.documentId))
}

/**
 * The result code and data are not read, so OK and cancel both call onBackPress.
 */
private fun onSupportActivityResult(onBackPress: () -> Unit, result: ActivityResult) {
  onBackPress()
}

@Composable
private fun CompleteDocumentsTopBar(
  onBackPress: () -> Unit,
) {
  TopAppBar(
    title = {},
    navigationIcon = {
      IconButton(onClick = onBackPress) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
      }
    },
  )
}

@Composable
private fun CompleteDocumentsContent(
  registrationStatus: RegistrationStatus,
  onContinueClick: () -> Unit,
  onCancelAction: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // For any status other than PENDING and NEEDS_CORRECTION, all three values are null, which hides
  // the texts and the continue button.
  val (title, desc, btnTxt) = getRegistrationTexts(registrationStatus)
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Together with the weighted spacer below, this splits the free height evenly, so the image
    // and texts sit in the middle and the buttons at the bottom.
    Spacer(Modifier.weight(1f))
    Image(
      painter = painterResource(DrawableRes.img_driver_phone_warning),
      contentDescription = "Document warning"
    )
    // Both strings must be present; a title without a description shows neither.
    if (title != null && desc != null) {
      Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        style = AppTheme.typography.titleLarge,
        textAlign = TextAlign.Center
      )
      Text(
        text = desc,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colorScheme.onSurface,
        style = AppTheme.typography.titleMedium,
        textAlign = TextAlign.Center
      )
    }
    Spacer(Modifier.weight(1f))
    ActionButtonsRow(
      onCancelClick = { onCancelClicked(onCancelAction) },
      onContinueClick = { onContinueAction(onContinueClick) },
      btnTxt = btnTxt
    )
  }
}

private fun onCancelClicked(onCancelAction: () -> Unit) {
  // The event is reported before the callback runs, so it is sent even if the callback leaves the
  // screen.
  AnalyticsProvider.get().reportEvent(
    eventParams = { buildCancelEventParams(this) },
    eventDetails = { logCancelAction(this) }
  )
  onCancelAction()
}

/**
 * Cancel and continue share these params and differ only in the action value set in their details.
 */
private fun buildCancelEventParams(it: EventParamsScope) =
  it.params("multi-vehicle", "document completion")

private fun logCancelAction(it: ReportEventScope) {
  it["action"] = "cancel"
}

private fun onContinueAction(onContinueClick: () -> Unit) {
  AnalyticsProvider.get().reportEvent(
    eventParams = { buildContinueEventParams(this) },
    eventDetails = { logContinueAction(this) }
  )
  onContinueClick()
}

@Composable
private fun ActionButtonsRow(
  onCancelClick: () -> Unit,
  onContinueClick: () -> Unit,
  btnTxt: String?,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    SnappBoxSecondaryButton(
      onClick = onCancelClick,
      modifier = Modifier.weight(1f),
      content = { Text(stringResource(StringRes.label_cancel)) }
    )
    // With no button text only Cancel is placed; as the sole weighted child it takes the full row
    // width.
    btnTxt?.let { btnTxt ->
      SnappBoxButton(
        onClick = onContinueClick,
        modifier = Modifier.weight(1f),
        content = { Text(btnTxt, style = AppTheme.typography.bodyMedium) }
      )
    }
  }
}

private fun buildContinueEventParams(it: EventParamsScope) =
  it.params("multi-vehicle", "document completion")

private fun logContinueAction(it: ReportEventScope) {
  it["action"] = "continue"
}

/**
 * Marked composable because stringResource reads resources through the composition.
 */
@Composable
private fun getRegistrationTexts(
  registrationStatus: RegistrationStatus,
): Triple<String?, String?, String?> =
  when (registrationStatus) {
    RegistrationStatus.PENDING -> Triple(
      stringResource(StringRes.label_registration_pending_title),
      stringResource(StringRes.label_registration_pending_desc),
      stringResource(StringRes.label_registration_pending_action)
    )

    RegistrationStatus.NEEDS_CORRECTION -> Triple(
      stringResource(StringRes.label_registration_needs_correction_title),
      stringResource(StringRes.label_registration_needs_correction_desc),
      stringResource(StringRes.label_registration_needs_correction_action)
    )

    else -> Triple(null, null, null)
  }
