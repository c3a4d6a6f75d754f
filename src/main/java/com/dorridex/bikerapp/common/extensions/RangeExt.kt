package com.dorridex.bikerapp.common.extensions

/**
 * Maps [value], held to this range, linearly onto [target]: this range's first value gives
 * target's first, its last gives target's last.
 */
fun IntRange.translate(value: Int, target: IntProgression): Int {
    val span = last - first
    if (span == 0) return target.first
    return target.first + (value.coerceIn(this) - first) * (target.last - target.first) / span
}
