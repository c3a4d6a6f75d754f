/*
 * Draws a floating action button with an inbox icon and an unread-count badge. InboxButton turns
 * the count into badge text and forces left-to-right layout. The count then passes through the
 * body, the BadgedBox and the badge, and the badge is drawn only for a positive count. The icon
 * slot is taken from InboxButtonSingletonsKt.inboxIconLambda.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.design.component.Fab
import app.theme.ValdeTiaTheme

@Composable
internal fun InboxButton(count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Counts up to 9 are shown as they are, and any count of 10 or more shows "+9". For example, 3
    // gives "3" and 42 gives "+9".
    val badgeText = if (count < 10) "$count" else "+9"
    // Forcing left-to-right keeps the badge's placement from mirroring under right-to-left
    // locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        InboxButtonBody(
            onClick,
            modifier,
            count,
            badgeText
        )
    }
}

@Composable
private fun InboxButtonBody(onClick: () -> Unit, modifier: Modifier, count: Int, badgeText: String) {
    Fab(
        onClick = onClick,
        modifier = modifier,
        contentColor = ValdeTiaTheme.colorScheme.textPrimary
    ) {
        InboxBadgeBox(count, badgeText)
    }
}

@Composable
private fun InboxBadgeBox(count: Int, badgeText: String) {
    BadgedBox(
        badge = {
            InboxBadge(count, badgeText)
        },
        content = InboxButtonSingletonsKt.inboxIconLambda,
    )
}

@Composable
private fun BoxScope.InboxBadge(count: Int, badgeText: String) {
    // A count of zero or less draws no badge at all, even though badgeText is still computed.
    if (count > 0) Badge(modifier = Modifier.height(18.dp)) {
        InboxBadgeText(badgeText)
    }
}

/**
 * The RowScope receiver matches the content slot of Badge, which is the only place this is called.
 */
@Composable
private fun RowScope.InboxBadgeText(badgeText: String) {
    Text(
        text = badgeText,
        style = ValdeTiaTheme.typography.caption,
    )
}
