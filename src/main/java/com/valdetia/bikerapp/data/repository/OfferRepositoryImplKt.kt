/*
 * Package-level counter and random generator, seeded with the current time at load.
 */
@file:JvmName("OfferRepositoryImplKt")

package com.valdetia.bikerapp.data.repository

import kotlin.random.Random

internal var sampleOrderCount = 0

internal val random = Random(System.currentTimeMillis())
