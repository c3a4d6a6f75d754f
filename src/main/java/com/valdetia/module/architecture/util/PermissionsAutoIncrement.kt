/*
 * Returns a new number on each call, starting at 10001 and wrapping from 64998 back to 10000, so
 * the values cycle through 10000 to 64998.
 */
package com.valdetia.module.architecture.util

object PermissionsAutoIncrement {
    private const val minVal = 10000
    private const val maxVal = 64999
    private const val diff = maxVal - minVal
    private var value = minVal


    fun invoke(): Int {
        value = ((value - minVal + 1) % diff) + minVal
        return value
    }

}
