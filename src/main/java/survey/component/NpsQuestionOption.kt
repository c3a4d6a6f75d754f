package survey.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.survey.presentation.SurveyStrings
import app.theme.ValdeTiaTheme as AppTheme

/**
 * NPS question options.
 *
 * 1) Draws a horizontal row of score cells in a single bordered container.
 * 2) Marks the selected score with a distinct background and text color.
 * 3) Dispatches the tapped score through [onScoreClick].
 * 4) Uses [fromScore] and [toScore] as the score range, 0 to 10 by default.
 * 5) Shows default "Very bad" and "Very good" labels and lets callers replace them with [badLabel] and [goodLabel].
 * 6) Takes the label text color and style from the app theme.
 */
@Composable
fun NpsQuestionOption(
    selectedScore: Int?,
    onScoreClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    badLabel: String? = null,
    goodLabel: String? = null,
    fromScore: Int = 0,
    toScore: Int = 10,
) {
    // The range is inclusive, so the defaults give 11 cells (0 through 10). If fromScore is
    // greater than toScore the list is empty and only the bordered row is drawn.
    val scores = (fromScore..toScore).toList()
    val cellShape = RoundedCornerShape(8.dp)
    val borderColor = AppTheme.colorScheme.outline
    val labelColor = AppTheme.colorScheme.onSurfaceVariant
    // Only null falls back to the string resource; any other string given is shown as is.
    val badLabelText = badLabel ?: stringResource(SurveyStrings.very_bad)
    val goodLabelText = goodLabel ?: stringResource(SurveyStrings.very_good)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Render all score cells inside one outlined container.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .clip(cellShape)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = cellShape
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row clips to the rounded shape, so the first and last cell backgrounds follow
            // its corners. Only the last cell gets isLast, so dividers fall only between cells: 11
            // cells give 10 dividers.
            scores.forEachIndexed { index, score ->
                NpsScoreCell(
                    score = score,
                    selected = selectedScore == score,
                    isLast = index == scores.lastIndex,
                    onClick = { onScoreClick(score) },
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                )
            }
        }

        // Helper labels at both ends of the scale.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = badLabelText,
                color = labelColor,
                textAlign = TextAlign.End,
                style = AppTheme.legacyTypography.bodyMedium
            )
            Text(
                text = goodLabelText,
                color = labelColor,
                textAlign = TextAlign.Start,
                style = AppTheme.legacyTypography.bodyMedium
            )
        }
    }
}

/**
 * Score cell, meant to be placed inside a Row. The caller's modifier sets its size, such as a
 * weight.
 */
@Composable
fun NpsScoreCell(
    score: Int,
    selected: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selected cells use distinct background and text colors.
    val backgroundColor = if (selected) {
        AppTheme.colorScheme.primary
    } else {
        AppTheme.colorScheme.surface
    }
    val textColor = if (selected) {
        AppTheme.colorScheme.onPrimary
    } else {
        AppTheme.colorScheme.onSurface
    }

    // Clickable wraps the whole Box, so the full cell area takes the tap.
    Box(
        modifier = modifier
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = score.toString(),
            color = textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.legacyTypography.bodyMedium
        )
    }

    // The divider is a sibling of the Box in the caller's Row, not part of the cell. It has no
    // weight, so it keeps its own width and the weighted cells share the rest.
    if (!isLast) {
        VerticalDivider()
    }
}
