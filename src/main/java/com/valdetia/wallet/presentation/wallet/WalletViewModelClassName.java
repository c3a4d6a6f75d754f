/*
 * Holds the fully qualified WalletViewModel class name in a mutable static string.
 */
package com.valdetia.wallet.presentation.wallet;

public abstract class WalletViewModelClassName {
   public static String className = "com.valdetia.wallet.presentation.wallet.WalletViewModel";
}
