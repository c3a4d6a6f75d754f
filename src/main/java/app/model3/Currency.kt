/*
 * A serializable Double-backed amount with ordering, addition, subtraction and negation, each
 * returning a new Currency.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.common.domain.model.Currency")
@JvmInline
value class Currency(val value: Double) : Comparable<Currency> {

    /**
     * Uses Double.compareTo, so -0.0 sorts before 0.0 and NaN sorts after every number.
     */
    override fun compareTo(other: Currency): Int =
        value.compareTo(other.value)

    operator fun minus(other: Currency): Currency =
        Currency(value - other.value)

    operator fun plus(other: Currency): Currency =
        Currency(value + other.value)

    fun negate(): Currency =
        Currency(-value)

    companion object {
        val ZERO: Currency = Currency(0.0)
    }
}
