package app.model3

import kotlin.random.Random
import kotlin.random.nextInt

/**
 * The id of a sample item: the number as a LongId, so sampleId(7).value is "7".
 */
fun sampleId(number: Int): Id = Id.fromString(number.toString())

/**
 * A number from [range]; with [zeroAmount] nothing is drawn and the first number of the range is
 * taken, so samples built that way repeat.
 */
fun pickNumber(range: IntRange, zeroAmount: Boolean): Int =
    if (zeroAmount) range.first else Random.nextInt(range)

/**
 * The id of a sample item with a drawn number between 1 and 10000.
 */
fun randomSampleId(): Id = sampleId(pickNumber(1..10000, zeroAmount = false))
