/*
 * Loads an image from a string model with Coil into a Compose Image, showing placeholder while it
 * loads and error if it fails. The optional circular clip and border, the background and the
 * padding are chained onto the caller's modifier. The painter's state decides whether the themed
 * placeholder tint applies.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.valdetia.common.presentation.DrawableRes

import app.theme.ValdeTiaTheme

@Composable
fun ValdeTiaImageLoader(
    model: String?,
    modifier: Modifier = Modifier,
    withBorder: Boolean = true,
    outerPadding: Dp = 0.dp,
    contentScale: ContentScale = ContentScale.Crop,
    backgroundColor: Color = ValdeTiaTheme.colorScheme.imageBackground,
    placeholder: Painter = painterResource(id = DrawableRes.img_placeholder),
    error: Painter = painterResource(id = DrawableRes.img_broken),
    borderWidth: Dp = 0.dp,
    borderColor: Color = ValdeTiaTheme.colorScheme.imageBorder
) {
    // The request uses model as its data and crossfades the loaded image in. The placeholder and
    // error painters come from drawable resources unless the caller passes others.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(model)
            .crossfade(true)
            .build(),
        placeholder = placeholder,
        error = error
    )
    Image(
        painter = painter,
        contentDescription = "Img loader",
        modifier = modifier
            .padding(start = 4.dp, top = 4.dp, end = 4.dp)
            .then(
                if (withBorder) {
                    // The background is applied after this clip, so when there is a border the
                    // backdrop is circular too.
                    Modifier
                        .clip(CircleShape)
                        .border(
                            borderWidth,
                            borderColor,
                            CircleShape
                        )
                } else {
                    Modifier
                }
            )
            .background(backgroundColor)
            .padding(outerPadding),
        contentScale = contentScale,
        // Placeholder and error images are tinted until the image has loaded
        colorFilter = if (painter.state is AsyncImagePainter.State.Success) {
            null
        } else {
            ColorFilter.tint(ValdeTiaTheme.colorScheme.imagePlaceholderTint)
        }
    )
}
