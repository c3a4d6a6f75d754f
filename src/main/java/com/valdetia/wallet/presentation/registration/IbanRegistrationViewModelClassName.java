/*
 * Holds the fully qualified IbanRegistrationViewModel class name in a mutable static string.
 */
package com.valdetia.wallet.presentation.registration;

public abstract class IbanRegistrationViewModelClassName {
   public static String className = "com.valdetia.wallet.presentation.registration.IbanRegistrationViewModel";
}
