package app.flags;

import kotlin.coroutines.Continuation;

import app.model3.Location2;

/**
 * The order is fixed: flag, location, string, then the trailing argument.
 */
public interface SuspendFlagAction {
    Object invoke(boolean flag, Location2 location, String str, Continuation continuation);
}
