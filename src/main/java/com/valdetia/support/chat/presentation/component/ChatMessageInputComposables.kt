/*
 * Holds ready-made composable lambdas for the chat input: an image-pick icon, a send icon, a
 * circular progress indicator, and an input field in an enabled and a disabled state. Both field
 * variants get callbacks that do nothing, so they render but ignore submit, attachment, image
 * removal and permission events. Each public value is built once when the object initialises, so
 * callers pass the same lambda instance each time.
 */
package com.valdetia.support.chat.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.NoteAdd
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import attachment.ImageFile
import picker.PickerUiState

/**
 * The private members only feed the five public lambdas at the end, and each lambda wraps one
 * content composable.
 */
internal object ChatMessageInputComposables {
    /**
     * These callbacks do nothing and match the field's parameter types; each discards its
     * argument.
     */
    private val ignoreAttachmentChange: (ImageFile) -> Unit = {}
    private val ignorePlaceholderChange: (String) -> Unit = {}
    private val ignoreLeadingClick: () -> Unit = {}
    private val ignoreTrailingClick: () -> Unit = {}
    private val ignoreIntChange: (Int) -> Unit = {}

    /**
     * The field is disabled and not busy, with the picker disabled, the camera off and no
     * thumbnails, so it shows its inert form.
     */
    @Composable
    private fun DisabledInputFieldContent() {
        ChatMessageInputField(
            enabled = false,
            isBusy = false,
            pickerUiState = PickerUiState.Disabled,
            cameraEnabled = false,
            thumbnails = emptyList(),
            onImageRemoveClick = ignoreIntChange,
            onAttachmentSelected = ignoreAttachmentChange,
            onRequestMediaPermissions = ignoreLeadingClick,
            onCheckPermissions = ignoreTrailingClick,
            onSubmit = ignorePlaceholderChange
        )
    }

    /**
     * This second set of no-ops serves the enabled variant, and the two function references below
     * fill the same role.
     */
    private val ignoreAttachClick = {

    }
    private val ignoreTextChange = { _: String ->

    }
    private val ignoreMessageChange = { _: ImageFile -> }

    private fun ignoreCursorChange(position: Int) {}
    /**
     * This differs from the disabled variant only in that enabled is true; its callbacks still do
     * nothing.
     */
    @Composable
    private fun EnabledInputFieldContent() {
        ChatMessageInputField(
            enabled = true,
            isBusy = false,
            pickerUiState = PickerUiState.Disabled,
            cameraEnabled = false,
            thumbnails = emptyList(),
            onImageRemoveClick = ::ignoreCursorChange,
            onAttachmentSelected = ignoreMessageChange,
            onRequestMediaPermissions = ignoreAttachClick,
            onCheckPermissions = ::ignoreSendClick,
            onSubmit = ignoreTextChange
        )
    }

    /**
     * The animated visibility scope parameter lets this match the loadingIndicatorLambda type
     * below.
     */
    @Composable
    private fun LoadingIndicatorContent(scope: AnimatedVisibilityScope) {
        CircularProgressIndicator(
            trackColor = AppTheme.colorScheme.surfaceVariant,
        )
    }

    /**
     * The 8 dp padding enlarges the send icon's area beyond the bare glyph.
     */
    @Composable
    private fun SendIconContent(scope: AnimatedVisibilityScope) {
        Icon(
            imageVector = Icons.Filled.Send,
            contentDescription = "Send",
            modifier = Modifier.padding(8.dp),
        )
    }

    @Composable
    private fun PickImageIconContent() {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.NoteAdd,
            contentDescription = "Pick Image",
            modifier = Modifier.size(22.dp),
            tint = AppTheme.colorScheme.iconTint,
        )
    }

    private fun ignoreSendClick() {}

    /**
     * Storing these as vals builds each lambda once instead of on every access.
     */
    val pickImageIconLambda: @Composable () -> Unit = { PickImageIconContent() }
    val sendIconLambda: @Composable (AnimatedVisibilityScope) -> Unit = { SendIconContent(it) }
    val loadingIndicatorLambda: @Composable (AnimatedVisibilityScope) -> Unit = {
        LoadingIndicatorContent(it)
    }
    val disabledInputFieldLambda: @Composable () -> Unit = { DisabledInputFieldContent() }
    val enabledInputFieldLambda: @Composable () -> Unit = { EnabledInputFieldContent() }
}
