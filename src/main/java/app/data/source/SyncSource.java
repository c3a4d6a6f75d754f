/*
 * Generic coroutine contract over T: observe returns a Flow, while push, refresh, sync and the
 * enabled getter and setter each take a Continuation.
 */
package app.data.source;

import account.model.UserAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SyncSource<T> {
    Flow<T> observe();

    Object push(T user, Continuation<? super Unit> continuation);

    Object refresh(Continuation continuation);

    Object isEnabled(Continuation continuation);

    Object setEnabled(boolean enabled, Continuation continuation);

    Object sync(Continuation continuation);
}
