/*
 * Same IbanRegistrationViewModel class-name string, kept in a separate mutable static field.
 */
package com.valdetia.wallet.presentation.registration;

public abstract class IbanRegistrationViewModelName {
   public static String className = "com.valdetia.wallet.presentation.registration.IbanRegistrationViewModel";
}
