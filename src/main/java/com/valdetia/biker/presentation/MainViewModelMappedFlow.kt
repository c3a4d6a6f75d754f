/*
 * Turns a nullable-account flow into a Boolean flow that emits true whenever the account is null.
 */
package com.valdetia.biker.presentation

import account.model.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps UserAccount? to Boolean.
 */
class MainViewModelMappedFlow(
    private val flow: Flow<UserAccount?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of the upstream, so this stays as cold as its
        // source.
        flow.collect(MainViewModelMappedCollector(collector))
    }
}
