package com.valdetia.shift.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.constants.ShiftDay
import app.theme.ValdeTiaTheme as AppTheme

/** One day of the shift day row: weekday over day of month, highlighted when selected. */
@Composable
fun ShiftDayItem(
    day: ShiftDay,
    isSelected: Boolean,
    onDayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val background = if (isSelected) AppTheme.colorScheme.primary else Color.Transparent
    val content = if (isSelected) AppTheme.colorScheme.onPrimary else AppTheme.colorScheme.onSurface
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.large)
            .background(background)
            .clickable(onClick = onDayClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = day.dayOfWeek, style = AppTheme.typography.label13Medium, color = content)
        Text(text = day.dayOfMonth, style = AppTheme.typography.label15Medium, color = content)
    }
}
