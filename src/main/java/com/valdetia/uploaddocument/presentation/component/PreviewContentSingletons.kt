/*
 * Builds `PreviewContentInternal` in three fixed states, plus the content for its submit and
 * retake buttons. The three states are a default one with a hint, an uploading one with partial
 * progress, and one without a hint. All three use the same placeholder drawable, the same
 * formatted title and no-op confirm and retake callbacks, so only the stated parameters differ
 * between them. Each state is wrapped in a full-size `Box` filled with the theme background color,
 * with content aligned to the top start. The button lambdas use a `RowScope` receiver so they fit
 * a button's content slot.
 */
package com.valdetia.uploaddocument.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.UiString
import document.upload.DocumentDrawableIds
import document.upload.DocumentStringIds

internal object PreviewContentSingletons {

    /**
     * Default state: a hint is passed, and `isUploading` and `progress` are left at whatever
     * defaults `PreviewContentInternal` declares.
     */
    val uploadDocumentPreviewLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ValdeTiaTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // The title is the `upload_document_title` format, with the `driving_license` resource
            // passed as its format argument rather than a plain string.
            PreviewContentInternal(
                imageUri = DocumentDrawableIds.licence_placeholder,
                title = UiString.ofFormat(
                    DocumentStringIds.upload_document_title,
                    UiString.ofResource(DocumentStringIds.driving_license)
                ),
                onConfirm = { },
                onRetake = { },
                hint = UiString.ofResource(DocumentStringIds.profile_photo_preview_hint)
            )
        }
    }

    /**
     * This uses the same label style as the retry button in the error sheet, so the two button
     * texts look alike.
     */
    val submitButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(DocumentStringIds.submit),
            style = ValdeTiaTheme.typography.button
        )
    }

    /**
     * The inner `Row` centers the icon and the text both horizontally and vertically within the
     * space the button gives it.
     */
    val retakePhotoButtonLambda: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is null, so accessibility services skip the icon and the
            // label text next to it carries the meaning.
            Icon(
                imageVector = Icons.Outlined.CameraAlt,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // This fixed 8dp spacer is the gap between the 20dp icon and the label.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(DocumentStringIds.retake_photo_long),
                style = ValdeTiaTheme.typography.button
            )
        }
    }

    /**
     * This is the same setup as the default state, plus `isUploading = true` and a fixed
     * `progress` of 0.3f. It shows the in-progress look without running a real upload.
     */
    val dimmedPreviewLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ValdeTiaTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            PreviewContentInternal(
                imageUri = DocumentDrawableIds.licence_placeholder,
                title = UiString.ofFormat(
                    DocumentStringIds.upload_document_title,
                    UiString.ofResource(DocumentStringIds.driving_license)
                ),
                onConfirm = { },
                onRetake = { },
                isUploading = true,
                progress = 0.3f,
                hint = UiString.ofResource(DocumentStringIds.profile_photo_preview_hint)
            )
        }
    }

    /**
     * The hint is omitted, as are `isUploading` and `progress`, so all three take their declared
     * defaults. This shows the layout when no hint text is given.
     */
    val previewWithoutHintLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ValdeTiaTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            PreviewContentInternal(
                imageUri = DocumentDrawableIds.licence_placeholder,
                title = UiString.ofFormat(
                    DocumentStringIds.upload_document_title,
                    UiString.ofResource(DocumentStringIds.driving_license)
                ),
                onConfirm = { },
                onRetake = { }
            )
        }
    }
}
