package com.valdetia.biker.presentation

import account.model.UserAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that maps UserAccount? to Boolean, emitting true when the value is null.
 */
class MainViewModelMappedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserAccount?> {
    /**
     * Emits true when the account is null, one emission per upstream value, with repeats passed
     * through unfiltered.
     */
    override suspend fun emit(value: UserAccount?) {
        collector.emit(value == null)
    }
}
