/*
 * Reports the feature as on; isEnabled returns true unconditionally.
 */
package com.valdetia.support.calrelin.presentation.presenter;

public abstract class CalreLinFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
