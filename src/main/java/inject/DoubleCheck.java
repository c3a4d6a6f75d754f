/*
 * Caches the first value a wrapped provider produces so that every later get() returns that same
 * object. get() reads the volatile instance without locking, and takes the monitor only while it
 * still holds the sentinel. It checks again under the lock so that only one thread runs the
 * delegate.
 */
package inject;

import javax.inject.Provider;

/**
 * A provider implementation that memoizes the result of a call to another provider
 * using double-checked locking.
 */
public final class DoubleCheck implements Provider {

    /**
     * Sentinel for "not computed yet", distinct from null, so that a delegate result of null is
     * still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the given delegate in a {@link DoubleCheck} unless it already is one.
     *
     * @param delegate the delegate provider
     */
    public static Provider provider(Provider delegate) {
        Preconditions.checkNotNull(delegate);
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    /**
     * Returns given when nothing is stored yet or when the same object is already stored, and
     * otherwise throws. Example: a reentrant get() stores A, then the outer call produces B, and B
     * != A fails.
     */
    public static Object resolve(Object current, Object given) {
        if (current == UNINITIALIZED) {
            return given;
        } else {
            if (current == given) {
                return given;
            } else {
                throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning different results: "
                                + current
                                + " & "
                                + given
                                + ". This is likely due to a circular dependency.");
            }
        }
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result = resolve(instance, result);
                    // The delegate is dropped once the value is cached, because get() stops
                    // reaching this branch after instance leaves the sentinel.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
