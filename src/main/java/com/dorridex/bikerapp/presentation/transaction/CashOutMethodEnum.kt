/*
 * Lists the two cash-out methods, whose names are compared as plain strings.
 */
package com.dorridex.bikerapp.presentation.transaction

enum class CashOutMethodEnum {
    INSTANT,
    DAILY
}
