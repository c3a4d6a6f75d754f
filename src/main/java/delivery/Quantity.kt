/*
 * A non-negative amount with an optional unit, whose private constructor steers callers to create.
 */
package delivery

data class Quantity private constructor(
    val amount: Int,
    val measuringUnit: String?
) {
    companion object {
        /**
         * Returns null for a null or negative amount: create(0, null) succeeds, while create(-1,
         * "kg") gives null.
         */
        fun create(amount: Int?, measuringUnit: String?): Quantity? {
            return if (amount != null && isValidAmount(amount))
                Quantity(amount, measuringUnit) else null
        }

        fun isValidAmount(
            amount: Int
        ): Boolean = amount >= 0

    }
}
