/*
 * Mutable snapshot of whether the keyboard is open and its height.
 */
package com.valdetia.baraneh.repository

data class KeyboardState(
    var isOpen: Boolean = false,
    var height: Int = 0
)
