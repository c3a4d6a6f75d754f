/*
 * Holds the fully qualified WalletTopUpViewModel class name in a mutable static string.
 */
package com.valdetia.wallet.presentation.topup;

public abstract class WalletTopUpViewModelClassName {
   public static String className = "com.valdetia.wallet.presentation.topup.WalletTopUpViewModel";
}
