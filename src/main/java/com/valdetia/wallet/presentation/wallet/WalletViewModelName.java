/*
 * Same WalletViewModel class-name string, kept in a separate mutable static field.
 */
package com.valdetia.wallet.presentation.wallet;

public abstract class WalletViewModelName {
   public static String className = "com.valdetia.wallet.presentation.wallet.WalletViewModel";
}
