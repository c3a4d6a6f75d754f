package com.valdetia.biker.util;

/**
 * Callback that takes one argument of type T and returns nothing.
 */
public interface ParameterizedRunnable<T>
{
    void run(T parameter);
}
