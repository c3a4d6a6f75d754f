/*
 * Lets `a .. b` on doubles in this package build a DistanceRange.
 */
@file:JvmName("AutoArrivalDetectionKt")

package com.dorridex.bikerapp.data.model.response

internal operator fun Double.rangeTo(distance: Double): DistanceRange {
    return DistanceRange(this, distance)
}
