/*
 * Spells non-negative Long values as Persian words by recursion: toWords splits off the largest
 * group (below twenty, tens, hundreds, thousands, millions, then billions), renders the quotient
 * recursively, adds a scale word via formatScaleName, and joins any nonzero remainder with the
 * conjunction. The ordinal, rial and toman helpers all build on toWords.
 */
package com.valdetia.common.presentation.text

/**
 * Number-to-Persian-words converter.
 */
object PersianNumberWords {
  private val units = listOf(
    "صفر", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه", "ده", "یازده", "دوازده",
    "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"
  )
  /**
   * Slots zero and one stay empty because toWords sends every value below twenty to units.
   */
  private val tens = listOf(
    "", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"
  )
  private val hundreds = listOf(
    "", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"
  )
  private val scaleNames = listOf(
    "هزار", "میلیون", "میلیارد", "تریلیون", "کادریلیون", "کوینتریلیون", "سکستریلیون",
    "سپتریلیون", "اکتریلیون", "نونیلیون", "دسیلیون"
  )

  fun Long.toWords(): String = when {
    this < 20 -> units[this.toInt()]
    this < 100 -> tens[(this / 10).toInt()] + (this % 10).withConjunction()
    this < 1000 -> hundreds[(this / 100).toInt()] + (this % 100).withConjunction()
    // Example: 1234 gives toWords(1), the thousand word, then the conjunction and toWords(234).
    this < 1_000_000 -> (this / 1000).toWords() + formatScaleName(scaleNames[0]) + (this % 1000).withConjunction()
    this < 1_000_000_000 -> (this / 1_000_000).toWords() + formatScaleName(scaleNames[1]) + (this % 1_000_000).withConjunction()
    else -> (this / 1_000_000_000).toWords() + formatScaleName(scaleNames[2]) + (this % 1_000_000_000).withConjunction()
  }

  /**
   * Zero remainders add nothing, so the zero word appears only when the whole value is zero.
   */
  private fun Long.withConjunction(): String =
    if (this > 0) " و ${this.toWords()}" else ""

  /**
   * Renders the number as a Persian ordinal; empty for values below one.
   */
  fun Int.toOrdinal(): String = this.toLong().ordinal()

  /**
   * One to three have irregular forms. Larger values append "م" to the cardinal ("ام" after thirty,
   * and a final three becomes "سوم"), e.g. 4 gives
   * "چهارم".
   */
  fun Long.ordinal(): String = when (this) {
    1L -> "اول"
    2L -> "دوم"
    3L -> "سوم"
    else -> if (this > 3) this.toWords().trim { it <= ' ' }.let { w ->
      when {
        // Catches compound endings such as 23 and replaces their last two letters; 13 ends
        // differently and falls through.
        w.endsWith("سه") -> w.dropLast(2) + "سوم"
        w.endsWith("سی") -> w + "\u200Cام"
        else -> w + "م"
      }
    } else ""
  }

  fun Long.toRial(): String = this.toWords().trim { it <= ' ' } + " ریال"
  /**
   * Integer division truncates, so 15 rials give one toman and values below ten give the zero
   * word.
   */
  fun Long.toToman(): String = (this / 10).toWords().trim { it <= ' ' } + " تومان"

  private fun formatScaleName(name: String): String = " " + name.trim()
}
