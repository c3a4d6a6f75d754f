/*
 * Draws an outlined card listing plan rules as bullets under a bold heading. Each rule becomes its
 * own Text, built as an annotated string whose paragraph style indents wrapped lines by a fixed
 * amount, so a long rule's continuation lines do not start under the bullet.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.incentives.PlanLabels
import app.theme.AppTheme
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun DetailsPlanRules(
    rules: List<String>,
    modifier: Modifier = Modifier,
) {
    // With an empty rules list the card is still drawn, holding only the heading.
    OutlinedCard(
        modifier = modifier,
    ) {
        // The 12dp spacing applies between the heading and the first rule as well as between
        // consecutive rules.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(PlanLabels.label_details_rules),
                style = AppTheme.legacyTypography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // Only lines after the first are indented, by 12sp, while the first line starts at the
            // bullet; a rule wrapping to three lines has its second and third lines start 12sp in.
            val resetLines = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
            rules.forEach { rule ->
                // Bullet, tab gap and rule text; wrapped lines are indented.
                val line = buildAnnotatedString {
                    withStyle(style = resetLines) {
                        append('\u2022')
                        append("\t\t")
                        append(rule)
                    }
                }
                // The 6dp start padding shifts the whole rule, so wrapped lines sit 6dp plus 12sp
                // from the column's content edge.
                Text(
                    text = line,
                    modifier = Modifier.padding(start = 6.dp),
                    style = AppTheme.legacyTypography.bodyMedium,
                )
            }
        }
    }
}
