/*
 * Shows a modal bottom sheet that offers camera, video, gallery and file sources for attaching
 * media, and hands picked Uris to the caller through a PickerSession. AdvanceSelectionBottomSheet
 * gets the session from LocalPictureSelector and owns the sheet state, the coroutine scope and the
 * remembered pending option. The content composable draws only the rows the ui state allows and
 * reports taps through two callbacks. When isFromTicketTiles is true, camera and video taps store
 * the option and request media permissions, and the sheet acts only once a navigation result
 * reports the grant. All other taps go straight to handleOptionSelection, which triggers the
 * session and then hides the sheet before calling onClosed.
 */
package com.valdetia.support.media.picker.presenter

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.support.media.picker.LocalPictureSelector
import com.valdetia.support.media.picker.PickerSession
import cq.PickerStringKeys
import state.PickerUiState
import navigation.result.NavigationResultHandler
import app.theme.ValdeTiaTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import androidx.compose.runtime.rememberCoroutineScope

@Composable
internal fun AdvanceSelectionBottomSheet(
    pickerUiState: PickerUiState.TicketAdvanceUiState,
    isFromTicketTiles: Boolean,
    onCheckPermissions: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    showSheet: Boolean,
    onSelected: (List<Uri>) -> Unit,
    onClosed: () -> Unit,
) {
    val picker = LocalPictureSelector.current
    // Holds the option tapped before a permission request so the result handler below can dispatch
    // it later. It starts as Gallery, so a grant that arrives with no earlier camera or video tap
    // launches the gallery.
    var selectedOption by
        remember { mutableStateOf<PictureSelectionOption>(PictureSelectionOption.Gallery) }
    // onSelected is handed to the session instead of being called in this file, and allowVideo is
    // passed along with the config. Every option dispatch goes through this session.
    val launcher = picker.createLauncher(pickerUiState.config, onSelected, pickerUiState.allowVideo)
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to false, the sheet may rest half expanded as well as fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Continues with the pending option once media permissions have been granted.
    NavigationResultHandler<Boolean>("MEDIA_PERMISSIONS_GRANTED") { granted ->
        if (granted) {
            // Runs before the pending option is dispatched. A false result skips both calls and
            // leaves the sheet open.
            onCheckPermissions()
            handleOptionSelection(
                launcher,
                coroutineScope,
                sheetState,
                onClosed,
                selectedOption
            )
        }
    }

    // Visibility follows showSheet. The close button goes through hideAndClose, so onClosed fires
    // only after the hide animation.
    ValdeTiaContentBottomSheet(
        isVisible = showSheet,
        title = stringResource(PickerStringKeys.picker_title),
        titleStyle = ValdeTiaTheme.typography.titleLarge,
        onCloseButtonClicked = {
            hideAndClose(coroutineScope, sheetState, onClosed)
        },
        content = {
            TicketAdvanceAttachmentBottomSheetContent(
                isFromTicketTiles = isFromTicketTiles,
                uiState = pickerUiState,
                onOptionSelected = { selectedOption = it; onRequestMediaPermissions() },
                onOptionSelectedAndHide = { option ->
                    handleOptionSelection(
                        launcher,
                        coroutineScope,
                        sheetState,
                        onClosed,
                        option
                    )
                },
            )
        },
        sheetState = sheetState,
        showDragHandle = false,
    )
}

@Composable
private fun TicketAdvanceAttachmentBottomSheetContent(
    isFromTicketTiles: Boolean,
    uiState: PickerUiState.TicketAdvanceUiState,
    onOptionSelected: (PictureSelectionOption) -> Unit,
    onOptionSelectedAndHide: (PictureSelectionOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One modifier is shared by every row: full width with 16dp padding on all sides.
        // AdvanceSelectorOption applies it after clickable, so the padding lies inside the touch
        // area.
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        Text(
            stringResource(PickerStringKeys.picker_description),
            modifier = Modifier.padding(vertical = 20.dp),
            style = ValdeTiaTheme.typography.bodyMedium
        )
        // Each row is gated by its own flag. A divider follows camera, video and gallery but not
        // the file row. If the file row is absent, a trailing divider remains under the last shown
        // row.
        if (uiState.allowCamera) {
            AdvanceSelectorOption(
                text = stringResource(PickerStringKeys.label_camera),
                icon = Icons.Rounded.PhotoCamera,
                onClick = {
                    selectCamera(
                        isFromTicketTiles,
                        onOptionSelected,
                        onOptionSelectedAndHide
                    )
                },
                modifier = itemModifier,
            )
            HorizontalDivider()
        }

        if (uiState.allowVideo) {
            AdvanceSelectorOption(
                text = stringResource(PickerStringKeys.label_video_camera),
                icon = Icons.Rounded.Videocam,
                onClick = {
                    selectVideo(
                        isFromTicketTiles,
                        onOptionSelected,
                        onOptionSelectedAndHide
                    )
                },
                modifier = itemModifier,
            )
            HorizontalDivider()
        }

        if (uiState.allowGallery) {
            AdvanceSelectorOption(
                text = stringResource(PickerStringKeys.label_gallery),
                icon = Icons.Rounded.PhotoLibrary,
                onClick = { selectGallery(onOptionSelectedAndHide) },
                modifier = itemModifier,
            )
            HorizontalDivider()
        }

        // The file row has no allow flag. It shows whenever the config lists at least one file
        // item.
        if (uiState.config.fileItems.isNotEmpty()) {
            AdvanceSelectorOption(
                text = stringResource(PickerStringKeys.label_file),
                icon = Icons.Rounded.PictureAsPdf,
                onClick = { selectFile(onOptionSelectedAndHide) },
                modifier = itemModifier,
            )
        }
    }
}

@Composable
fun AdvanceSelectorOption(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes first, the whole padded row responds to taps, not just the icon and
    // label.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon has no content description, so the label text is the only thing naming the row
        // for accessibility.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text,
            style = ValdeTiaTheme.typography.bodyLarge
        )
    }
}

private fun selectCamera(
    isFromTicketTiles: Boolean,
    onOptionSelected: (PictureSelectionOption) -> Unit,
    onOptionSelectedAndHide: (PictureSelectionOption) -> Unit
) {
    // Only the ticket-tiles path waits for media permissions before the camera opens. Otherwise
    // the camera is dispatched and the sheet hides at once.
    if (isFromTicketTiles)
        onOptionSelected(PictureSelectionOption.Camera)
    else
        onOptionSelectedAndHide(PictureSelectionOption.Camera)
}

private fun selectVideo(
    isFromTicketTiles: Boolean,
    onOptionSelected: (PictureSelectionOption) -> Unit,
    onOptionSelectedAndHide: (PictureSelectionOption) -> Unit
) {
    // Same split as camera. Video taps from ticket tiles store the option and request permissions
    // first.
    if (isFromTicketTiles)
        onOptionSelected(PictureSelectionOption.Video)
    else
        onOptionSelectedAndHide(PictureSelectionOption.Video)
}

/**
 * Gallery and file never wait for a permission grant in this sheet and always dispatch
 * immediately.
 */
private fun selectGallery(onOptionSelectedAndHide: (PictureSelectionOption) -> Unit) {
    onOptionSelectedAndHide(PictureSelectionOption.Gallery)
}

private fun selectFile(onOptionSelectedAndHide: (PictureSelectionOption) -> Unit) {
    onOptionSelectedAndHide(PictureSelectionOption.File)
}

private fun hideAndClose(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onClosed: () -> Unit
) {
    // hide() suspends until the animation ends, so onClosed sees a hidden sheet. If the remembered
    // scope is cancelled first, for example when the composable leaves composition, onClosed is
    // not called.
    coroutineScope.launch {
        sheetState.hide()
        onClosed()
    }
}

private fun handleOptionSelection(
    launcher: PickerSession,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onClosed: () -> Unit,
    option: PictureSelectionOption
) {
    // The when covers all four options. The session call happens before the sheet starts hiding,
    // so the picker launch does not wait for the animation.
    when (option) {
        PictureSelectionOption.Camera -> launcher.onCameraChosen()
        PictureSelectionOption.Gallery -> launcher.onGalleryChosen()
        PictureSelectionOption.Video -> launcher.onVideoChosen()
        PictureSelectionOption.File -> launcher.onFileChosen()
    }
    hideAndClose(coroutineScope, sheetState,onClosed)
}
