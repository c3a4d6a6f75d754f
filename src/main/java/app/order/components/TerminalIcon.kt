/*
 * Draws the small pickup and drop-off markers for orders, plus the FenvoLio badge, all at a shared
 * 16dp size. Drop-off markers use the rounded-square cornerShape with error colors, and pickup
 * markers use a circle with primary colors, so the shape alone tells the two kinds apart in the
 * single, numbered and stacked forms. The stacked variants reuse the single icons and draw faded,
 * shifted copies behind them. All colors come from composable getters, so every icon must be
 * called inside composition.
 */
package app.order.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.component.NumberBadge
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Default edge length. A size set earlier in the caller's modifier wins over the later
 * size(iconSize), so Modifier.size(12.dp) shrinks an icon, as StackedPickupAndDropOffTerminalIcon
 * does.
 */
internal val iconSize = 16.dp

/**
 * The corner radius is 20% of the shorter side: 3.2dp on a 16dp icon, and 1.28dp on the 6.4dp
 * inner square of SingleDropOffTerminalIcon.
 */
internal val cornerShape = RoundedCornerShape(percent = 20)

/**
 * These getters read the theme on every access, so they work only inside a composable and follow
 * theme changes.
 */
private val FenvoLioContainerColor: Color
    @Composable get() = AppTheme.colorScheme.accentContainer

private val FenvoLioContentColor: Color
    @Composable get() = AppTheme.colorScheme.onAccentContainer

private val DropOffContainerColor: Color
    @Composable get() = AppTheme.colorScheme.errorContainer

private val DropOffContentColor: Color
    @Composable get() = AppTheme.colorScheme.error

private val PickupContainerColor: Color
    @Composable get() = AppTheme.colorScheme.primaryContainer

private val PickupContentColor: Color
    @Composable get() = AppTheme.colorScheme.primary

@Composable
fun FenvoLioIcon(modifier: Modifier = Modifier){
    Surface(
        modifier = modifier.size(iconSize),
        shape = cornerShape,
        color = FenvoLioContainerColor,
        contentColor = FenvoLioContentColor
    ){
        TerminalIconSingletons.fenvoLioStar()
    }
}

@Composable
fun ExpandedFenvoLioIcon(modifier: Modifier = Modifier){
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = FenvoLioContainerColor,
        contentColor = FenvoLioContentColor
    ){
        TerminalIconSingletons.dropOffRow()
    }
}

/**
 * Drop-off badges get the rounded square and pickup badges get the circle, matching the single
 * icons.
 */
@Composable
fun NumberedDropOffTerminalIcon(number: Int, modifier: Modifier = Modifier) {
    NumberBadge(
        number = number,
        modifier = modifier.size(iconSize),
        shape = cornerShape,
        containerColor = DropOffContainerColor,
        style = AppTheme.legacyTypography.labelSmall.copy(fontWeight = FontWeight.Bold),
        contentColor = DropOffContentColor
    )
}

@Composable
fun NumberedPickupTerminalIcon(number: Int, modifier: Modifier = Modifier) {
    NumberBadge(
        number = number,
        modifier = modifier.size(iconSize),
        shape = CircleShape,
        containerColor = PickupContainerColor,
        style = AppTheme.legacyTypography.labelSmall.copy(fontWeight = FontWeight.Bold),
        contentColor = PickupContentColor
    )
}


@Composable
fun SingleDropOffTerminalIcon(modifier: Modifier = Modifier){
    // Two backgrounds with padding between them draw a solid square inside a tinted frame. At 16dp
    // the inner square is 16 − 2×4.8 = 6.4dp; at 12dp it is 2.4dp.
    Box(modifier = modifier
        .size(iconSize)
        .background(DropOffContainerColor, cornerShape)
        .padding(4.8.dp)
        .background(DropOffContentColor, cornerShape)
        .semantics { singleDropOffSemantics() }
    )
}

private fun SemanticsPropertyReceiver.singleDropOffSemantics() {
    contentDescription = "Single Drop Off"
}

@Composable
fun SinglePickupTerminalIcon(modifier: Modifier = Modifier){
    // The 4dp padding leaves an 8dp tinted circle glyph centered in the 16dp container disk.
    Icon(
        modifier = modifier
            .background(PickupContainerColor, CircleShape)
            .size(iconSize)
            .padding(4.dp),
        imageVector = Icons.Rounded.Circle,
        contentDescription = "Single Pickup",
        tint = PickupContentColor,
    )
}



/**
 * These are the start offsets of the two shadow copies in the stacked icons. The farther one at
 * 4.6dp widens the Box to 20.6dp.
 */
internal val outerPadding = 4.6.dp

internal val innerPadding = 2.7.dp

@Composable
fun StackedDropOffTerminalIcon(modifier: Modifier = Modifier) {
    // Children draw in order, so the faintest copy sits at the bottom and the solid icon at start
    // 0 sits on top.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Faded, shifted copies behind the icon give a stacked look
        Box(
            modifier = Modifier
                .padding(start = outerPadding)
                .background(DropOffContainerColor.copy(alpha = 0.15f), cornerShape)
                .size(iconSize)
        )

        // Padding comes before background, so the tint starts after the offset instead of filling
        // it. The nearer copy is less faded (alpha 0.35) than the outer one (alpha 0.15).
        Box(
            modifier = Modifier
                .padding(start = innerPadding)
                .background(DropOffContainerColor.copy(alpha = 0.35f), cornerShape)
                .size(iconSize)
        )

        SingleDropOffTerminalIcon()
    }
}

@Composable
fun StackedPickupTerminalIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Faded, shifted copies behind the icon give a stacked look
        Box(
            modifier = Modifier
                .padding(start = outerPadding)
                .background(PickupContainerColor.copy(alpha = 0.15f), CircleShape)
                .size(iconSize)
        )

        Box(
            modifier = Modifier
                .padding(start = innerPadding)
                .background(PickupContainerColor.copy(alpha = 0.35f), CircleShape)
                .size(iconSize)
        )

        SinglePickupTerminalIcon()
    }
}

@Composable
fun StackedPickupAndDropOffTerminalIcon(modifier: Modifier = Modifier){
    // An offset moves drawing only, not layout size, so an end padding of the same 6dp reserves
    // room for the shifted icon. The total width is 12 + 6 = 18dp.
    val offset = 6.dp
    Box(
        modifier = modifier.padding(end = offset),
        contentAlignment = Alignment.TopStart
    ){
        // The drop-off icon is drawn first and shifted right, so the pickup icon drawn after it
        // overlaps its left half.
        SingleDropOffTerminalIcon(
            modifier = Modifier
                .size(12.dp)
                .offset(x = offset)
        )

        SinglePickupTerminalIcon(
            modifier = Modifier
                .size(12.dp)
        )
    }
}
