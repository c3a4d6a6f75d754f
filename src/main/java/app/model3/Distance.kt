/*
 * A non-negative, serializable distance held as a scaled Long; callers build it from an Int or
 * Long plus a DistanceUnit.
 */
package app.model3

import com.valdetia.common.domain.model.DistanceUnit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
@SerialName("com.valdetia.common.domain.model.Distance")
value class Distance private constructor(val value: Long) : Comparable<Distance> {

    /**
     * Runs after each secondary constructor's conversion, so a negative scaled result throws.
     */
    init {
        require(value >= 0) { "Distance can not be negative ($value)" }
    }

    constructor(value: Int, unit: DistanceUnit) : this(DistanceConversionsKt.toScaledDistance(value.toDouble(), unit))

    constructor(value: Long, unit: DistanceUnit) : this(DistanceConversionsKt.toScaledDistance(value.toDouble(), unit))

    /**
     * Integer division, so any remainder below the METERS multiplier is dropped.
     */
    fun toMeters(): Long = value / DistanceUnit.METERS.multiplier

    override fun compareTo(other: Distance): Int = value.compareTo(other.value)

    companion object {
        val ZERO: Distance = Distance(0L)
    }
}
