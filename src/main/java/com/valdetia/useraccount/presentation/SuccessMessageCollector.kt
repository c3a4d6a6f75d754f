/*
 * Shows a non-null saved-state success message through the profile view model, then clears the key
 * so that the message is shown only once.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavBackStackEntry
import com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Functional class for success message collection.
 */
class SuccessMessageCollector(
    private val viewModel: ProfileViewModel,
    private val backStackEntry: NavBackStackEntry,
) : FlowCollector<Int?> {
    override suspend fun emit(message: Int?) {
        if (message != null) {
            viewModel.showSuccessMessage(message)
            // Clearing the key to null lets an identical later message be emitted again.
            backStackEntry.savedStateHandle["profileSuccessMessage"] = null
        }
    }
}
