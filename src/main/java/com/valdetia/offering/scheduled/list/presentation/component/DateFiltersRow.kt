/*
 * Renders a horizontally scrolling, lazily built row of date filter chips, one per filter, spaced
 * 12 dp apart. The composable hands item creation to a LazyListScope extension, which marks each
 * chip active by comparing ids and takes its title and description from two helpers. Both helpers
 * show the resolved date text when it equals the localized today or tomorrow label, and the
 * filter's fallback text otherwise. When expanded, the title is the filter's own title and the
 * chip shows its description.
 */
package com.valdetia.offering.scheduled.list.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import chip.DateFilterChip

import com.valdetia.common.presentation.text.resolve

import datefilter.DateFilter

import resources.R

import theme.PlatformTheme

@Composable
internal fun DateFiltersRow(
    filters: Set<DateFilter>,
    selectedFilter: DateFilter?,
    onFilterClick: (DateFilter) -> Unit,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        addFilterItems(
            filters = filters,
            selectedFilter = selectedFilter,
            isExpanded = isExpanded,
            onFilterClick = onFilterClick
        )
    }
}

private fun LazyListScope.addFilterItems(
    filters: Set<DateFilter>,
    selectedFilter: DateFilter?,
    isExpanded: Boolean,
    onFilterClick: (DateFilter) -> Unit,
) {
    // The set is copied into a list because items takes a list, so chips appear in the set's
    // iteration order.
    items(filters.toList()) { filter ->
        val isSelected = filter.id == selectedFilter?.id

        val title = resolveFilterTitle(filter, isExpanded)
        val description = resolveFilterDescription(filter)

        // The selected chip keeps labelMedium unchanged, and the others override only its weight
        // to W500.
        val textStyle = if (isSelected) {
            PlatformTheme.typography.labelMedium
        } else {
            PlatformTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.W500
            )
        }

        // The description is always computed, but the chip shows it only when the row is expanded.
        DateFilterChip(
            title = title,
            description = description,
            isActive = isSelected,
            onClick = { onFilterClick(filter) },
            showDescription = isExpanded,
            textStyle = textStyle
        )
    }
}

@Composable
private fun resolveFilterTitle(
    filter: DateFilter,
    isExpanded: Boolean,
): String {
    return if (isExpanded) {
        filter.title
    } else {
        // Today and tomorrow are shown by their label, other dates by the filter's fallback text
        val relativeDayLabels = listOf(
            stringResource(R.string.label_tomorrow),
            stringResource(R.string.label_today),
        )
        // A null dateText yields null, which is never in the label list, so the fallback text is
        // used.
        if (filter.dateText?.resolve() in relativeDayLabels) {
            // Reaching this branch means the resolved text matched a label, so the empty-string
            // default is only there to satisfy the type.
            filter.dateText?.resolve() ?: ""
        } else {
            filter.fallbackText
        }
    }
}

@Composable
private fun resolveFilterDescription(filter: DateFilter): String {
    // Today and tomorrow are shown by their label, other dates by the filter's fallback text
    val relativeDayLabels = listOf(
        stringResource(R.string.label_tomorrow),
        stringResource(R.string.label_today),
    )
    // This applies the same rule as the collapsed title, but without an expanded branch.
    return if (filter.dateText?.resolve() in relativeDayLabels) {
        filter.dateText?.resolve() ?: ""
    } else {
        filter.fallbackText
    }
}
