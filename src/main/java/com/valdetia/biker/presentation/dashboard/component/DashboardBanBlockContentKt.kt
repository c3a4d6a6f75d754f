/*
 * Shows the dashboard's ban or block reasons in an elevated card, and only while visible is true.
 * The public composable reads the screen height to limit the card to between 30% and 50% of it. It
 * also builds a card shape that squares the bottom corners. It then hands everything to a private
 * ColumnScope extension. That extension draws BanContent with 16dp padding, then a 4dp spacer and
 * a divider.
 */
package com.valdetia.biker.presentation.dashboard.component

import rennovan.presentation.screen.BanContentScreen as BanContent
import account.restriction.BlockReason as BanReason
import account.restriction.BlockReason as FinalScreenBanReasonAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.design.component.ElevatedCard as ValdeTiaElevatedCard
import app.theme.ValdeTiaTheme

@Composable
internal fun DashboardBanBlockContent(
    visible: Boolean,
    items: List<BanReason>,
    isBanned: Boolean,
    onReasonAction: (FinalScreenBanReasonAction) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    submitButtonText: String? = null,
) {
    val configuration = LocalConfiguration.current
    // Both bounds come from the screen height in dp: at 800dp the card may grow to 400dp and must
    // be at least 240dp.
    val maxHeight = (configuration.screenHeightDp * 0.5f).dp
    val minHeight = (configuration.screenHeightDp * 0.3f).dp

    // When visible is false nothing is composed, so no card is shown and no callback can fire.
    if (visible) {
        val cardShape = ValdeTiaTheme.shapes.medium.copy(
            bottomEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        )
        ValdeTiaElevatedCard(
            modifier = modifier.heightIn(min = minHeight, max = maxHeight),
            shape = cardShape
        ) {
            // The argument order here differs from the parameter order of
            // DashboardBanBlockContent, but it matches DashboardBanBlockCardContent's own list.
            DashboardBanBlockCardContent(items, onReasonAction, isBanned, submitButtonText, onRetry)
        }
    }
}

@Composable
private fun ColumnScope.DashboardBanBlockCardContent(
    items: List<BanReason>,
    onReasonAction: (FinalScreenBanReasonAction) -> Unit,
    isBanned: Boolean,
    submitButtonText: String?,
    onRetry: () -> Unit,
) {
    // The arguments are positional, so they must follow BanContent's parameter order, with the
    // 16dp padding modifier in fourth place.
    BanContent(
        items,
        onReasonAction,
        isBanned,
        Modifier.Companion.padding(16.dp),
        submitButtonText,
        onRetry,
    )
    Spacer(Modifier.Companion.height(4.dp))
    HorizontalDivider()
}
