/*
 * Feature switch whose isEnabled check is fixed to return true.
 */
package com.valdetia.wallet.presentation.iban;

public abstract class IbanFeatures {
   public static boolean isEnabled() {
      return true;
   }
}
