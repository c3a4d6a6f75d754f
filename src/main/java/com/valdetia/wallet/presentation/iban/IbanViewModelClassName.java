/*
 * Holds the fully qualified IbanViewModel class name in a mutable static string.
 */
package com.valdetia.wallet.presentation.iban;

public abstract class IbanViewModelClassName {
   public static String className = "com.valdetia.wallet.presentation.iban.IbanViewModel";
}
