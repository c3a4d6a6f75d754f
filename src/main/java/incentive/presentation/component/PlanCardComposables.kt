/*
 * Holds ready-made composable lambdas that callers pass as content parameters: a map-icon label
 * for a button, two showcase tooltips, a skeleton body for a plan card, and a loading preview.
 * Each val wraps an inline composable function, and because the vals live on an object they are
 * built once and the same lambda instance is handed out on every use. Each lambda's receiver scope
 * (RowScope, BoxScope, ColumnScope) means it can only be invoked inside that kind of layout.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Map
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.incentives.PlanLabels

import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.TextPlaceholder

object PlanCardComposables {

    /**
     * The RowScope receiver and the ButtonDefaults sizes below fit this content into a Material
     * button's row of icon and label.
     */
    val viewZonesButtonSlot: @Composable RowScope.() -> Unit = {
        viewZonesButtonContent()
    }

    val detailsShowcaseSlot: @Composable() (BoxScope.() -> Unit) = {
        detailsShowcaseContent()
    }

    val timerShowcaseSlot: @Composable() (BoxScope.() -> Unit) = {
        timerShowcaseContent()
    }

    val planCardBodySlot: @Composable() (ColumnScope.() -> Unit) = {
        planCardBodyContent()
    }

    val loadingPreviewSlot: @Composable () -> Unit = {
        loadingPreviewContent()
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun loadingPreviewContent() {
        // Renders the same card skeleton with default arguments.
        PlanCardPlaceholder()
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun BoxScope.timerShowcaseContent() {
        ValdeTiaShowcaseItem(
            title = stringResource(PlanLabels.label_timer_showcase_title),
            description = stringResource(PlanLabels.label_timer_showcase_desc)
        )
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun RowScope.viewZonesButtonContent() {
        // The icon has a null content description because the text beside it already names the
        // action for accessibility.
        Icon(
            imageVector = Icons.Outlined.Map,
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        // The standard Material gap separates the icon from the label, matching other buttons that
        // have icons.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = stringResource(PlanLabels.label_view_zones_on_map))
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun BoxScope.detailsShowcaseContent() {
        ValdeTiaShowcaseItem(
            title = stringResource(PlanLabels.label_details_showcase_title),
            description = stringResource(PlanLabels.label_details_showcase_desc)
        )
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    private inline fun ColumnScope.planCardBodyContent() {
        // Padding is applied before fillMaxWidth, so the bars span the parent width minus 32dp; on
        // a 360dp-wide card that gives 328dp.
        Column(
            modifier = Modifier
                .padding(vertical = 20.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 24dp bars form a heading group, and the 20dp bars form body groups. A 4dp gap
            // joins lines inside one group, and a 16dp gap separates groups.
            TextPlaceholder(lastBarWidth = 48.dp, barHeight = 24.dp)

            Spacer(Modifier.height(16.dp))

            TextPlaceholder(barHeight = 24.dp, lastBarWidth = 142.dp)

            Spacer(Modifier.height(16.dp))

            TextPlaceholder(barHeight = 20.dp)

            Spacer(Modifier.height(4.dp))

            TextPlaceholder(lastBarWidth = 256.dp, barHeight = 20.dp)

            Spacer(Modifier.height(16.dp))

            TextPlaceholder(barHeight = 20.dp)

            Spacer(Modifier.height(4.dp))

            // count = 2 makes this the tallest text block in the skeleton.
            TextPlaceholder(
                lastBarWidth = 256.dp, barHeight = 20.dp, count = 2
            )

            Spacer(Modifier.height(16.dp))
            // A divider with 16dp above and below sets the footer apart from the body, as on a
            // loaded card.
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween pushes the two footer bars to opposite edges of the row.
                repeat(2) {
                    TextPlaceholder(barHeight = 17.dp)
                }
            }
        }
    }

}
