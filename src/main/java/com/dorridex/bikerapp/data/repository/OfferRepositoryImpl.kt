package com.dorridex.bikerapp.data.repository

import kotlin.random.Random

private var sampleOrderCount = 0
/**
 * Seeded with the current time, so sequences differ between process starts.
 */
private val random = Random(System.currentTimeMillis())
