/*
 * Draws a tappable banner: an accent-filled square, the given text and a small trailing arrow,
 * laid out in one row on an accent container surface. The caller's modifier reaches only the outer
 * surface, and a tap anywhere on it calls onClick.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun IncentiveBannerComponent(
    bannerBodyText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Passing onClick to Surface makes the whole banner one click target, so the row's children
    // need no handlers of their own.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = AppTheme.shapes.medium,
        color = AppTheme.colorScheme.accentContainer,
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IncentiveBannerIcon(Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            // Weight 1f gives the text all width left after the fixed-size icon, spacers and
            // arrow, so the arrow stays at the end; text beyond four lines is cut off.
            Text(
                text = bannerBodyText,
                modifier = Modifier.weight(1f),
                maxLines = 4,
                style = AppTheme.legacyTypography.titleSmall
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Rounded.ArrowBackIosNew,
                contentDescription = "Go To Incentive",
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colorScheme.onAccentContainer
            )
        }
    }
}

/**
 * Its content is empty, so its visible size comes from the modifier, such as the 40dp size the
 * banner passes.
 */
@Composable
fun IncentiveBannerIcon(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = AppTheme.shapes.extraSmall,
        color = AppTheme.colorScheme.accent,
        content = {},
    )
}
