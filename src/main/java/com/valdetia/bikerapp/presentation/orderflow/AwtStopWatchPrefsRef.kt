/*
 * Exposes the AWT stopwatch showcase flag as a property whose reads and writes go straight to
 * AppPreferences.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.common.util.AppPreferences

private class AwtStopWatchPrefsRef(private val receiver: AppPreferences) {
   var showCaseAWTStopWatch: Boolean
      get() = this.receiver.showCaseAWTStopWatch
      set(value) {
         this.receiver.showCaseAWTStopWatch = value;
      }

}
