package com.dorridex.bikerapp.common.util

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object PriceFormatter {

    /** [amount] grouped by thousands ("#,###") with the digits and separators of the app's locale. */
    fun formatPricing(amount: Long, context: Context): String =
        DecimalFormat("#,###", DecimalFormatSymbols.getInstance(context.resources.configuration.locales[0]))
            .format(amount)

    /** [text] with its Latin digits written as Arabic-Indic digits; null stays null. */
    fun convertNumberToArabic(text: String?): String? =
        text?.map { if (it in '0'..'9') '\u0660' + (it - '0') else it }?.joinToString("")
}
