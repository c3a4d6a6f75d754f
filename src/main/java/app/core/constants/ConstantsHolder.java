/*
 * Holds one shared Id, built once at class load from the decimal text of Integer.MAX_VALUE; the
 * getter returns that same instance.
 */
package app.core.constants;

import app.model3.Id;

public abstract class ConstantsHolder {

    public static final Id MAX_INT_TEXT = Id.Companion.fromString("2147483647");

    public static final Id getMaxIntText() {
        return MAX_INT_TEXT;
    }
}
