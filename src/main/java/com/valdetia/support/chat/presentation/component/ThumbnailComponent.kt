/*
 * Draws preview thumbnails for attachments, each with a control that removes it.
 * ThumbnailAttachmentComponent maps every AttachmentItem variant to a look. Documents, videos and
 * the error case go through GeneralThumbnailForAttachment with an icon and a name, while images go
 * through ImageThumbnail, which loads the picture itself. All variants send removal through the
 * same onAttachmentRemoveClick callback.
 */
package com.valdetia.support.chat.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PictureAsPdf
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.chat.AttachmentItem
import app.chat.ChatImageLoader

@Composable
fun ImageThumbnail(imageUri: Uri, onRemove: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The image is fixed at 90dp high and scaled to fill that height, so its width follows the
        // picture's aspect ratio; clipping gives it the theme's medium corners.
        ChatImageLoader(
            modifier = Modifier
                .height(90.dp)
                .clip(AppTheme.shapes.medium),
            data = imageUri,
            scale = ContentScale.FillHeight
        )
        // Drawn after the image inside the Box, so the close icon sits over the image's top-start
        // corner; clip comes before clickable so the touch feedback stays inside the 16dp circle.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Close",
            tint = AppTheme.colorScheme.primary,
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .clip(CircleShape)
                .clickable(onClick = onRemove)
                .background(AppTheme.colorScheme.onPrimary)
        )
    }
}

@Composable
fun ThumbnailAttachmentComponent(
    item: AttachmentItem,
    onAttachmentRemoveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only documents get a fixed 90dp size and the secondary tint; the video case keeps the
    // caller's modifier unchanged and passes no tint at all.
    when (item) {
        is AttachmentItem.DocumentAttachment -> GeneralThumbnailForAttachment(
            icon = Icons.Outlined.PictureAsPdf,
            fileName = item.name,
            onRemove = onAttachmentRemoveClick,
            modifier = modifier.size(90.dp),
            tint = AppTheme.colorScheme.secondary
        )

        is AttachmentItem.VideoAttachment -> GeneralThumbnailForAttachment(
            icon = Icons.Outlined.VideoFile,
            fileName = item.name,
            onRemove = onAttachmentRemoveClick,
            modifier = modifier,
        )

        is AttachmentItem.ImageAttachment -> ImageThumbnail(
            imageUri = item.uri,
            modifier = modifier,
            onRemove = onAttachmentRemoveClick
        )

        // ErrorAttachment is matched as a single object rather than by type check, and shows the
        // error icon in the error color with a fixed label in place of a file name.
        AttachmentItem.ErrorAttachment -> GeneralThumbnailForAttachment(
            icon = Icons.Rounded.Error,
            tint = AppTheme.colorScheme.error,
            fileName = "Unknown File Error!",
            onRemove = onAttachmentRemoveClick,
            modifier = modifier,
        )
    }
}
