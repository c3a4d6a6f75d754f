/*
 * Draws a star rating control: a row of clickable stars above a caption that changes from endpoint
 * labels to a word for the chosen rating. StarRatingQuestionOption keeps no state of its own. The
 * caller passes selectedRating in and updates it from onRateClick, so the stars and caption change
 * only after the caller recomposes with the new value. RatingStar draws each star.
 * EmptyRatingLabels draws the caption while nothing is selected, and SelectedRatingLabel draws it
 * afterwards, turning the number into text through label.
 */
package survey.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valdetia.survey.presentation.SurveyStrings

import app.theme.ValdeTiaTheme

@Composable
fun StarRatingQuestionOption(
    selectedRating: Int?,
    onRateClick: (rating: Int) -> Unit,
    modifier: Modifier = Modifier,
    veryBadLabel: String? = null,
    veryGoodLabel: String? = null,
    count: Int = 5,
    starSize: Dp = 32.dp,
    selectedColor: Color = ValdeTiaTheme.colorScheme.primary,
    unselectedColor: Color = ValdeTiaTheme.colorScheme.outline,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Stars Row
        Row(
            modifier = Modifier.fillMaxWidth().height(starSize),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Stars are numbered from 1, so a click reports a rating from 1 to count. A count of
            // zero or less makes an empty range and draws no stars.
            for (i in 1..count) {
                // Every star up to and including the selection is filled. With selectedRating 3
                // and count 5, stars 1 to 3 are filled and stars 4 and 5 are outlined. A null
                // selection leaves all stars outlined.
                RatingStar(
                    rating = i,
                    selected = selectedRating != null && i <= selectedRating,
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    starSize = starSize,
                    onClick = { onRateClick.invoke(i) }
                )
            }
        }

        // Null means no rating has been chosen yet, so the endpoint labels show. Any non-null
        // value, even one outside 1..count, shows the selected label instead.
        if (selectedRating == null) {
            // Bad / Good labels
            EmptyRatingLabels(
                veryBadLabel = veryBadLabel,
                veryGoodLabel = veryGoodLabel
            )
        } else {
            // Selected label
            SelectedRatingLabel(selectedRating)
        }
    }
}


@Composable
fun RatingStar(
    rating: Int,
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    starSize: Dp,
    onClick: () -> Unit
) {
    // The rating number is also the content description, so accessibility services announce each
    // star by its value.
    Icon(
        imageVector = if (selected) Icons.Rounded.Star else Icons.Rounded.StarOutline,
        contentDescription = rating.toString(),
        modifier = Modifier
            .size(starSize)
            .clickable(onClick = onClick),
        tint = if (selected) selectedColor else unselectedColor
    )
}

@Composable
fun SelectedRatingLabel(rating: Int) {
    Text(
        text = label(rating),
        modifier = Modifier.fillMaxWidth(),
        color = ValdeTiaTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = ValdeTiaTheme.legacyTypography.bodyMedium
    )
}

@Composable
fun EmptyRatingLabels(
    veryBadLabel: String? = null,
    veryGoodLabel: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Labels from the caller replace the string resources only in this empty state.
        // SelectedRatingLabel always uses the resource text from label.
        val bad = veryBadLabel ?: stringResource(SurveyStrings.very_bad)
        Text(
            text = bad,
            color = ValdeTiaTheme.colorScheme.onSurface,
            style = ValdeTiaTheme.legacyTypography.bodyMedium
        )
        val good = veryGoodLabel ?: stringResource(SurveyStrings.very_good)
        Text(
            text = good,
            color = ValdeTiaTheme.colorScheme.onSurface,
            style = ValdeTiaTheme.legacyTypography.bodyMedium
        )
    }
}

@Composable
fun label(rating: Int): String {
    // Only ratings 1 to 5 have word labels. With a larger count, a rating of 7 shows the caption
    // "7".
    return when (rating) {
        1 -> stringResource(SurveyStrings.very_bad)
        2 -> stringResource(SurveyStrings.bad)
        3 -> stringResource(SurveyStrings.medium)
        4 -> stringResource(SurveyStrings.good)
        5 -> stringResource(SurveyStrings.very_good)
        else -> rating.toString()
    }
}
