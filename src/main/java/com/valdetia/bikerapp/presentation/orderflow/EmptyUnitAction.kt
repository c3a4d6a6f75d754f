/*
 * Shared no-argument action that does nothing, for places where a callback is required.
 */
package com.valdetia.bikerapp.presentation.orderflow

object EmptyUnitAction : () -> Unit {

    override fun invoke() = Unit
}
