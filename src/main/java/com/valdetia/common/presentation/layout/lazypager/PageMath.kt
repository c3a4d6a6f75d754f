package com.valdetia.common.presentation.layout.lazypager

/**
 * Result is in 0 until modulus for a positive modulus: floorMod(-1, 5) gives -1 % 5 = -1, then
 * 4. A zero modulus throws ArithmeticException.
 */
fun Int.floorMod(modulus: Int): Int {
    val remainder = this % modulus
    return if (remainder < 0) remainder + modulus else remainder
}

fun Float.nanToZero(): Float = if (isNaN()) 0.0f else this
