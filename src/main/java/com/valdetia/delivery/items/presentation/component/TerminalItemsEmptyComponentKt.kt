/*
 * Renders the empty state for the terminal items list as an illustration, a centered title and a
 * centered description stacked in a column. NoItemAvailable builds the content and takes all outer
 * sizing from the caller's modifier. TerminalItemsEmptyComponent adds a surface-colored background
 * and 16 dp padding around it.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import dormetix.DrawableIds
import dormetix.LabelStringIds

@Composable
fun NoItemAvailable(modifier: Modifier = Modifier) {
    // Vertical centering only shows when the caller's modifier gives the column more height than
    // its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With aspectRatio 1.5, a 300 dp wide slot gives a 200 dp tall image, and Fit scales the
        // drawable inside it without cropping.
        Image(
            painter = painterResource(id = DrawableIds.img_empty_items),
            contentDescription = "empty_Image",
            modifier = Modifier.aspectRatio(1.5f),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(LabelStringIds.label_pop_no_items_found_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = AppTheme.legacyTypography.titleLarge
        )
        Spacer(Modifier.height(8.dp))
        // Without fillMaxWidth, this text is centered by the column's horizontal alignment rather
        // than within the full width.
        Text(
            text = stringResource(LabelStringIds.label_pop_no_items_found_desc),
            color = AppTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = AppTheme.legacyTypography.bodyLarge
        )
    }
}

@Composable
fun TerminalItemsEmptyComponent(modifier: Modifier = Modifier) {
    // The background comes before the padding, so its color also covers the 16 dp inset.
    NoItemAvailable(
        modifier = modifier
            .background(AppTheme.colorScheme.surface)
            .padding(16.dp)
    )
}
