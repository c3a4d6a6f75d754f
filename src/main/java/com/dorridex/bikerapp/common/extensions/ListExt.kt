package com.dorridex.bikerapp.common.extensions

/**
 * Puts [new] in the place of [old], keeping its position; throws when [old] is not in the list.
 */
fun <T> MutableList<T>.swap(old: T, new: T) {
    set(indexOf(old), new)
}
