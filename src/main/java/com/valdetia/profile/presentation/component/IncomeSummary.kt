/*
 * Shows a list of incomes as one horizontally scrolling row inside an elevated card, with each
 * entry drawn by IncomeItem.
 */
package com.valdetia.profile.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import card.SnappBoxElevatedCard

import income.Income

@Composable
fun IncomeSummary(
    incomeList: List<Income>,
    modifier: Modifier = Modifier,
) = SnappBoxElevatedCard(modifier = modifier) {
    // The row fills the card's width, SpaceEvenly spreads the items when together they are
    // narrower than the row, and the test tag lets UI tests find the row.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .testTag("incomeCard"),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(incomeList) { income ->
            IncomeItem(income)
        }
    }
}
