/*
 * Feature switch whose isEnabled check is fixed to return true.
 */
package com.valdetia.wallet.presentation.registration;

public abstract class RegistrationFeatures {
   public static boolean isEnabled() {
      return true;
   }
}
