/*
 * Supplies fixed sample values such as names, valid phone numbers, prices, instants, and
 * digit-repeating codes and amounts scaled by a seed. Names and phones sit in a list wrapper whose
 * get reduces the index modulo the size.
 */
package app.model3

import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.datetime.Instant

@Suppress("unused", "MemberVisibilityCanBePrivate")
object SampleData {

    val counter = AtomicInteger(11_111_111)

    /**
     * checkNotNull throws while the object initializes if any create call returns null.
     */
    @JvmStatic
    val items: List<PersonName> = readOnlyListOf(
        checkNotNull(PersonName.create("Ali", "Rezaei")),
        checkNotNull(PersonName.create("Sara", "Karimi")),
        checkNotNull(PersonName.create("Reza", "Ahmadi")),
        checkNotNull(PersonName.create("Maryam", "Hosseini")),
        checkNotNull(PersonName.create("Omid", "Moradi"))
    )

    /**
     * Each cast throws during initialization unless parse yields the valid variant.
     */
    @JvmStatic
    val phoneNumbers: List<PhoneNumber.ValidPhoneNumber> = readOnlyListOf(
        PhoneNumber.parse("09121234567") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("09351234567") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("09191234567") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("09021234567") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("09331234567") as PhoneNumber.ValidPhoneNumber
    )

    @JvmStatic
    val prices: List<Currency> = listOf(
        Currency(107_000.0),
        Currency(140_500.0),
        Currency(82_150.0),
        Currency(218_000.0),
        Currency(2_000_000.0),
    )

    @JvmStatic
    val labels = listOf(
        Instant.parse("2024-01-01T08:30:00Z"),
        Instant.parse("2024-01-02T12:00:00Z"),
        Instant.parse("2024-01-03T18:45:00Z")
    )

    @JvmStatic
    fun <T> readOnlyListOf(vararg elements: T): List<T> = ReadOnlyList(listOf(*elements))

    private class ReadOnlyList<T>(private val list: List<T>) : List<T> by list {

        // Size is fixed at construction and used as the modulus: index 7 on five names reads index
        // 2. An empty list throws ArithmeticException, and a negative index still throws.
        override val size = list.size

        // Indices past the end wrap around to the start of the list
        override fun get(index: Int): T = list[index % size]
    }

    fun buildCode(
        length: Int, seed: Int = 0
    ): String {
        // Seed 0 gives "111111111111111", seed 1 gives "222222222222222"; a length over 15 returns
        // all digits.
        val value = (111_111_111_111_111 * (seed + 1)).toString()
        return value.take(length)
    }

    /**
     * Always returns the first price, 107000.0, whatever the arguments.
     */
    @Suppress("UNUSED_PARAMETER")
    fun firstPrice(positive: Boolean = false, min: Long = 10_000, max: Long = 100_000): Double =
            prices.first().value

    fun defaultAmount(): Id = amountOf(0)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @JvmOverloads
    fun getZeroAmount(randomize: Boolean = false): Id = defaultAmount()

    /**
     * Seed 2 gives "33333333"; the Int product overflows from seed 193.
     */
    fun amountOf(seed: Int): Id = Id.fromString("${11_111_111 * (seed + 1)}")

    fun fetchToken(): String = checkNotNull(EmailAddress.parseOrNull("biker@example.com")).address

    /**
     * Random.nextInt(range) is inclusive and throws on an empty range; otherwise the lower bound
     * is returned.
     */
    fun randomInRange(range: IntRange, randomize: Boolean = false) =
            if (randomize) Random.nextInt(range) else range.first
}
