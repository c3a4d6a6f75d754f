/*
 * Holds four nullable values of independent types as one Serializable value, printed as a
 * parenthesised list.
 */
package com.dorridex.bikerapp.common.extensions

import java.io.Serializable

/** A serializable group of four values. */
data class NTuple4<out A, out B, out C, out D>(
    val first: A?,
    val second: B?,
    val third: C?,
    val fourth: D?
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
