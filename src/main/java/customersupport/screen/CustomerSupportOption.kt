/*
 * Draws one tappable support row: a bold title on the left and a dimmed chevron on the right. The
 * caller supplies the label, the click action and extra modifiers.
 */
package customersupport.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import app.theme.ValdeTiaTheme

@Composable
fun supportOption(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable comes before the caller's modifier, so caller padding sits inside the tap area
    // and the ripple covers the padded space too.
    Row(
        modifier = Modifier.clickable(onClick = onClick).then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f lets the title take all width the icon leaves free, which keeps the chevron
        // pinned to the row's end for any title length.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = ValdeTiaTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        // The null description leaves this decorative chevron out of accessibility; screen readers
        // announce only the title.
        Icon(
            imageVector = Icons.Rounded.ChevronLeft, contentDescription = null,
            modifier = Modifier.alpha(0.6f)
        )
    }
}
