package app.flags;

import vt.c;

import app.model3.Location2;

/**
 * The order is fixed: flag, location, string, then the trailing argument.
 */
public interface SuspendFlagAction {
    Object invoke(boolean flag, Location2 location, String str, c continuation);
}
