/*
 * Wraps any value in a WeakReference so the holder doesn't keep it alive.
 */
package com.valdetia.baraneh.app

import java.lang.ref.WeakReference

inline fun <T> weak(value: T): WeakReference<T> {
    return WeakReference(value)
}
