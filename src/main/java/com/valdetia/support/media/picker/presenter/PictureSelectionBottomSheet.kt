/*
 * Shows a bottom sheet with camera and gallery rows, turns the user's choice into calls on a
 * picker session from LocalPictureSelector, and then closes the sheet. The top-level composable
 * creates the session, a coroutine scope and the sheet state, and passes all three down to the
 * click handlers. Dismissal, choosing an option, and a granted "MEDIA_PERMISSIONS_GRANTED" result
 * each hide the sheet in that scope and call the close callback only after hide() returns. A
 * camera click depends on hasCameraPermission and may run the permission callback without making a
 * selection.
 */
package com.valdetia.support.media.picker.presenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.InsertPhoto
import androidx.compose.material.icons.rounded.PhotoCamera
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.support.media.picker.LocalPictureSelector
import com.valdetia.support.media.picker.PickerCallbacks
import com.valdetia.support.R.string as PickerStringKeys
import attachment.ImageFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.result.NavigationResultHandler

@Composable
fun PictureSelectionBottomSheet(
    hasCameraPermission: Boolean,
    onCheckPermissions: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    isVisible: Boolean,
    onSelected: (ImageFile) -> Unit,
    onClosed: () -> Unit,
    allowMultiple: Boolean = false,
) {
    // The session is built from the composition-local selector on every recomposition, and the
    // same callbacks object is used both by the permission result handler and by the option
    // clicks.
    val callbacks = LocalPictureSelector.current.createSession(
        onSelected,
        allowMultiple
    )
    val scope = rememberCoroutineScope()
    // The scope and sheet state are shared by every close path, so the hide animation and the
    // later onClosed call run in this composition's scope.
    val bottomSheetState = rememberModalBottomSheetState()

    // Continues the flow and closes the sheet once the media permissions result reports a grant.
    NavigationResultHandler("MEDIA_PERMISSIONS_GRANTED") { isGranted ->
        handlePermissionResult(
            onCheckPermissions, callbacks, scope, bottomSheetState, onClosed, isGranted as Boolean
        )
    }

    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = { hideSheetThenClose(scope, bottomSheetState, onClosed) },
        neutralButton = ValdeTiaModalButton.neutral(
            stringResource(StringRes.label_cancel)
        ),
        sheetState = bottomSheetState,
        content = { _ ->
            SheetContent(
                hasCameraPermission,
                onRequestMediaPermissions,
                callbacks,
                scope,
                bottomSheetState,
                onClosed
            )
        }
    )
}

@Composable
private fun SheetContent(
    hasCameraPermission: Boolean,
    onRequestPermissions: () -> Unit,
    callbacks: PickerCallbacks,
    scope: CoroutineScope,
    state: SheetState,
    onClose: () -> Unit
) {
    TicketAttachmentBottomSheetContent(
        hasCameraPermission = hasCameraPermission,
        onCheckPermissions = onRequestPermissions,
        onPictureSelectionOptionSelected = { option ->
            onOptionSelected(
                callbacks, scope, state, onClose, option
            )
        }
    )
}

@Composable
private fun TicketAttachmentBottomSheetContent(
    hasCameraPermission: Boolean,
    onCheckPermissions: () -> Unit,
    onPictureSelectionOptionSelected: (PictureSelectionOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One modifier instance is shared by both rows, so they get the same full width and 16dp
        // padding.
        val pictureImportItemModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        PictureImportOption(
            label = stringResource(PickerStringKeys.label_camera),
            vector = Icons.Rounded.PhotoCamera,
            onClick = {
                onCameraClick(
                    hasCameraPermission, onCheckPermissions, onPictureSelectionOptionSelected
                )
            },
            modifier = pictureImportItemModifier
        )
        HorizontalDivider()
        PictureImportOption(
            label = stringResource(PickerStringKeys.label_gallery),
            vector = Icons.Rounded.InsertPhoto,
            onClick = { onGalleryClick(onPictureSelectionOptionSelected) },
            modifier = pictureImportItemModifier
        )
    }
}

@Composable
private fun PictureImportOption(
    label: String,
    vector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before the caller's modifier, so the touch area spans the full width,
    // including the padding.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier)
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null,
            tint = ValdeTiaTheme.colorScheme.iconTint
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = label,
            style = ValdeTiaTheme.legacyTypography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * When hasCameraPermission is true, only onCheckPermissions runs and no option is emitted, so the
 * sheet stays open. When it is false, Camera is passed on and reaches onOptionSelected.
 */
private fun onCameraClick(
    hasCameraPermission: Boolean,
    onCheckPermissions: () -> Unit,
    onPictureSelectionOptionSelected: (PictureSelectionOption) -> Unit
) {
    if (hasCameraPermission) {
        onCheckPermissions()
    } else {
        onPictureSelectionOptionSelected(PictureSelectionOption.Camera)
    }
}

private fun onGalleryClick(onPictureSelectionOptionSelected: (PictureSelectionOption) -> Unit) {
    onPictureSelectionOptionSelected.invoke(PictureSelectionOption.Gallery)
}

/**
 * Runs only when isGranted is true. It first calls onCheckPermissions, then confirms the session,
 * and finally hides the sheet and closes it in order inside one coroutine.
 */
private fun handlePermissionResult(
    onCheckPermissions: () -> Unit,
    callbacks: PickerCallbacks,
    scope: CoroutineScope,
    state: SheetState,
    onClose: () -> Unit,
    isGranted: Boolean
) {
    if (isGranted) {
        onCheckPermissions()
        callbacks.onConfirm()
        scope.launch {
            state.hide()
            onClose()
        }
    }
}

/**
 * hide() suspends until the animation ends, so onClose runs only after the sheet is out of view.
 */
private fun hideSheetThenClose(scope: CoroutineScope, state: SheetState, onClose: () -> Unit) {
    scope.launch {
        state.hide()
        onClose()
    }
}

/**
 * Camera maps to onConfirm and Gallery maps to onCancel on the session. Any other option calls
 * neither, but the sheet is still hidden and closed.
 */
private fun onOptionSelected(
    callbacks: PickerCallbacks,
    scope: CoroutineScope,
    state: SheetState,
    onClose: () -> Unit,
    option: PictureSelectionOption
) {
    when (option) {
        PictureSelectionOption.Camera -> callbacks.onConfirm()
        PictureSelectionOption.Gallery -> callbacks.onCancel()
        else -> Unit
    }
    // The hide-then-close step runs after the when for every option, so a selection always ends
    // with the sheet hidden before onClose.
    scope.launch {
        state.hide()
        onClose()
    }
}
