/*
 * Mutable holder for an open flag and a height, defaulting to false and zero.
 */
package com.valdetia.support.repository

data class KeyboardState(var isOpen: Boolean = false, var height: Int = 0) {
}
