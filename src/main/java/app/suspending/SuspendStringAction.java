/*
 * Suspend function type over two Ids, a string and a flag, in Continuation-passing form.
 */
package app.suspending;

import kotlin.coroutines.Continuation;

import app.model3.Id;

public interface SuspendStringAction {
    Object invoke(Id id, Id id2, String str, boolean flag, Continuation continuation);
}
