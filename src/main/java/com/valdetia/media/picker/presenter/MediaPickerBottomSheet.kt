/*
 * Shows a bottom sheet with up to four ways to pick media (camera, video, gallery, file) and sends
 * the chosen option to a MediaPickerActions requester from the local media picker. A tap records
 * the option in remembered state. It then either opens the picker directly or, for camera and
 * video when canRecordVideoOption is true, asks the caller to request media permission. The
 * permission outcome comes back as a navigation result under "MEDIA_PERMISSIONS_GRANTED", which
 * either replays the recorded option or reports a denial. Each path ends by hiding the sheet in a
 * coroutine and only then calling onClosed, while picked files reach onSelected as a Uri and
 * failures reach onError as a UiString.
 */
package com.valdetia.media.picker.presenter

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhotoCamera
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material.icons.rounded.PictureAsPdf
import androidx.compose.material.icons.rounded.Videocam
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.media.picker.localMediaPicker as LocalMediaPicker
import com.valdetia.common.presentation.text.UiString
import com.valdetia.media.picker.MediaPickerActions
import com.valdetia.media.picker.PickResult
import com.valdetia.media.picker.PickerError
import com.valdetia.media.picker.R
import com.valdetia.media.picker.model.MediaPickerOption
import com.valdetia.media.picker.toErrorMessage
import picker.PickerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.result.NavigationResultHandler
import app.theme.ValdeTiaTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaPickerBottomSheet(
  config: PickerConfig,
  uiState: MediaPickerBottomSheetUiState,
  canRecordVideoOption: Boolean,
  canCheckPermissions: Boolean,
  onCheckPermissions: () -> Unit,
  onSelected: (Uri) -> Unit,
  onError: (UiString) -> Unit,
  onClosed: () -> Unit,
  onRequestMediaPermission: () -> Unit,
) {
  val mediaPicker = LocalMediaPicker.current
  // The tapped option is kept here because the permission result arrives later in a separate
  // callback. It starts as Gallery, so a granted result that arrives before any tap opens the
  // gallery.
  val selected = remember { mutableStateOf(MediaPickerOption.Gallery) }

  // Every picker launched through these actions reports here: a success forwards only the file's
  // Uri, and an error is turned into a UiString by toErrorMessage.
  val mediaPickerActions = mediaPicker.rememberRequester(config) { result ->
    when (result) {
      is PickResult.Success -> onSelected(result.file.uri)
      is PickResult.Error -> onError(result.type.toErrorMessage())
    }
  }

  val coroutineScope = rememberCoroutineScope()
  val modalBottomSheetState = rememberModalBottomSheetState()

  // Only a literal true counts as granted; false, null or any other value is reported as
  // PermissionDenied.
  NavigationResultHandler(
    key = "MEDIA_PERMISSIONS_GRANTED"
  ) {
    if (it == true) {
      onCheckPermissions()
      // This replays the option stored by the click handler, using the same option-to-action
      // mapping as open.
      when (selected.value) {
        MediaPickerOption.Camera -> mediaPickerActions.onCameraClick()
        MediaPickerOption.Video -> mediaPickerActions.onVideoClick()
        MediaPickerOption.File -> mediaPickerActions.onFileClick()
        MediaPickerOption.Gallery -> mediaPickerActions.onGalleryClick()
      }
    } else {
      onError(PickerError.PermissionDenied.toErrorMessage())
    }
    // The sheet is hidden here too, so onClosed also runs on the permission path.
    coroutineScope.hideBottomSheet(
      modalBottomSheetState = modalBottomSheetState,
      onDismiss = onClosed,
    )
  }

  // The sheet is visible only while canCheckPermissions is true. Dismissing it still goes through
  // hideBottomSheet, so onClosed runs after the hide finishes.
  ValdeTiaContentBottomSheet(
    visible = canCheckPermissions,
    onDismissRequest = {
      coroutineScope.hideBottomSheet(
        modalBottomSheetState = modalBottomSheetState,
        onDismiss = onClosed,
      )
    },
    title = stringResource(R.string.picker_title),
    titleStyle = ValdeTiaTheme.typography.title,
    sheetState = modalBottomSheetState,
    content = {
      MediaPickerBottomSheetContent(
        uiState = uiState,
        onOptionClick = { option ->
          selected.value = option
          when (option) {
            // Camera and video go through the media permission request when it is required
            MediaPickerOption.Camera,
            MediaPickerOption.Video -> {
              // This one flag gates both camera and video: when it is true, neither opens here and
              // both wait for the permission result handled above.
              if (canRecordVideoOption) {
                onRequestMediaPermission()
              } else {
                mediaPickerActions.open(option)
              }
            }
            else -> mediaPickerActions.open(option)
          }
          coroutineScope.hideBottomSheet(
            modalBottomSheetState = modalBottomSheetState,
            onDismiss = onClosed,
          )
        },
      )
    },
  )
}

/**
 * Maps each option to the matching requester call. The click handler uses it directly, and the
 * permission handler repeats the same mapping inline.
 */
private fun MediaPickerActions.open(option: MediaPickerOption) {
  when (option) {
    MediaPickerOption.Camera -> onCameraClick()
    MediaPickerOption.Video -> onVideoClick()
    MediaPickerOption.Gallery -> onGalleryClick()
    MediaPickerOption.File -> onFileClick()
  }
}

/**
 * Lays out a description followed by option rows, each shown only when its uiState flag is true.
 */
@Composable
private fun MediaPickerBottomSheetContent(
  uiState: MediaPickerBottomSheetUiState,
  onOptionClick: (MediaPickerOption) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The shared modifier gives every row full width and 16dp of padding on all sides.
    val listItemModifier = Modifier
      .fillMaxWidth()
      .padding(16.dp)

    Text(
      modifier = Modifier.padding(vertical = 20.dp),
      text = stringResource(R.string.picker_description),
      style = ValdeTiaTheme.typography.body,
    )

    // Camera and video each add a trailing divider. For example, with only those two enabled, the
    // list ends with a divider under the video row; with camera and file only, exactly one divider
    // separates them.
    if (uiState.canTakePicture) {
      MediaPickerOptionRow(
        text = stringResource(R.string.label_camera),
        icon = Icons.Rounded.PhotoCamera,
        onClick = { onOptionClick(MediaPickerOption.Camera) },
        modifier = listItemModifier,
      )
      HorizontalDivider()
    }

    if (uiState.canRecordVideo) {
      MediaPickerOptionRow(
        text = stringResource(R.string.label_video_camera),
        icon = Icons.Rounded.Videocam,
        onClick = { onOptionClick(MediaPickerOption.Video) },
        modifier = listItemModifier,
      )
      HorizontalDivider()
    }

    if (uiState.canOpenGallery) {
      MediaPickerOptionRow(
        text = stringResource(R.string.label_gallery),
        icon = Icons.Rounded.PhotoLibrary,
        onClick = { onOptionClick(MediaPickerOption.Gallery) },
        modifier = listItemModifier,
      )
    }

    if (uiState.canOpenFile) {
      // The divider before File is drawn only if Gallery is above it, so the list never starts
      // with a divider. Camera and video already add a trailing divider, while Gallery has none,
      // which leaves this one as the only separator.
      if (uiState.canOpenGallery) {
        HorizontalDivider()
      }
      MediaPickerOptionRow(
        text = stringResource(R.string.label_file),
        icon = Icons.Rounded.PictureAsPdf,
        onClick = { onOptionClick(MediaPickerOption.File) },
        modifier = listItemModifier,
      )
    }
  }
}

@Composable
private fun MediaPickerOptionRow(
  text: String,
  icon: ImageVector,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
){
  // clickable comes before the passed modifier, so the 16dp padding lies inside the click area and
  // the whole padded row responds to taps.
  Row(
    modifier = Modifier
      .clickable(onClick = onClick)
      .then(modifier),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon has no content description, so the row's text is its only accessible label.
    Icon(imageVector = icon, contentDescription = null, tint = ValdeTiaTheme.colorScheme.iconTint)
    Spacer(modifier = Modifier.width(12.dp))
    Text(
      text = text,
      style = ValdeTiaTheme.typography.label15Medium,
    )
  }
}

/**
 * Runs in the given scope: hide() suspends until the sheet is hidden, and only then does onDismiss
 * run. If the coroutine is cancelled during hide, onDismiss is skipped.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun CoroutineScope.hideBottomSheet(
  modalBottomSheetState: SheetState,
  onDismiss: () -> Unit,
) {
  launch {
    modalBottomSheetState.hide()
    onDismiss()
  }
}
