package com.dorridex.bikerapp.common.extensions

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.round

/** Rounded to [precision] decimal places: 2.456 with 2 gives 2.46. */
fun Double.roundWithPrecision(precision: Int): Double {
    val factor = 10.0.pow(precision)
    return round(this * factor) / factor
}

/** True when this is set and greater than [other]. */
infix fun Long?.upperThan(other: Long): Boolean = this != null && this > other

/** The Persian locale, whose digits and separators [format] writes. */
val Persian: Locale = Locale("fa")

/** Grouped in thousands with [locale]'s digits: 12500 in [Persian] is ۱۲٬۵۰۰. */
fun Long.format(locale: Locale): String = NumberFormat.getNumberInstance(locale).format(this)
