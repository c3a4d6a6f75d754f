/*
 * Two stateless composables draw a file attachment as an icon with its name on a translucent strip
 * along the bottom edge. The first is for an attachment that can still be removed and overlays a
 * small close button that calls onRemove. The second is for an attachment shown inside a chat
 * message; it has no close button and takes the clip shape, text style and name color from the
 * caller.
 */
package com.valdetia.support.chat.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GeneralThumbnailForAttachment(
    icon: ImageVector,
    fileName: String,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = AppTheme.colorScheme.onSurface,
    size: Dp = 90.dp
) {
    // Box children draw in declaration order, so the close icon lands on top of the image and the
    // name strip; the strip overrides TopStart with its own BottomCenter.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // With contentDescription null, accessibility services skip the image, and the file name
        // text below serves as the readable label.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(AppTheme.shapes.medium),
            tint = tint
        )

        // Padding comes before background, so the tinted strip is inset 4 dp from the Box edges
        // rather than filling them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .background(AppTheme.colorScheme.surface.copy(alpha = 0.6f))
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The width stays 90 dp whatever size is passed; basicMarquee scrolls a name that does
            // not fit on the single line.
            Text(
                text = fileName,
                modifier = Modifier
                    .width(90.dp)
                    .basicMarquee(),
                maxLines = 1,
                style = AppTheme.legacyTypography.bodySmall,
            )
        }

        // Clip comes before clickable, so the touch ripple stays inside the 16 dp circle.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Close",
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .clip(CircleShape)
                .clickable(onClick = onRemove)
                .background(AppTheme.colorScheme.surface),
            tint = AppTheme.colorScheme.onSurfaceVariant
        )

    }
}


@Composable
fun GeneralThumbnailForChatMessage(
    icon: ImageVector,
    fileName: String,
    shape: Shape,
    modifier: Modifier = Modifier,
    size: Dp = 90.dp,
    tint: Color = AppTheme.colorScheme.onSurface,
    style: TextStyle = AppTheme.legacyTypography.bodySmall,
    color: Color = AppTheme.colorScheme.onSurfaceVariant
) {
    // Here the Box centers its children; the name strip still moves to the bottom through its own
    // align.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .background(color = Color.Unspecified, shape = shape)
                .clip(shape),
            tint = tint
        )

        // With no fillMaxWidth, the strip is only as wide as the name, so the marquee scrolls only
        // when the name is wider than the Box allows.
        Row(
            modifier = Modifier
                .padding(4.dp)
                .background(AppTheme.colorScheme.surface.copy(alpha = 0.6f))
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = fileName,
                modifier = Modifier.basicMarquee(),
                color = color,
                maxLines = 1,
                style = style
            )
        }

    }
}
