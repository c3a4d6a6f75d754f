/*
 * Seeded generator gives a repeatable float sequence scaled into [min, max).
 */
package com.valdetia.support.util

import kotlin.random.Random

val random = Random(100)

fun randomFloat(
    min: Float = 0F,
    max: Float = 1F
): Float = random.nextFloat() * (max - min) + min
