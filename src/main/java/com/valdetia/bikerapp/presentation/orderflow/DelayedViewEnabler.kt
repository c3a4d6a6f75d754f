/*
 * Runnable that enables the captured view again when it runs.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.view.View

private class DelayedViewEnabler(private val `$this_showFor`: View) : java.lang.Runnable {
   override fun run() {
      `$this_showFor`.setEnabled(true);
   }
}
