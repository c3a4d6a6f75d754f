/*
 * Same IbanViewModel class-name string as IbanViewModelClassName, in its own mutable field.
 */
package com.valdetia.wallet.presentation.iban;

public abstract class IbanViewModelName {
   public static String className = "com.valdetia.wallet.presentation.iban.IbanViewModel";
}
