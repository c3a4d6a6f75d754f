/*
 * Shows a modal bottom sheet that lets the user import a picture from the camera or the gallery.
 * PictureSelectionBottomSheet takes a picture selector from LocalPictureSelector and builds a
 * requester from onSelected. It wraps TicketAttachmentBottomSheetContent in
 * ValdeTiaModalBottomSheet and turns each chosen option into a camera or gallery request on that
 * requester. After each request, and on dismiss, it hides the sheet in a coroutine and only then
 * calls onClosed. A PermissionEffect keyed on a string constant also starts the camera and closes
 * the sheet when it reports true.
 */
package com.valdetia.support.calrelin.presentation

import app.theme.ValdeTiaTheme as AppTheme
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import com.valdetia.common.presentation.R as CommonR
import com.valdetia.common.presentation.component.generalmessaging.AppIcons
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalBottomSheet
import kotlinx.coroutines.launch
import permission.PermissionEffect
import support.R

@Composable
fun PictureImportOption(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before the caller's modifier, so padding passed in, such as the 16dp from
    // itemModifier, falls inside the tappable area and the whole padded row responds to taps.
    Row(
        modifier = Modifier.clickable(onClick = onClick).then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = AppTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = title,
            style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PictureSelectionBottomSheet(
    mediaPermissionsGranted: Boolean,
    onCheckPermissions: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    isVisible: Boolean,
    onSelected: (PictureSelectionOption) -> Unit,
    onClosed: () -> Unit,
) {
    val pictureSelector = LocalPictureSelector.current
    val pictureRequester = pictureSelector.createRequester(onSelected)
    val scope = rememberCoroutineScope()
    // Passing false keeps the half-expanded state available, so the sheet may open partway instead
    // of always expanding fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Once media permissions are granted, continue with the camera and close the sheet.
    PermissionEffect("MEDIA_PERMISSIONS_GRANTED") {
        // The effect also runs with false, and this early return makes that case do nothing.
        if (!it) return@PermissionEffect
        onCheckPermissions()
        pictureRequester.requestCamera()
        // hide() suspends until the closing animation finishes, so onClosed runs only after the
        // sheet has animated out, not before.
        scope.launch {
            sheetState.hide()
            onClosed()
        }
    }

    // The sheet is shown or removed according to isVisible, which the caller is expected to turn
    // off from onClosed.
    ValdeTiaModalBottomSheet(
        isVisible = isVisible,
        onDismissRequest = {
            scope.launch {
                // Dismissing by swipe or outside tap follows the same hide-then-onClosed order as
                // a selection, but it makes no picture request.
                sheetState.hide()
                onClosed()
            }
        },
        sheetState = sheetState,
        confirmButton = AppIcons.button(
            text = stringResource(CommonR.string.label_cancel),
        ),
    ) {
        // Each option sends its request first and then closes the sheet, so the camera or gallery
        // is asked for while the sheet animates away.
        val onOptionSelected = { option: PictureSelectionOption ->
            when (option) {
                PictureSelectionOption.Camera -> pictureRequester.requestCamera()
                PictureSelectionOption.Gallery -> pictureRequester.requestGallery()
            }
            scope.launch {
                sheetState.hide()
                onClosed()
            }
        }
        TicketAttachmentBottomSheetContent(
            mediaPermissionsGranted = mediaPermissionsGranted,
            onRequestMediaPermissions = onRequestMediaPermissions,
            onSelected = onOptionSelected,
        )
    }
}

@Composable
fun TicketAttachmentBottomSheetContent(
    mediaPermissionsGranted: Boolean,
    onRequestMediaPermissions: () -> Unit,
    onSelected: (PictureSelectionOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One shared modifier gives both rows full width and 16dp padding, so they line up the
        // same way.
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        PictureImportOption(
            title = stringResource(R.string.label_camera),
            icon = Icons.Rounded.PhotoCamera,
            onClick = {
                if (mediaPermissionsGranted) {
                    onRequestMediaPermissions()
                } else {
                    onSelected(PictureSelectionOption.Camera)
                }
            },
            modifier = itemModifier,
        )
        // The divider sits only between the two rows, with none above the camera row or below the
        // gallery row.
        HorizontalDivider()
        PictureImportOption(
            title = stringResource(R.string.label_gallery),
            icon = Icons.Rounded.InsertPhoto,
            onClick = {
                onSelected(PictureSelectionOption.Gallery)
            },
            modifier = itemModifier,
        )
    }
}
