package com.dorridex.bikerapp.common.extensions

import java.util.Date

/**
 * The time between two dates, as a Date whose time is the difference in milliseconds.
 */
operator fun Date.minus(other: Date): Date = Date(time - other.time)
