/*
 * Collects the disability view model's events in the caller's coroutine and hands each one to a
 * DisabilityStatusCollector bound to the same NavController.
 */
package com.valdetia.useraccount.presentation

import androidx.navigation.NavController
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel

/**
 * Functional class for disability status observation.
 */
internal class DisabilityStatusObserver(
    private val viewModel: DisabilityViewModel,
    private val navController: NavController,
) {
    suspend fun observe() {
        viewModel.events.collect(DisabilityStatusCollector(navController))
    }
}
