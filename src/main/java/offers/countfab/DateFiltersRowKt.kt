/*
 * Renders a horizontally scrolling row of date filter chips, 12dp apart, in the set's iteration
 * order. Each chip gets its title, description and text weight from its filter, and clicks hand
 * that filter back through onFilterClick.
 */
package offers.countfab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.component.DateFilterChip
import app.duration.TimeLabelIds
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.content
import date.filter.ui.DateFilterUiModel

@Composable
fun DateFiltersRow(
    filters: Set<DateFilterUiModel>,
    selectedFilter: DateFilterUiModel?,
    onFilterClick: (DateFilterUiModel) -> Unit,
    showDayDate: Boolean,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = { filterRowContent(filters, selectedFilter, showDayDate, onFilterClick) },
    )
}

private fun LazyListScope.filterRowContent(
    filters: Set<DateFilterUiModel>,
    selectedFilter: DateFilterUiModel?,
    showDayDate: Boolean,
    onFilterClick: (DateFilterUiModel) -> Unit,
) {
    itemsIndexed(items = filters.toList()) { _, filter ->
        val title = filterTitle(filter = filter, showDayDate = showDayDate)
        val description = filterDescription(filter = filter)
        // Selection is matched by filterId, so a null selectedFilter leaves every chip unselected.
        val isSelected = filter.filterId == selectedFilter?.filterId
        val textStyle = when (isSelected) {
            true -> ValdeTiaTheme.legacyTypography.labelMedium
            // The selected chip keeps labelMedium unchanged, while unselected chips set weight
            // W500.
            false -> ValdeTiaTheme.legacyTypography.labelMedium.copy(fontWeight = FontWeight.W500)
        }

        // Keyed on the callback and filter, so the chip gets the same lambda across recompositions
        // until either changes.
        val onClick: () -> Unit = remember(onFilterClick, filter) { { onFilterClick(filter) } }
        DateFilterChip(
            filterTitle = title,
            filterDescription = description,
            selected = isSelected,
            onClick = onClick,
            showDescription = showDayDate,
            style = textStyle,
        )
    }
}

@Composable
private fun filterDescription(filter: DateFilterUiModel): String {
    // Uses the relative label only when it reads as today or tomorrow, otherwise the day name.
    return filter.takeIf { it.isTodayOrTomorrowFilter }?.daysUntilScheduledDate?.content() ?: filter.dayName
}

@Composable
private fun filterTitle(filter: DateFilterUiModel, showDayDate: Boolean): String {
    return when (showDayDate) {
        true -> filter.dayDate
        // Without showDayDate this yields the same text as filterDescription, but the chip hides
        // the description in that case.
        false -> filter.takeIf { it.isTodayOrTomorrowFilter }?.daysUntilScheduledDate?.content() ?: filter.dayName
    }
}

private val DateFilterUiModel.isTodayOrTomorrowFilter: Boolean
    /**
     * Matches the resolved text against the localized today and tomorrow strings; a null
     * daysUntilScheduledDate gives null, which is never in the list.
     */
    @Composable get() = daysUntilScheduledDate?.content() in listOf(stringResource(TimeLabelIds.label_tomorrow), stringResource(TimeLabelIds.label_today))
