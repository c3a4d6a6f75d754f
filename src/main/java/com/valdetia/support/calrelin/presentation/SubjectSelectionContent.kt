/*
 * Renders ticket subjects as a divided list. A tap does not select a subject directly; instead it
 * stores the subject in remembered state that feeds TicketPreFillBottomSheet. Confirming in the
 * sheet forwards the subject to onSelected and then clears the state, and dismissing only clears
 * it.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticket.TicketSubject

@Composable
fun SubjectSelectionContent(
    subjects: List<TicketSubject>,
    onSelected: (TicketSubject) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null until a row is tapped, and reset to null after the sheet confirms or is dismissed.
    var selectedSubject: TicketSubject? by remember { mutableStateOf(value = null) }
    LazyColumn(modifier = modifier) {
        itemsIndexed(
            items = subjects,
        ) { index, item ->
            SelectableTitleItem(
                title = item.title,
                onClick = { selectedSubject = item },
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 18.dp,
                ),
            )
            // Same rule as the category list: no divider after the last row.
            if (index < subjects.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
    // Placed outside the LazyColumn, so there is one sheet for the whole list rather than one per
    // row.
    TicketPreFillBottomSheet(
        subject = selectedSubject,
        onSelected = { subject ->
            onSelected(subject)
            selectedSubject = null
        },
        onDismissRequest = { selectedSubject = null },
    )
}
