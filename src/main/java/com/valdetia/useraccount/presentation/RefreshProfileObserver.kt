/*
 * Watches the shouldRefreshProfile key in the entry's saved state, starting from false, and feeds
 * each value to a RefreshProfileCollector.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavBackStackEntry
import com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel

/**
 * Functional class for refresh profile observation.
 */
internal class RefreshProfileObserver(
    private val backStackEntry: NavBackStackEntry?,
    private val viewModel: ProfileViewModel,
) {
    @Suppress("ktlint:standard:function-naming")
    suspend fun observe() {
        // With a null entry this returns at once; otherwise collecting the StateFlow suspends
        // until the coroutine is cancelled.
        backStackEntry?.savedStateHandle?.getStateFlow("shouldRefreshProfile", false)?.collect(
            RefreshProfileCollector(viewModel, backStackEntry)
        )
    }
}
