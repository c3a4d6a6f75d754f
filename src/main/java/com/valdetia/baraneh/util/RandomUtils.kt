/*
 * Shares one Random with a fixed seed, so each process gets the same sequence.
 */
package com.valdetia.baraneh.util

import kotlin.random.Random

val random = Random(100)

fun randomFloat(min: Float = 0f, max: Float = 1f) =
        random.nextFloat() * (max - min) + min
