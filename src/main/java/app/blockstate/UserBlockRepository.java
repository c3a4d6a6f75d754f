/*
 * Suspend-style contract for saving, observing, fetching, clearing and updating the
 * blocked-account state; each Object-returning method takes a Kotlin Continuation, and
 * observeBlockState returns a Flow.
 */
package app.blockstate;

import com.valdetia.rennovan.domain.model.UserBlockState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Contract for the blocked-account state.
 */
public interface UserBlockRepository {
    Object saveBlockState(UserBlockState state, Continuation continuation);

    Flow observeBlockState();

    Object fetchBlockState(Continuation continuation);

    Object clearBlockState(Continuation continuation);

    Object updateBlockState(Continuation continuation);
}
