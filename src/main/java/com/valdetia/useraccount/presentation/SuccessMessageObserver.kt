/*
 * Watches the profileSuccessMessage key in the entry's saved state, starting from null, and passes
 * each value to a SuccessMessageCollector.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavBackStackEntry
import com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel

/**
 * Functional class for success message observation.
 */
internal class SuccessMessageObserver(
    private val backStackEntry: NavBackStackEntry?,
    private val viewModel: ProfileViewModel,
) {
    @Suppress("ktlint:standard:function-naming")
    suspend fun observe() {
        // Returns at once when the entry is null; otherwise collecting the StateFlow runs until
        // the coroutine is cancelled.
        backStackEntry?.savedStateHandle?.getStateFlow<Int?>("profileSuccessMessage", null)?.collect(
            SuccessMessageCollector(viewModel, backStackEntry)
        )
    }
}
