/*
 * Static checks that throw IllegalArgumentException, IllegalStateException or NullPointerException
 * when they fail.
 */
package preconditions;

public abstract class Preconditions {
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is formatted only when a check fails. Templates use String.format
            // specifiers such as %s.
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Returns the same reference it was given, so a call can wrap an expression inline.
     */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }
}
