package app.data.source;

import account.model.UserAccount;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Only observe returns straight away; every other method suspends through a Continuation.
 */
public interface SyncSource {
    Flow observe();

    Object push(UserAccount user, Continuation continuation);

    Object refresh(Continuation continuation);

    Object setEnabled(boolean enabled, Continuation continuation);

    Object sync(Continuation continuation);
}
