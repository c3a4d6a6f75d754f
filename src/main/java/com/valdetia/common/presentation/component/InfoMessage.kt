/*
 * Draws an informational banner: an outlined info icon beside text on a surface with the theme's
 * small shape and, by default, the theme's info colors. The String overload only wraps its text in
 * an AnnotatedString and hands every argument to the AnnotatedString overload, which does all of
 * the layout. Callers can override the container, content and icon colors on either overload.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * This overload has no maxLines parameter, so the delegate's Int.MAX_VALUE default applies and the
 * text is never cut off.
 */
@Composable
fun InfoMessage(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ValdeTiaTheme.colorScheme.infoContainer,
    contentColor: Color = ValdeTiaTheme.colorScheme.onInfoContainer,
    iconColor: Color = ValdeTiaTheme.colorScheme.info,
) = InfoMessage(
    text = AnnotatedString(text),
    modifier = modifier,
    color = color,
    contentColor = contentColor,
    iconColor = iconColor,
)

/**
 * With the default maxLines of Int.MAX_VALUE nothing is truncated; with maxLines = 2, text that
 * would wrap to a third line is cut and ends with an ellipsis.
 */
@Composable
fun InfoMessage(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = ValdeTiaTheme.colorScheme.infoContainer,
    contentColor: Color = ValdeTiaTheme.colorScheme.onInfoContainer,
    iconColor: Color = ValdeTiaTheme.colorScheme.info,
    maxLines: Int = Int.MAX_VALUE
) {
    // Both elevations are zero, so the surface is drawn flat and casts no shadow.
    Surface(
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.small,
        color = color,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {
        // Top alignment keeps the icon level with the first line when the text wraps onto several
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription makes screen readers skip the icon and read only the text.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = ValdeTiaTheme.typography.body,
            )
        }
    }
}
