/*
 * Empty callback, so invoking it has no effect.
 */
package com.valdetia.bikerapp.presentation.orderflow

private object PopupByHelpButtonCallback : Function0<Unit> {
   override operator fun invoke() {
   }
}
