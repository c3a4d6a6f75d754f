/*
 * Shows one chat file attachment in a full-width row, using the horizontal arrangement the caller
 * passes in. The file UI state is split twice: first into a normal or unprocessable branch, then
 * by file kind. A normal image is loaded from its data. Documents, videos and every unprocessable
 * file are drawn as an icon thumbnail with a caption. The caller's shape reaches every branch
 * unchanged, so the attachment keeps its bubble outline.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrokenImage
import androidx.compose.material.icons.outlined.PictureAsPdf
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.ChatFile
import app.chat.ChatImageLoader
import app.chat.ChatUiState
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.text.content

@Composable
fun ChatFileHolder(
    message: ChatUiState.FileUiState,
    arrangement: Arrangement.Horizontal,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        when (message) {
            is ChatUiState.FileUiState.NormalFile -> {
                ShowNormalFileComponent(
                    file = message.file,
                    shape = shape,
                )
            }

            is ChatUiState.FileUiState.UnprocessableFile -> {
                // The reason is resolved to a string here, during composition, and replaces the
                // file name as the thumbnail caption.
                ShowFailFileComponent(
                    file = message.file,
                    failReason = message.reason.content(),
                    shape = shape,
                )
            }
        }
    }
}

@Composable
private fun ShowFailFileComponent(
    file: ChatFile,
    failReason: String,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // Even a failed image gets an icon, so no failed data is ever loaded.
    val failImage = when (file) {
        is ChatFile.DocumentFile -> Icons.Outlined.PictureAsPdf
        is ChatFile.ImageFile -> Icons.Outlined.BrokenImage
        is ChatFile.VideoFile -> Icons.Outlined.VideoFile
    }
    // Failure thumbnails take a 180 dp box, larger than the 150 dp for images and 110 dp for
    // documents and videos. They use surface colours and small body text.
    GeneralThumbnailForChatMessage(
        icon = failImage,
        fileName = failReason,
        shape = shape,
        modifier = modifier.size(180.dp),
        size = 170.dp,
        tint = ValdeTiaTheme.colorScheme.onSurface,
        style = ValdeTiaTheme.legacyTypography.bodySmall,
        color = ValdeTiaTheme.colorScheme.surface,
    )
}

@Composable
private fun ShowNormalFileComponent(
    file: ChatFile,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    when (file) {
        is ChatFile.ImageFile -> {
            // If loading fails, the broken-image drawable is painted in the same 150 dp shaped
            // box.
            ChatImageLoader(
                data = file.data,
                modifier = modifier.size(150.dp),
                error = painterResource(DrawableRes.img_broken),
                shape = shape,
            )
        }

        is ChatFile.DocumentFile -> {
            // Documents and videos share the 110 dp thumbnail with their file name as the caption,
            // and differ only in icon and tint.
            GeneralThumbnailForChatMessage(
                icon = Icons.Outlined.PictureAsPdf,
                fileName = file.fileName,
                shape = shape,
                modifier = modifier.size(110.dp),
                tint = ValdeTiaTheme.colorScheme.surface,
            )
        }

        is ChatFile.VideoFile -> {
            GeneralThumbnailForChatMessage(
                icon = Icons.Outlined.VideoFile,
                fileName = file.fileName,
                shape = shape,
                modifier = modifier.size(110.dp),
                tint = ValdeTiaTheme.colorScheme.outline,
            )
        }
    }
}
