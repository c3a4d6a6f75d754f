/*
 * A callback that runs an action on one argument of type T.
 */
package com.valdetia.support.util;

public interface ParameterizedRunnable<T> {
    void run(T item);
}
