/*
 * Builds a chat reply bar in Jetpack Compose: a send button, a single-line text field with a
 * character counter and, when the picker state is Enabled, a row of attachment thumbnails, a
 * pick-image button and a picture selection sheet. ChatMessageInputField keeps the typed text and
 * the sheet's open flag as local state. The caller owns the thumbnails, the busy flag and the
 * picker state, and receives the submit, removal, selection and permission callbacks.
 * sentTicketButton bases send availability on the enabled flag: typed text when the field is
 * enabled, attachments when it is not. While isBusy is true, sending, removing thumbnails and
 * opening the picker are all blocked.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.chat.AttachmentItem as AttachmentThumbnail
import app.chat.navigation.ChatStringResources
import app.theme.ValdeTiaTheme

import com.valdetia.support.media.picker.presenter.PictureSelectionBottomSheet

import attachment.ImageFile
import picker.PickerUiState

/**
 * Must be called inside a RowScope, here the input Row. The button is active only when isBusy is
 * false and, when enabled is true, the message is not blank; when enabled is false, at least one
 * thumbnail is needed. For example, enabled=false with two thumbnails and no text gives an active
 * button.
 */
@Composable
fun RowScope.sentTicketButton(
    isBusy: Boolean,
    enabled: Boolean,
    isSendAvailable: Boolean,
    thumbnails: List<AttachmentThumbnail>,
    onSend: () -> Unit
) {
    // The click handler repeats the two branches of the enabled rule but not the busy check, so
    // clicks while busy are stopped only by the button's enabled state.
    IconButton(
        onClick = {
            // Without text input, sending is possible once attachments are selected
            if (enabled && isSendAvailable) {
                onSend()
            } else if (!enabled && thumbnails.isNotEmpty()) {
                onSend()
            }
        },
        modifier = Modifier.size(48.dp).testTag("chatSendButton"),
        enabled = isBusy.not() && if (enabled) isSendAvailable else thumbnails.isNotEmpty(),
        colors = IconButtonDefaults.filledTonalIconButtonColors(
            containerColor = ValdeTiaTheme.colorScheme.primary,
            contentColor = ValdeTiaTheme.colorScheme.onPrimary
        )
    ) {
        // Only one of the two lambdas is targeted at a time: the send icon while idle and the
        // loading indicator while busy, each animating in or out as isBusy flips.
        AnimatedVisibility(
            visible = !isBusy,
            content = ChatMessageInputComposables.sendIconLambda
        )
        AnimatedVisibility(
            visible = isBusy,
            content = ChatMessageInputComposables.loadingIndicatorLambda
        )
    }
}

/**
 * The index passed to onRemove is the thumbnail's position in the list when this item was
 * composed. Items have no stable keys, so removal is by position.
 */
@Composable
fun AttachmentThumbnailRow(
    thumbnails: List<AttachmentThumbnail>,
    onRemove: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        itemsIndexed(
            items = thumbnails
        ) { index, it ->
            ThumbnailAttachmentComponent(
                item = it,
                onAttachmentRemoveClick = { onRemove(index) }
            )
        }
    }
}

@Composable
fun ChatMessageInputField(
    enabled: Boolean,
    isBusy: Boolean,
    pickerUiState: PickerUiState,
    cameraEnabled: Boolean,
    thumbnails: List<AttachmentThumbnail>,
    onImageRemoveClick: (Int) -> Unit,
    onAttachmentSelected: (ImageFile) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    onCheckPermissions: () -> Unit,
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit = {},
    maxLength: Int = 250,
    placeholder: String = stringResource(ChatStringResources.message_chat_replay_input_hint)
) {
    // True only while the picker state is Enabled, and re-evaluated whenever pickerUiState changes.
    // It gates both the thumbnail row and the pick-image button.
    var isExpanded by remember(pickerUiState) {
        mutableStateOf(
            pickerUiState is PickerUiState.Enabled
        )
    }
    // Keyed on pickerUiState, so the typed text is discarded and reset to empty whenever the
    // picker state changes. Sending does not clear it here.
    var userMessage by remember(pickerUiState) {
        mutableStateOf("")
    }
    // Not keyed, so the sheet-open flag survives picker state changes. It is set by the pick-image
    // button and cleared by the sheet's onClosed.
    var isVisible by remember {
        mutableStateOf(value = false)
    }
    // Keyed on pickerUiState as well, so the derived state is rebuilt to track the new text state
    // created when the key changes. Whitespace-only text such as "   " counts as not sendable.
    val isSendAvailable = remember(pickerUiState) {
        derivedStateOf { userMessage.isBlank().not() }
    }
    // Read here so that onSend can take focus off the text field before submitting.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The thumbnail row and its spacer appear only in the Enabled picker state, even when
        // thumbnails is non-empty in other states.
        if (isExpanded) {
            AttachmentThumbnailRow(
                thumbnails = thumbnails,
                onRemove = {
                    if (isBusy.not()) {
                        // Removal requests are ignored while isBusy is true.
                        onImageRemoveClick.invoke(it)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Focus is cleared before onSubmit receives the current text. When the field is
            // disabled, the submitted text is whatever userMessage already holds, possibly empty
            // when only attachments are sent.
            sentTicketButton(
                isBusy = isBusy,
                enabled = enabled,
                isSendAvailable = isSendAvailable.value,
                thumbnails = thumbnails,
                onSend = {
                    focusManager.clearFocus()
                    onSubmit.invoke(userMessage)
                }
            )
            // imePadding and weight(1f) let the field fill the space between the buttons and add
            // padding for the keyboard insets.
            OutlinedTextField(
                value = userMessage,
                onValueChange = {
                    // Input longer than maxLength is rejected
                    userMessage = if (it.length <= maxLength) {
                        // This branch runs only when the length already fits, so take leaves the
                        // text as it is. For example, with maxLength 250, a 250-character edit is
                        // accepted unchanged.
                        it.take(maxLength)
                    } else {
                        // A 251-character result, such as from a paste, keeps the previous text
                        // whole rather than a truncated version.
                        userMessage
                    }
                },
                modifier = Modifier
                    .imePadding()
                    .weight(weight = 1f),
                enabled = enabled,
                textStyle = ValdeTiaTheme.legacyTypography.bodyLarge,
                supportingText = {
                    if (enabled) {
                        // The counter, for example "12/250", shows only while the field is
                        // enabled.
                        Text(
                            text = "${userMessage.length}/$maxLength",
                            style = ValdeTiaTheme.legacyTypography.labelSmall
                        )
                    }
                },
                placeholder = {
                    Text(
                        text = placeholder,
                        modifier = Modifier.fillMaxWidth(),
                        style = ValdeTiaTheme.legacyTypography.bodyLarge
                    )
                },
                singleLine = true,
                shape = RoundedCornerShape(50),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = ValdeTiaTheme.colorScheme.primary,
                    focusedBorderColor = ValdeTiaTheme.colorScheme.primary,
                    unfocusedBorderColor = ValdeTiaTheme.colorScheme.onSurface
                )
            )
            // The pick-image button is disabled while busy and its click is also guarded. Opening
            // it sets isVisible, which the sheet below reads.
            if (isExpanded) {
                IconButton(
                    onClick = { if (isBusy.not()) isVisible = true },
                    modifier = Modifier
                        .size(size = 48.dp)
                        .border(
                            width = 2.dp,
                            color = ValdeTiaTheme.colorScheme.onSurface,
                            shape = CircleShape
                        ),
                    enabled = isBusy.not(),
                    colors = IconButtonDefaults.filledTonalIconButtonColors(
                        containerColor = ValdeTiaTheme.colorScheme.surfaceContainer,
                        contentColor = ValdeTiaTheme.colorScheme.onSurface
                    ),
                    content = ChatMessageInputComposables.pickImageIconLambda
                )
            }
            // The sheet is composed only in the Enabled state, and isVisible decides whether its
            // sheet is showing.
            if (pickerUiState is PickerUiState.Enabled) {
                // The permission callbacks pass straight through. A chosen image goes to
                // onAttachmentSelected, and isVisible is reset only by the sheet's onClosed.
                PictureSelectionBottomSheet(
                    hasCameraPermission = cameraEnabled,
                    onCheckPermissions = onCheckPermissions,
                    onRequestMediaPermissions = onRequestMediaPermissions,
                    isVisible = isVisible,
                    onSelected = {
                        onAttachmentSelected.invoke(it)
                    },
                    onClosed = {
                        isVisible = false
                    }
                )
            }
        }
    }
}
