/*
 * Reloads the biker profile when the saved-state refresh flag becomes true, then clears the flag
 * on the same back stack entry.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavBackStackEntry
import com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Functional class for refresh profile collection.
 */
class RefreshProfileCollector(
    private val viewModel: ProfileViewModel,
    private val backStackEntry: NavBackStackEntry,
) : FlowCollector<Boolean> {
    override suspend fun emit(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            viewModel.loadBikerProfile()
            // Resetting to false lets a later true be emitted again, because a StateFlow skips
            // values equal to its current one.
            backStackEntry.savedStateHandle["shouldRefreshProfile"] = false
        }
    }
}
