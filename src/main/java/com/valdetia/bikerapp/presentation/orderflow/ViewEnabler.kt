/*
 * Runnable that sets the captured view enabled again when it runs.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.view.View

private class ViewEnabler(private val `$this_removeInnerMargins`: View) : java.lang.Runnable {
   override fun run() {
      `$this_removeInnerMargins`.setEnabled(true);
   }
}
