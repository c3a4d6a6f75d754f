/*
 * Returns its argument unchanged, typed as plain Object.
 */
package preconditions;

public abstract class Casts {
    public static Object cast(Object x) {
        return x;
    }
}
