/*
 * Renders the support request form from a FormCompletion state and turns each user action into a
 * FormCompletionEvent for eventSink, or into one of the two host callbacks. The form stacks a
 * related-delivery toggle row, an attachment row, a details text field and a submit button in one
 * scrollable column, with a picture selection bottom sheet layered on top. The only state held
 * here is whether that sheet is visible. Picked images are loaded, resized and JPEG-compressed in
 * a coroutine on the scope from MainScreenScopeLocal, and only the finished bytes reach the
 * presenter.
 */
package com.valdetia.support.calrelin.presentation

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.MainScreenScopeLocal as mainScreenScopeLocal
import com.valdetia.support.media.helper.Attachment as AttachmentItem
import com.valdetia.support.media.helper.CompressBitmap
import com.valdetia.support.media.helper.decodeBitmapFromBytes
import com.valdetia.support.media.picker.presenter.PictureSelectionBottomSheet
import com.valdetia.support.calrelin.presentation.presenter.AttachmentSelectedEvent
import com.valdetia.support.calrelin.presentation.presenter.CancelEvent
import com.valdetia.support.calrelin.presentation.presenter.ClearRelatedDeliveryEvent
import com.valdetia.support.calrelin.presentation.presenter.FormCompletionEvent
import com.valdetia.support.calrelin.presentation.presenter.OnAttachmentRemovedEvent
import com.valdetia.support.calrelin.presentation.presenter.SubmitEvent
import com.valdetia.support.calrelin.presentation.presenter.TextChangedEvent
import com.valdetia.support.calrelin.presentation.presenter.CalreLinStep as CalreLinState
import app.design.component.Button as PrimaryButton
import app.design.component.outlinedButton as SecondaryButton
import app.ticket.Attachment
import app.ticket.CalreLinRequest as Delivery
import attachment.ImageFile
import kotlinx.coroutines.launch
import resources.R

/**
 * Shared row layout: a bold title above a subtitle drawn at 60% of the current content alpha, with
 * the caller's trailing content placed to the right.
 */
@Composable
private fun FormOption(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // weight(1f) gives the text column all the width left after the trailing content is
        // measured, so long titles wrap instead of pushing the content off the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = title,
                style = AppTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = subtitle,
                color = LocalContentColor.current.copy(alpha = .6f),
                style = AppTheme.legacyTypography.bodySmall
            )
        }
        content()
    }
}

/**
 * Taps are handled by the whole row, and only while isEnableRelatedDeliverySwitch is true. Because
 * clickable comes before the caller's modifier, padding passed in by the caller is part of the
 * tappable area.
 */
@Composable
private fun RelatedDeliveryOption(
    relatedDelivery: Delivery.RelatedDelivery?,
    isEnableRelatedDeliverySwitch: Boolean,
    onSelectionRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    FormOption(
        title = stringResource(R.string.label_has_related_order),
        subtitle = if (relatedDelivery != null) {
            stringResource(R.string.ticket_order_id, relatedDelivery.id.value)
        } else {
            stringResource(R.string.message_has_related_order)
        },
        modifier = Modifier
            .clickable(
                enabled = isEnableRelatedDeliverySwitch,
                onClick = onSelectionRequest
            )
            .then(modifier)
    ) {
        // The switch only mirrors whether a delivery is set; with a null onCheckedChange it has no
        // input handling of its own, so a tap reaches the row's clickable instead.
        Switch(
            checked = relatedDelivery != null,
            onCheckedChange = null
        )
    }
}

/**
 * The row and its add button both call onRequestMediaPermissions. When an attachment is present,
 * its image is shown below with onImageClick wired to the item's remove action.
 */
@Composable
private fun AttachmentOption(
    attachment: Attachment?,
    onRequestMediaPermissions: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        FormOption(
            title = stringResource(R.string.label_ticket_attachment),
            subtitle = stringResource(R.string.message_ticket_attachment),
            modifier = Modifier
                .clickable(onClick = onRequestMediaPermissions)
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            SecondaryButton(
                onClick = onRequestMediaPermissions,
            ) {
                Icon(Icons.Rounded.Add, "Add Attachment")
            }
        }
        if (attachment != null) {
            // Decoding runs again only when attachment.image changes under remember's key
            // comparison, not on every recomposition.
            val bitmap = remember(attachment.image) {
                attachment.image.decodeBitmapFromBytes()
                    ?.asImageBitmap()
            }
            // If the bytes can't be decoded into a bitmap, an error icon is shown in place of the
            // preview, and no remove action is offered.
            if (bitmap != null) {
                AttachmentItem(
                    bitmapImage = bitmap,
                    onRemove = onImageClick,
                    modifier = Modifier
                        .padding(start = 16.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            } else {
                Icon(Icons.Rounded.Error, "Error occurred")
            }
        }
    }
}

/**
 * Borders are transparent when the field is unfocused or disabled, and the unfocused container is
 * tinted with onSurface at 8% alpha, so only the focused state shows an outline.
 */
@Composable
private fun DetailsTextField(
    value: String,
    onValueChange: (String) -> Unit,
    remainingCharacters: Int,
    modifier: Modifier = Modifier,
) {
    val colors = OutlinedTextFieldDefaults.colors(
        unfocusedContainerColor = AppTheme.colorScheme.onSurface.copy(alpha = 0.08f),
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
    )
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth(),
        placeholder = {
            Text(stringResource(R.string.hint_ticket_details))
        },
        supportingText = {
            if (value.isNotEmpty()) {
                // The count is supplied by the caller and not computed from value; it is hidden
                // while the field is empty.
                Text(stringResource(R.string.message_remaining_characters, remainingCharacters))
            }
        },
        colors = colors
    )
}

/**
 * The caller owns all form data; this function reads it from state and sends changes out through
 * eventSink and the two callbacks. Applying the IME insets padding before verticalScroll shrinks
 * the scroll viewport when the keyboard opens, so fields can still be scrolled into view above it.
 */
@Composable
internal fun FormCompletionContent(
    state: CalreLinState.FormCompletion,
    eventSink: (FormCompletionEvent) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onRelatedDeliverySelectionRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scope may be null. In that case the launch below is skipped and no
    // AttachmentSelectedEvent is sent for a picked image.
    val coroutineScope = mainScreenScopeLocal.current
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        // One padded, full-width modifier is reused by the related-delivery row, the details field
        // and the submit button so they line up.
        val paddingModifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
        RelatedDeliveryOption(
            state.relatedDelivery,
            state.isEnableRelatedDeliverySwitch,
            {
                // Without a selected delivery a selection is requested, otherwise the selection is cleared
                if (state.relatedDelivery == null) {
                    onRelatedDeliverySelectionRequest()
                } else {
                    eventSink(ClearRelatedDeliveryEvent)
                }
            },
            paddingModifier
        )
        // Opened by the attachment row and closed by the sheet's dismiss callback, this flag is
        // local UI state and is not part of the presenter state.
        var isPictureSelectionVisible by remember { mutableStateOf(false) }
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        AttachmentOption(
            state.attachment,
            {
                isPictureSelectionVisible = true
            },
            {
                eventSink(OnAttachmentRemovedEvent)
            }
        )
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        DetailsTextField(
            value = state.details,
            onValueChange = {
                eventSink(TextChangedEvent(it))
            },
            remainingCharacters = state.remainingCharacters,
            modifier = paddingModifier
        )
        Spacer(modifier = Modifier.weight(1f))
        // The button's loading indicator follows state.isSubmitting; each click sends SubmitEvent
        // to the presenter.
        PrimaryButton(
            onClick = { eventSink(SubmitEvent) },
            modifier = paddingModifier.fillMaxWidth(),
            loading = state.isSubmitting,
        ) {
            Text(stringResource(R.string.label_submit_ticket))
        }
        // Arguments are passed by position: the camera-permission flag, a cancel callback that
        // sends CancelEvent, the permission request, the visibility flag, the result handler and
        // the dismiss callback.
        PictureSelectionBottomSheet(
            state.shouldAskForCameraPermission,
            {
                eventSink(CancelEvent)
            },
            onRequestMediaPermissions,
            isPictureSelectionVisible,
            {
                // A Failure result is ignored, so the form stays unchanged and no event is sent.
                when (it) {
                    is ImageFile.Success -> {
                        // Each of the three steps can return null. The coroutine then returns
                        // early, so a partly processed image never reaches the presenter. The JPEG
                        // step is given a quality of 90.
                        coroutineScope?.launch {
                            // Picked images are downscaled and sent as JPEG bytes
                            val bitmap = with(CompressBitmap) { it.uri.loadBitmapFromUri(context) } ?: return@launch
                            val resizedBitmap = with(CompressBitmap) { bitmap.resizeBitmap() } ?: return@launch
                            val bytes =
                                with(CompressBitmap) { resizedBitmap.compressToJpegBytes(90) } ?: return@launch
                            // The presenter receives only the compressed bytes, wrapped in a new
                            // Attachment; the preview shown by AttachmentOption is decoded back
                            // from these bytes.
                            eventSink(AttachmentSelectedEvent(Attachment(bytes)))
                        }
                    }
                    is ImageFile.Failure -> {}
                }
            },
            {
                isPictureSelectionVisible = false
            }
        )
    }
}
