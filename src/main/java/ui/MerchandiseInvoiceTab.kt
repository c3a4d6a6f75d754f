/*
 * Renders a row of numbered step tabs for merchandise invoice destinations. The selected tab shows
 * a check icon with a title, and every other tab shows a tappable number badge.
 * MerchandiseInvoiceTab builds a StepTab for each index that CustomTabLayout passes to its content
 * lambda, and StepTab animates between the two looks. Selection state belongs to the caller:
 * tapping a badge only reports its index through onTabClick.
 */
package ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.template.AppStrings
import app.theme.ValdeTiaTheme as AppTheme
import app.design.component.NumberBadge

@Composable
fun MerchandiseInvoiceTab(
    tabCount: Int,
    selectedTab: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    CustomTabLayout(
        count = tabCount,
        selectedIndex = selectedTab,
        modifier = modifier,
    ) { index ->
        val isSelected = index == selectedTab

        val number = index + 1

        // Only the selected tab gets the formatted destination title. With a single tab the number
        // argument is an empty string, so tabCount 1 formats with "", while tabCount 3 at index 1
        // formats with 2. Unselected tabs get just the number, though StepTab never shows title
        // when inactive.
        val title =
            if (isSelected) {
                stringResource(
                    AppStrings.merchandise_invoice_destination_title,
                    if (tabCount > 1) index + 1 else "",
                )
            } else {
                "${index + 1}"
            }

        StepTab(
            number = number,
            title = title,
            active = isSelected,
            onClick = { onTabClick(index) },
        )
    }
}

@Composable
fun StepTab(
    title: String,
    number: Int,
    active: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When active flips, the new look scales in while the old one scales out. The lambda's active
    // shadows the parameter, so each branch draws the state being animated to or from.
    AnimatedContent(
        targetState = active,
        modifier = modifier,
        transitionSpec = { scaleIn() togetherWith scaleOut() },
        label = "Animate between active and inactive",
    ) { active ->
        if (active) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    modifier = Modifier.size(28.dp),
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = "Active step check",
                    tint = AppTheme.colorScheme.highlight,
                )

                Text(
                    text = title,
                    color = AppTheme.colorScheme.highlight,
                )
            }
        } else {
            // clip comes before clickable so the ripple is bounded to the circle. Padding comes
            // after, so the 12.dp inset lies inside the tappable area.
            NumberBadge(
                number = number,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        onClick = onClick,
                    )
                    .padding(12.dp),
                shape = CircleShape,
                containerColor = AppTheme.colorScheme.badgeBackground,
                contentColor = AppTheme.colorScheme.badgeContent,
            )
        }
    }
}
