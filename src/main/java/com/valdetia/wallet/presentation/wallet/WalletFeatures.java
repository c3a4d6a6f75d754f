/*
 * Feature switch whose isEnabled check is fixed to return true.
 */
package com.valdetia.wallet.presentation.wallet;

public abstract class WalletFeatures {
   public static boolean isEnabled() {
      return true;
   }
}
