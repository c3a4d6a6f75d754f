/*
 * Feature switch whose isEnabled check is fixed to return true.
 */
package com.valdetia.wallet.presentation.topup;

public abstract class TopUpFeatures {
   public static boolean isEnabled() {
      return true;
   }
}
