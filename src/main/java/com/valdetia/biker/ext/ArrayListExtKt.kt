/*
 * Maps an iterable into a new ArrayList for callers that need that concrete type.
 */
@file:JvmName("ArrayListExtKt")

package com.valdetia.biker.ext

inline fun <T, R> Iterable<T>.mapped(mapper: (T) -> R): ArrayList<R> {
    return ArrayList(map(mapper))
}
