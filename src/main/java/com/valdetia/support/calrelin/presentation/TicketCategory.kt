/*
 * Renders a tappable ticket category row and a loading placeholder with the same layout: content
 * on the start side and a small element at the end. TicketCategory shows a bold title with a faded
 * chevron. TicketCategoryPlaceholder puts a text bar and a circle in the placeholder colour in
 * those spots, so a list keeps its layout while loading.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.TextPlaceholder

import app.theme.ValdeTiaTheme

@Composable
fun TicketCategory(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes before the caller's modifier, any padding or size the caller passes
    // sits inside the touch target and ripple.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the icon, which pushes the chevron
        // to the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = ValdeTiaTheme.legacyTypography.titleSmall.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = null,
            modifier = Modifier.alpha(alpha = 0.6f),
        )
    }
}

@Composable
fun TicketCategoryPlaceholder(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextPlaceholder(lastBarWidth = 150.dp)
        // The weighted spacer pushes the 20dp circle to the end, where the chevron sits in the
        // real row.
        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier
            .size(20.dp)
            .background(
                color = ValdeTiaTheme.colorScheme.placeholder,
                shape = CircleShape
            ))
    }
}
