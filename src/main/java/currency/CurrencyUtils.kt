package currency

/**
 * Amounts of money (in rials) as they are shown and paid.
 */
object CurrencyUtils {

    /**
     * [amount] rounded up to a whole toman (ten rials), the smallest unit the money is shown and
     * paid in; an amount already whole is returned as it is, so a second call changes nothing.
     */
    fun getMoneyCurrency(amount: Long): Long = Math.floorDiv(amount + 9, 10L) * 10
}
