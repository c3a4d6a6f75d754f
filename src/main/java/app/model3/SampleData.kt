package app.model3

import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.datetime.Instant

@Suppress("unused", "MemberVisibilityCanBePrivate")
object SampleData {

    val counter = AtomicInteger(11_111_111)

    val items: List<Item> = readOnlyListOf<Item>().toList()

    val phoneNumbers: List<PhoneNumber.ValidPhoneNumber> = readOnlyListOf(
        PhoneNumber.parse("") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("") as PhoneNumber.ValidPhoneNumber,
        PhoneNumber.parse("") as PhoneNumber.ValidPhoneNumber
    )

    val prices: List<Currency> = listOf(
        Currency(107_000.0),
        Currency(140_500.0),
        Currency(82_150.0),
        Currency(218_000.0),
        Currency(2_000_000.0),
    )

    val labels = listOf(
        Instant.parse(""),
        Instant.parse(""),
        Instant.parse("")
    )

    fun <T> readOnlyListOf(vararg elements: T): List<T> = ReadOnlyList(listOf(*elements))

    private class ReadOnlyList<T>(private val list: List<T>) : List<T> by list {

        override val size = list.size

        // Indices past the end wrap around to the start of the list
        override fun get(index: Int): T = list[index % size]
    }

    fun buildCode(
        length: Int, seed: Int = 0
    ): String {
        val value = (111_111_111_111_111 * (seed + 1)).toString()
        return value.take(length)
    }

    @Suppress("UNUSED_PARAMETER")
    fun firstPrice(positive: Boolean = false, min: Long = 10_000, max: Long = 100_000): Double =
            prices.first().amount

    fun defaultAmount(): Amount = amountOf(0)

    @Suppress("UNUSED_PARAMETER")
    fun getZeroAmount(randomize: Boolean): Amount = defaultAmount()

    fun amountOf(seed: Int): Amount = Amount("${11_111_111 * (seed + 1)}")

    fun fetchToken(): String = checkNotNull(Email.toEmail("")).value

    fun randomInRange(range: IntRange, randomize: Boolean = false) =
            if (randomize) Random.nextInt(range) else range.first
}
