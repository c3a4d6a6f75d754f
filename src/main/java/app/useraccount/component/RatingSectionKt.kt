/*
 * Shows a score summary: RatingSectionContent stacks a RatingContent pill above a title and a
 * caption, both taken from string resources. RatingContent draws the rating text followed by a
 * small star inside a clipped, padded row. Its shape, text style and colors default to
 * RatingDefaults, and any of them can be overridden per call.
 */
package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.valdetia.useraccount.presentation.Strings

/**
 * The rating arrives as a ready-made String and is shown verbatim, so any rounding or formatting
 * must happen before this call.
 */
@Composable
fun RatingSectionContent(
    ratingValue: String,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // copy keeps the default icon and text colors and swaps only the container color, so the
        // pill keeps its shape and padding but shows no background here.
        RatingContent(
            rating = ratingValue,
            colors = RatingDefaults.ratingColors().copy(
                containerColor = Color.Transparent
            )
        )

        Text(
            text = stringResource(Strings.label_profile_score_title),
            color = AppTheme.colorScheme.textPrimary,
            style = AppTheme.typography.title
        )

        Text(
            text = stringResource(Strings.label_profile_score_details),
            color = AppTheme.colorScheme.textSecondary,
            style = AppTheme.typography.caption
        )

    }
}

@Composable
fun RatingContent(
    rating: String,
    modifier: Modifier = Modifier,
    shape: Shape = RatingDefaults.ratingShape(),
    textStyle: TextStyle = RatingDefaults.ratingTextStyle(),
    colors: RatingColors = RatingDefaults.ratingColors()
) {

    // Clip runs before background so the fill is cut to the shape. Padding comes after background,
    // so the padded area is filled as well.
    Row(
        modifier
            .clip(shape)
            .background(
                color = colors.containerColor
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = rating,
            modifier = Modifier.padding(top = 2.5.dp, start = 2.dp),
            color = colors.textColor,
            style = textStyle,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The content description is the fixed word "Stars" whatever the rating, so screen readers
        // hear the number from the Text and then this label.
        Icon(
            imageVector = Icons.Rounded.Star,
            contentDescription = "Stars",
            modifier = Modifier.size(16.dp),
            tint = colors.iconColor
        )

    }
}
