package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.StarHalf
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlin.math.ceil
import kotlin.math.floor

/**
 * This function creates a rating bar that shows a filled star
 * for each whole point of the rating, a half-filled star when
 * the rating has a fractional part and empty stars to complete the maxRating
 *
 * @param modifier Modifier element for styling
 * @param rating default rating 0.0
 * @param maxRating default max Rating is 5
 * @param starSize size of stars - default 24 dp
 * @param tint color of stars - default is the theme's star tint
 */

@Composable
fun RatingBarContent(
    modifier: Modifier = Modifier,
    rating: Double = 0.0,
    maxRating: Int = 5,
    starSize: Dp = 24.dp,
    tint: Color = AppTheme.colorScheme.starTint,
) {

    // The star count truncates toward negative infinity, so a negative rating gives a negative
    // count and repeat draws no full stars.
    val floor = floor(rating).toInt()

    val ceil = ceil(rating)

    // Empty stars fill what is left after the full and half stars: rating 3.5 with maxRating 5
    // gives ceil 4, so 3 + 1 + 1 = 5 icons. A rating above maxRating makes this negative, and
    // repeat then draws none.
    val emptyStars = maxRating.minus(ceil).toInt()

    // Any fractional part adds exactly one half star, which ceil has already counted.
    val isInteger = rating.rem(1) == 0.0

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        repeat(floor) {

            Icon(Icons.Outlined.Star,
                modifier = Modifier.size(starSize),
                tint = tint,
                contentDescription = null)
        }

        if (!isInteger) {

            Icon(Icons.AutoMirrored.Outlined.StarHalf,
                modifier = Modifier.size(starSize),
                tint = tint,
                contentDescription = null)

        }

        repeat(emptyStars) {

            Icon(
                Icons.Outlined.StarOutline,
                modifier = Modifier.size(starSize), tint = tint, contentDescription = null
            )
        }
    }
}
