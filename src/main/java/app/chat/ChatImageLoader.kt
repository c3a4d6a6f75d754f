package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valdetia.common.presentation.DrawableRes

/**
 * Loads [data] (a Uri or URL) into an image clipped to [shape] on [backgroundColor], inset by
 * [corner]. [placeholder] shows while loading and [error] if the load fails; the crossfade into
 * the loaded image is on only when [crossfadePlaceholder] is set.
 */
@Composable
fun ChatImageLoader(
    data: Any?,
    modifier: Modifier = Modifier,
    corner: Dp = 0.dp,
    backgroundColor: Color = ValdeTiaTheme.colorScheme.background,
    placeholder: Painter = painterResource(DrawableRes.img_placeholder),
    error: Painter = painterResource(DrawableRes.img_broken),
    crossfadePlaceholder: Boolean = false,
    scale: ContentScale = ContentScale.FillBounds,
    shape: Shape = RectangleShape,
) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .crossfade(crossfadePlaceholder)
        .build()
    val painter = rememberAsyncImagePainter(
        model = request,
        placeholder = placeholder,
        error = error,
    )
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .clip(shape)
            .background(backgroundColor, shape)
            .padding(corner),
        contentScale = scale,
    )
}
