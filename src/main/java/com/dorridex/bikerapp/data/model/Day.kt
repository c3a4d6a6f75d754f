package com.dorridex.bikerapp.data.model

/**
 * One day of the shift calendar: its name and date as the cell shows them, and whether it is the
 * day the courier has chosen.
 */
data class Day(var name: String?, var date: String?) {
    var selected: Boolean = false
}
