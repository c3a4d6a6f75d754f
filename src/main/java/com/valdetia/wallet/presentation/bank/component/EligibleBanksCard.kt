/*
 * Shows a bold eligible-banks title above a grid holding one BankItem cell per Bank in the list.
 * The grid hands its own scope to a private helper that adds the cells, and the gap between cells
 * comes from the LocalSpacing composition local.
 */
package com.valdetia.wallet.presentation.bank.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import model.Bank

import resources.R

import theme.LocalSpacing

@Composable
fun EligibleBanksCard(
    bankList: List<Bank>,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    val title = stringResource(R.string.label_eligible_banks)

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = title, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))

        // Adaptive columns fit as many cells of at least 48dp as the width allows; with no
        // spacing, 200dp of width gives four columns of 50dp each.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(48.dp),
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
        ) {
            // The grid's receiver is passed so the helper can register items in it.
            addBankItems(bankList, this)
        }
    }
}

private fun addBankItems(bankList: List<Bank>, item: LazyGridScope) {
    // A null key makes Compose key each cell by its position, and an empty list leaves only the
    // title.
    item.items(bankList, key = null) { bank ->
        BankItem(bank)
    }
}
