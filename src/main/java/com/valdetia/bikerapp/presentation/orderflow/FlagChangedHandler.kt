/*
 * Opens the GPS-off dialog only when the observed flag is true, while false and null do nothing.
 */
package com.valdetia.bikerapp.presentation.orderflow

private class FlagChangedHandler(private val `$this_observeGPSAlert`: OrderFlowFragment) : Function1<Boolean?, Unit> {
   override operator fun invoke(flag: Boolean?) {
      if (flag == true) {
         `$this_observeGPSAlert`.onShowGpsOffDialog();
      }

   }
}
