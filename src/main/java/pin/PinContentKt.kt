/*
 * Composable factories that convert Dp and text-style inputs into pixel-based PinContent values
 * for the current screen density. Each reads LocalDensity during composition, so it must run
 * inside a composable, and the result holds pixels fixed at that density.
 */
package pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.compose.toTypeFace
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun checkmarkPinContent(
    color: Color,
    size: Dp = 16.dp,
): PinContent.VectorImage {
    // with(density) below brings Dp.toPx and TextUnit.toPx into scope.
    val density = LocalDensity.current
    return with(density) {
        // Only the size is scaled here; the 16.dp default becomes 48 pixels at density 3.
        PinContent.VectorImage(
            pathData =
                "m382-354 339-339q12-12 28-12t28 12q12 12 12 28.5T777-636L410-268q-12 12-28 12t-28-12L182-440q-12-12-11.5-28.5T183-497q12-12 28.5-12t28.5 12l142 143Z",
            size = size.toPx(),
            color = color,
        )
    }
}

@Composable
fun corporateFarePinContent(
    color: Color,
    size: Dp = 18.dp,
): PinContent.VectorImage {
    val density = LocalDensity.current
    return with(density) {
        PinContent.VectorImage(
            pathData =
                "M80-120v-720h400v160h400v560H80Zm80-80h240v-80H160v80Zm0-160h240v-80H160v80Zm0-160h240v-80H160v80Zm0-160h240v-80H160v80Zm320 480h320v-400H480v400Zm80-240v-80h160v80H560Zm0 160v-80h160v80H560Z",
            size = size.toPx(),
            color = color,
        )
    }
}

@Composable
fun dotPinContent(
    color: Color,
    size: Dp = 6.dp,
): PinContent.Dot {
    val density = LocalDensity.current
    return with(density) {
        // The Dp argument is a diameter and is halved: 6.dp at density 2 is 12 pixels, so the
        // radius is 6.
        PinContent.Dot(
            radius = size.toPx() / 2,
            color = color,
        )
    }
}

@Composable
fun numberPinContent(
    number: Int,
    color: Color,
    style: TextStyle =
        AppTheme.legacyTypography.titleLarge.copy(
            fontWeight = FontWeight.Bold,
        ),
): PinContent.Number {
    val density = LocalDensity.current
    return with(density) {
        // The style's font size must be in sp for TextUnit.toPx to convert it; the default style
        // is the theme's titleLarge in bold.
        PinContent.Number(
            number = number,
            textSize = style.fontSize.toPx(),
            typeface = style.toTypeFace(),
            color = color,
        )
    }
}

@Composable
fun squarePinContent(
    color: Color,
    side: Dp = 12.dp,
    cornerRadius: Dp = 2.dp,
): PinContent.Square {
    val density = LocalDensity.current
    return with(density) {
        // Side and corner radius are converted separately, so 12.dp and 2.dp at density 2 give 24
        // and 4 pixels.
        PinContent.Square(
            side = side.toPx(),
            cornerRadius = cornerRadius.toPx(),
            color = color,
        )
    }
}
