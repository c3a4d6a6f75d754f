/*
 * Draws a placeholder for a delivery history card while real content is unavailable. The card uses
 * the theme's onSurface color for its content and holds a column of ButtonPlaceholder blocks. A
 * header row of three blocks sits above two identical body rows. Each body row has a 64 dp block,
 * a small spacer and a block that fills the rest of the width. Sizes come from the LocalSpacing
 * and LocalDimensions composition locals, so the layout follows whatever values they provide. The
 * composable has no state or callbacks, and its only input is the modifier applied to the card.
 */
package component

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
import androidx.compose.ui.unit.dp
import app.design.component.ElevatedCard
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.component.button.ButtonPlaceholder
import dimens.LocalDimensions as LocalDimens
import dimens.LocalSpacing

@Composable
fun DeliveryHistoryPlaceholder(modifier: Modifier = Modifier) {
    val contentColor = AppTheme.colorScheme.onSurface
    val dimens = LocalDimens.current
    // These values come from LocalSpacing but are used here only as heights: level7 for the header
    // blocks and level5 for the body blocks.
    val componentSizes = LocalSpacing.current
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            contentColor = contentColor,
        ),
    ) {
        // The 8 dp top padding moves the header row down from the card's top edge, and no other
        // side is padded.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = 8.dp),
        ) {
            // Weighted in the column scope and shared by all header placeholders
            val headerPlaceholderModifier = Modifier
                .weight(0.4f)
                .height(
                    height = componentSizes.level7,
                )
            // Spaces the three header blocks 20 dp apart across the full width and centres them
            // vertically.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                repeat(3) {
                    ButtonPlaceholder(
                        modifier = headerPlaceholderModifier,
                    )
                }
            }
            // Each of the two body rows gets xxSmall vertical padding, which separates the rows
            // from each other and from the header.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .padding(vertical = dimens.xxSmall)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The fixed 64 dp width keeps the leading block the same size in both rows on
                    // any screen width.
                    ButtonPlaceholder(
                        modifier = Modifier
                            .width(64.dp)
                            .height(
                                height = componentSizes.level5,
                            ),
                    )
                    Spacer(
                        modifier = Modifier.width(
                            width = dimens.xxSmall,
                        ),
                    )
                    // Weight 1f makes this block take all the width left after the 64 dp block and
                    // the xxSmall spacer.
                    ButtonPlaceholder(
                        modifier = Modifier
                            .weight(1f)
                            .height(
                                height = componentSizes.level5,
                            ),
                    )
                }
            }
        }
    }
}
