/*
 * Shows an image preview at a fixed height with a small circular close icon over its top-left
 * corner that calls a removal callback, and decodes raw image bytes into a Bitmap.
 */
package com.valdetia.support.media.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

@Composable
fun Attachment(
    bitmapImage: ImageBitmap,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    // TopStart puts both children at the top-left corner, and the icon is declared second, so it
    // draws over the image.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // FillHeight scales the image to the 90dp height and lets its width follow the aspect
        // ratio.
        Image(
            modifier = Modifier
                .height(90.dp)
                .clip(ValdeTiaTheme.shapes.medium),
            bitmap = bitmapImage,
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
        )
        // Padding insets the icon 4dp from the corner, and clipping before clickable and
        // background keeps both the ripple and the fill inside the 16dp circle.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Close",
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .clip(CircleShape)
                .clickable(onClick = onRemove)
                .background(ValdeTiaTheme.colorScheme.surface),
            tint = ValdeTiaTheme.colorScheme.onSurface
        )
    }
}

/**
 * Returns null when the bytes are empty or cannot be decoded as an image.
 */
fun ByteArray.decodeBitmapFromBytes(): Bitmap? {
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}
