/*
 * Spells whole amounts out as Persian words with a rial or toman suffix, and formats rates with up
 * to two decimals. Both converters build their text with the recursive spellOut and then trim the
 * padding.
 */
package com.valdetia.biker.util

import java.text.DecimalFormat

object NumbersToWords {
    private val tomanUnit: String = "تومان"
    private val rialUnit: String = "\u0631\u06cc\u0627\u0644"
    private val conjunction: String = " و "

    private val onesWords: Array<String> = arrayOf(
        "صفر", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه", "ده",
        "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده",
        "هجده", "نوزده"
    )
    private val tensWords: Array<String> = arrayOf(
        "", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد",
        "نود"
    )
    private val hundredsWords: Array<String> = arrayOf(
        "", "یکصد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد",
        "هشتصد", "نهصد"
    )
    private val scaleWords: Array<String> = arrayOf(
        "هزار", "میلیون", "میلیارد", "تریلیون", "کادریلیون", "کوینتریلیون", "سکستریلیون",
        "سپتریلیون", "اکتریلیون", "نونیلیون", "دسیلیون"
    )

    /**
     * Recurses by splitting off the highest group and joining any nonzero remainder with the
     * conjunction. For example, 23 gives tensWords[2], the conjunction, then onesWords[3]. Zero
     * parts are left out, and a negative n would index below the array.
     */
    private fun spellOut(n: Long): String {
        return when {
            n < 20 ->
                onesWords[n.toInt()]

            n < 100 ->
                tensWords[(n / 10).toInt()] + if (n % 10 > 0) "$conjunction${spellOut(n % 10)}" else ""


            n < 1000 ->
                hundredsWords[(n / 100).toInt()] + if (n % 100 > 0) "$conjunction${spellOut(n % 100)}" else ""

            n < 1000000 ->
                spellOut(n / 1000) + padWithSpaces(scaleWords[0]) + if (n % 1000 > 0) "$conjunction${spellOut(n % 1000)}" else ""

            n < 1000000000 ->
                spellOut(n / 1000000) + padWithSpaces(
                    scaleWords[1]
                ) + if (n % 1000000 > 0) "$conjunction${spellOut(n % 1000000)}" else ""

            else ->
                spellOut(n / 1000000000) + padWithSpaces(
                    scaleWords[2]
                ) + if (n % 1000000000 > 0) "$conjunction${spellOut(n % 1000000000)}" else ""
        }
    }

    fun convertToRial(i: Long): String {
        return with(StringBuilder()) {
            // The trim removes the trailing space that padWithSpaces leaves when a scale word ends
            // the number, as with 1000.
            val s = spellOut(i).trim { it <= ' ' }
            append(s).append(" ").append(rialUnit)
            toString()
        }
    }

    fun convertToToman(i: Long): String {
        return with(StringBuilder()) {
            // Integer division by ten drops the last rial digit, so 125 becomes 12 toman.
            val s = spellOut(i / 10).trim { it <= ' ' }
            append(s).append(" ").append(tomanUnit)
            toString()
        }
    }


    fun rateToString(rate: Double): String {
        // Shows at most two decimals and no trailing zeros, so 3.0 gives 3 and 2.5 gives 2.5.
        return DecimalFormat("#.##").format(rate)
    }

    private fun padWithSpaces(str: String): String {
        return " $str "
    }
}
