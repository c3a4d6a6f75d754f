package app.action2;

import kotlin.coroutines.Continuation;

import app.model3.Id;

/**
 * Both leading parameters are Id, so callers must keep their order.
 */
public interface PairSuspendAction {
    Object invoke(Id id, Id id2, Continuation continuation);
}
