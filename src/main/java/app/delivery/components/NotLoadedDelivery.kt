/*
 * Shows a delivery card whose data has not arrived yet. While `isLoading` is true it shows a
 * shimmering skeleton that copies the card's layout. Otherwise it shows a retry card.
 * `NotLoadedDelivery` picks between the two private composables using only `isLoading`, and passes
 * the order id to both so the id stays visible in either state. Retry only calls the caller's
 * `onRefreshClick`, so the caller must switch `isLoading` to bring back the skeleton.
 */
package app.delivery.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.design.component.ButtonTokens
import app.theme.ValdeTiaTheme as AppTheme
import com.valentinilk.shimmer.shimmer

@Composable
fun NotLoadedDelivery(
    isLoading: Boolean,
    id: String,
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLoading) {
        // `shimmer()` comes before `padding`, so the shimmer covers the whole card including its
        // 16dp padding; the retry branch gets the caller's modifier with no extra padding.
        DeliveryCardPlaceholder(id, modifier.shimmer().padding(16.dp))
    } else {
        DeliveryCardRetry(id, onRefreshClick, modifier)
    }
}

@Composable
private fun DeliveryCardRetry(
    orderId: String,
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 250dp minimum height stops the retry card from shrinking to the button's height. Center
    // alignment places the Row in the middle, while the id label is pinned to the top end.
    Box(
        modifier = modifier.fillMaxWidth().heightIn(min = 250.dp),
        contentAlignment = Alignment.Center,
    ) {
        OrderIdLabel(
            id = orderId,
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                onClick = onRefreshClick,
                modifier = Modifier.testTag("retryButton"),
            ) {
                Text("Retry")
            }
        }
    }
}

@Composable
private fun DeliveryCardPlaceholder(orderId: String, modifier: Modifier = Modifier) {
    // Read once so every skeleton bar shares one colour; the id pill reads the same theme value
    // directly.
    val placeholderColor = AppTheme.colorScheme.placeholder
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Id label placeholder
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The real order id is shown inside a placeholder-coloured pill, so the card can be
            // identified while loading. The background is applied before the padding, so the
            // pill's colour fills the 8dp/4dp padding, and the 48dp minimum width stops short ids
            // from making a tiny pill.
            Text(
                text = "#$orderId",
                modifier =
                    Modifier
                        .background(
                            AppTheme.colorScheme.placeholder,
                            shape = AppTheme.shapes.small,
                        ).padding(horizontal = 8.dp, vertical = 4.dp)
                        .widthIn(min = 48.dp),
                color = AppTheme.colorScheme.onSurfaceVariant,
                style = AppTheme.legacyTypography.labelMedium,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(28.dp))

        // Title placeholder
        Box(
            modifier =
                Modifier
                    .height(20.dp)
                    .width(120.dp)
                    .background(placeholderColor)
                    .padding(8.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(color = placeholderColor)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes before the background here, so the 8dp vertical gaps stay outside the
            // coloured bar: the bar is 18dp tall but takes up 34dp.
            Box(
                modifier =
                    Modifier
                        .padding(vertical = 8.dp)
                        .width(160.dp)
                        .height(18.dp)
                        .background(placeholderColor),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier =
                        Modifier
                            .padding(vertical = 8.dp)
                            .width(60.dp)
                            .height(12.dp)
                            .background(placeholderColor),
                )
                // The weighted spacer takes up the Row's leftover width, which pushes the circle
                // to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier =
                        Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(placeholderColor),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Spacer, divider and spacer frame the skeleton's details block the same way as the title
        // divider above.
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(color = placeholderColor)
        Spacer(modifier = Modifier.height(8.dp))
        // As above, the padding sits outside the bar, whose height and corner shape come from
        // ButtonTokens.
        Box(
            modifier =
                Modifier
                    .padding(vertical = 8.dp)
                    .height(ButtonTokens.minHeight())
                    .fillMaxWidth()
                    .background(placeholderColor, ButtonTokens.shape()),
        )
    }
}
