/*
 * Draws one permission row with three states taken from a nullable granted flag: null shows a
 * spinner, true shows a success check, and false shows a warning icon plus a hint and arrow. Only
 * the false state makes the whole column clickable, calling onRequestPermissionClick. A
 * description line sits under the title, indented to line up with it.
 */
package permission.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun RequestPermissionRow(
    granted: Boolean?,
    title: String,
    description: String,
    hint: String,
    onRequestPermissionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes before padding, so the 16dp padding lies inside the tap area; when granted
    // is true or null, clicks are ignored.
    Column(
        modifier = modifier
            .clickable(enabled = granted == false, onClick = onRequestPermissionClick)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            when (granted) {
                true -> {
                    // A 24dp rounded icon plus 8dp end padding takes 32dp, which the description's
                    // 32dp start padding below matches.
                    Icon(
                        imageVector = Icons.Rounded.CheckCircle,
                        contentDescription = "Permission granted!",
                        modifier = Modifier.padding(end = 8.dp),
                        tint = AppTheme.colorScheme.success
                    )
                }

                false -> Icon(
                    imageVector = Icons.Rounded.Warning,
                    contentDescription = "Permission not granted!",
                    modifier = Modifier.padding(end = 8.dp),
                    tint = AppTheme.colorScheme.warning
                )

                null -> {
                    // Here size is set before padding, so the 8dp comes out of the 24dp box,
                    // leaving the indicator 16dp wide rather than adding width as the icons do.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 8.dp)
                    )
                }
            }
            // Long titles are cut to one line with an ellipsis.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold),
            )
            // The weighted spacer takes the leftover width, pushing the hint and arrow to the end
            // edge.
            Spacer(Modifier.weight(1f))
            // Providing LocalContentColor gives the hint text and the arrow the secondary color
            // without setting it on each one.
            if (granted == false) CompositionLocalProvider(LocalContentColor provides AppTheme.colorScheme.textSecondary) {
                Text(text = hint, style = AppTheme.legacyTypography.labelSmall)
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    contentDescription = "Grant permission"
                )
            }
        }

        // Shown in every state, with 12sp overriding the titleSmall size.
        Text(
            text = description,
            modifier = Modifier.padding(
                start = 32.dp,
                top = 4.dp
            ),
            color = AppTheme.colorScheme.textSecondary,
            style = AppTheme.legacyTypography.titleSmall.copy(
                fontSize = 12.sp,
            )
        )
    }
}
