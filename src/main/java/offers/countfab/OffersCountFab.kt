/*
 * Draws a round, shadowed, clickable pill that shows an offer count next to a fixed message. A
 * pulsing circle on the left holds the number, and a tap anywhere on the row calls onClick. The
 * caller's modifier comes first in the chain, so its size and placement apply outside the shadow
 * and background.
 */
package offers.countfab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.component.PulsingBox
import resources.OfferStringIds

@Composable
fun OffersCountFab(
    offersCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding comes after clickable, so the padded edges of the pill also respond to taps.
    Row(
        modifier = modifier
            .shadow(
                elevation = 8.dp,
                shape = CircleShape,
            )
            .background(
                color = AppTheme.colorScheme.primaryContainer,
                shape = CircleShape,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count sits in a 36 dp box inset by 8 dp; the pulse settings are passed unchanged to
        // PulsingBox.
        PulsingBox(
            modifier = Modifier
                .padding(8.dp)
                .size(36.dp),
            pulseCount = 6,
            maxSize = 16.dp,
            durationMillis = 3000,
            repeat = true,
        ) {
            // For example, 12 shows "+9" while 0 and 9 show as themselves; values below zero are
            // not clamped and show their minus sign.
            Box(contentAlignment = Alignment.Center) {
                // Counts above nine are capped at "+9"
                Text(
                    text = if (offersCount > 9) "+9" else offersCount.toString(),
                    style = AppTheme.legacyTypography.labelLarge.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }

        // The message is the same whatever the count is; only the number in the circle changes.
        Text(
            text = stringResource(OfferStringIds.message_you_have_offers),
            style = AppTheme.legacyTypography.labelMedium,
        )
    }
}
