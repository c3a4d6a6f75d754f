/*
 * Draws one named item as a 52.dp rounded card, optionally with a cancel icon straddling its
 * top-end corner. FenvoLioItem emits the card and the icon as children tagged with layoutId
 * strings, and the ConstraintSet built by the private helpers below places them by those ids
 * rather than by nesting. The card shows either a loading indicator or the item name, never both,
 * and the icon is emitted only while delete mode is active.
 */
package com.valdetia.fenvolio.presentation.screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import app.design.component.ValdeTiaLoadingIndicator
import dimens.LocalDimensions as LocalDimens
import dimens.LocalSpacing
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun FenvoLioItem(
    itemName: String,
    isDeleteModeActive: Boolean,
    modifier: Modifier = Modifier,
    isLoadingVisible: Boolean = false,
) {
    // ConstraintLayout lets the icon be positioned against the card's edges and overlap it;
    // createConstraintSet() runs again on every recomposition, so a fresh set is built each time.
    ConstraintLayout(
        constraintSet = createConstraintSet(),
        modifier = modifier,
    ) {
        BoxWithConstraints(
            modifier =
            Modifier
                .height(52.dp)
                .fillMaxWidth()
                .layoutId("card_container")
                .clip(AppTheme.shapes.extraSmall)
                .background(AppTheme.colorScheme.surface),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, the name is replaced entirely, so the card keeps its fixed height but
            // shows no text.
            if (isLoadingVisible) {
                ValdeTiaLoadingIndicator(
                    color = AppTheme.colorScheme.onSurface,
                )
            } else {
                Text(
                    modifier =
                    Modifier.padding(
                        horizontal = LocalDimens.current.xxLarge,
                        vertical = 2.dp,
                    ),
                    text = itemName,
                    color = AppTheme.colorScheme.onSurface,
                    style = AppTheme.legacyTypography.labelLarge,
                )
            }
        }

        // With delete mode off, the icon is not emitted, so the delete_icon reference constrained
        // below has no child to place.
        if (isDeleteModeActive) {
            Icon(
                modifier =
                Modifier
                    .size(LocalSpacing.current.level3)
                    .layoutId("delete_icon")
                    .offset(x = 1.dp),
                imageVector = Icons.Filled.Cancel,
                contentDescription = null,
                tint = AppTheme.colorScheme.iconTint,
            )
        }
    }
}

private fun createConstraintSet() = ConstraintSet { applyConstraints() }

private fun ConstraintSetScope.applyConstraints() {
    // These ids must match the layoutId strings in FenvoLioItem; if either side is
    // renamed, that child is no longer placed by these constraints.
    val deleteIcon = createRefFor("delete_icon")
    val cardContainer = createRefFor("card_container")

    constrain(deleteIcon) { constrainDeleteIcon(cardContainer) }
    constrain(cardContainer) { constrainCardToParent() }
}

// Centers the delete icon vertically on the card's top edge, aligned to the card's end.
private fun ConstrainScope.constrainDeleteIcon(cardContainer: ConstrainedLayoutReference) {
    // Linking both vertical anchors to one line splits the icon across it: an icon 24.dp tall
    // would sit 12.dp above the card and 12.dp inside it.
    top.linkTo(cardContainer.top)
    bottom.linkTo(cardContainer.top)
    end.linkTo(cardContainer.end)
}

private fun ConstrainScope.constrainCardToParent() {
    // Pinning all four sides to the parent centers the card within the layout if the layout is
    // larger than the card.
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
