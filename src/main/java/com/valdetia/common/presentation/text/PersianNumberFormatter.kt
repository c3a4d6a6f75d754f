/*
 * Formats doubles with the Farsi locale's number symbols and thousands grouping, and the ",##0"
 * pattern rounds them to whole numbers, so 1234.6 prints as 1,235 in that locale.
 */
package com.valdetia.common.presentation.text

import java.text.DecimalFormat
import javax.inject.Inject
import java.text.NumberFormat
import java.util.Locale

internal class PersianNumberFormatter @Inject constructor() {
    fun formatNumber(value: Double): String =
        formatter.format(value)

    companion object {
        private val FARSI_LOCALE = Locale("fa")
    }

    private val formatter =
        (checkNotNull(NumberFormat.getInstance(FARSI_LOCALE)) as DecimalFormat).apply {
                applyPattern(",##0")
        }
}
