/*
 * Renders ticket categories as a scrolling list of tappable title rows, separated by dividers.
 * Each tap passes that category straight to onSelected, with no local state kept.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticket.CategoryItem

@Composable
fun CategorySelectionContent(
    categories: List<CategoryItem>,
    onSelected: (CategoryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        itemsIndexed(
            items = categories,
        ) { index, item ->
            SelectableTitleItem(
                title = item.title,
                onClick = {
                    onSelected(item)
                },
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 18.dp,
                ),
            )
            // Dividers go only between rows: with three categories lastIndex is 2, so dividers
            // follow rows 0 and 1. An empty list renders nothing.
            if (index < categories.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}
