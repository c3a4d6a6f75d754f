/*
 * Reports the feature as on; isEnabled returns true unconditionally.
 */
package com.valdetia.support.mytickets.presentation.presenter;

public abstract class MyTicketsFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
