/*
 * Enum of the three change kinds: add, remove and update.
 */
package com.dorridex.bikerapp.common.enums

enum class ChangeType {
    ADD, REMOVE, UPDATE
}
