/*
 * Broadcasts the session states passed to emitState to every current collector of events.
 */
package com.valdetia.common.domain.usecase

import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.model3.SessionState

class EmitRefreshingUserTokenStateUseCase @Inject constructor() {

    /**
     * With no replay or buffer, a state emitted while nobody collects is dropped and never
     * delivered later.
     */
    private val mutableEvents = MutableSharedFlow<SessionState>()
    val events = mutableEvents.asSharedFlow()

    suspend fun emitState(state: SessionState) = coroutineScope {
        mutableEvents.emit(state)
    }
}
