/*
 * Draws a placeholder version of an inbox message card from ButtonPlaceholder blocks inside an
 * elevated card. The card uses the theme's placeholder colour as its content colour. The content
 * is a column of three parts: a row of two short blocks, then a full-width row with a wide block
 * at the start and a small block at the end, then a single full-width bar. Every size comes from
 * the LocalDimens and LocalSpacing composition locals read at the top, so the layout follows
 * whatever values the surrounding theme provides.
 */
package inbox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.design.component.ElevatedCard as SnappBoxElevatedCard
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.button.ButtonPlaceholder
import dimens.LocalDimensions as LocalDimens
import dimens.LocalSpacing

@Composable
fun InboxMessagePlaceHolder(modifier: Modifier = Modifier) {
    // This colour goes to the card as its content colour, so content inside the card that reads
    // the current content colour picks it up.
    val contentColor = ValdeTiaTheme.colorScheme.placeholder
    val dimens = LocalDimens.current
    val spacing = LocalSpacing.current
    // The xxSmall horizontal and small vertical padding on the caller's modifier act as a margin
    // outside the card. The inner Column adds its own medium padding inside the card.
    SnappBoxElevatedCard(
        modifier = modifier.padding(
            horizontal = dimens.xxSmall,
            vertical = dimens.small
        ),
        colors = CardDefaults.cardColors(
            contentColor = contentColor
        )
    ) {
        Column(
            modifier = Modifier.padding(dimens.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each pass adds a block followed by a level1 spacer, so a spacer also trails the
                // second block.
                repeat(2) {
                    ButtonPlaceholder(modifier = Modifier.height(spacing.level4).width(spacing.level7))
                    Spacer(modifier = Modifier.width(spacing.level1))
                }
            }
            // SpaceBetween on a full-width row pushes the level13 block to the start and the
            // level4 square to the end. On the first block, the end padding comes after width, so
            // it shrinks that block's drawn area inside its level13 width.
            Row(
                modifier = Modifier.padding(vertical = dimens.xxSmall).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ButtonPlaceholder(modifier = Modifier.width(spacing.level13).padding(end = dimens.xxSmall).height(spacing.level4))
                ButtonPlaceholder(modifier = Modifier.width(spacing.level4).height(spacing.level4))
            }
            // The closing bar spans the full width at the same level4 height as the other blocks.
            ButtonPlaceholder(modifier = Modifier.fillMaxWidth().height(spacing.level4))
        }
    }
}
