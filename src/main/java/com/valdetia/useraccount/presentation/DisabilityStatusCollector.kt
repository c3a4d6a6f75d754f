/*
 * On NavigateBack, stores a profile refresh flag and the status-changed message in the previous
 * entry's saved state, then pops back to that entry.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavController
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Functional class for disability status collection.
 */
class DisabilityStatusCollector(private val navController: NavController) : FlowCollector<DisabilityEvent> {
    override suspend fun emit(value: DisabilityEvent) {
        when (value) {
            is DisabilityEvent.NavigateBack -> {
                navController.previousBackStackEntry?.savedStateHandle?.set("shouldRefreshProfile", true) // trigger profile refresh
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "profileSuccessMessage",
                    StringsRes.label_disability_status_changed
                ) // success message
                // Runs after the writes, since popping first would change what
                // previousBackStackEntry points to; with no previous entry both writes are
                // skipped, but this pop still runs.
                navController.popBackStack()
            }
        } // exhaustive
    }
}
