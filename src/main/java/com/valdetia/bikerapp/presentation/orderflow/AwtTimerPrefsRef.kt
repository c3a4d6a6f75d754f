/*
 * Delegates the AWT timer showcase flag to AppPreferences, so each get and set goes directly to
 * it.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.common.util.AppPreferences

private class AwtTimerPrefsRef(private val receiver: AppPreferences) {
   var showCaseAWTTimer: Boolean
      get() = this.receiver.showCaseAWTTimer
      set(value) {
         this.receiver.showCaseAWTTimer = value;
      }

}
