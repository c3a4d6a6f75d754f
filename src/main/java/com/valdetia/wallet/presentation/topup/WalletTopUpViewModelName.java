/*
 * Same WalletTopUpViewModel class-name string, kept in a separate mutable static field.
 */
package com.valdetia.wallet.presentation.topup;

public abstract class WalletTopUpViewModelName {
   public static String className = "com.valdetia.wallet.presentation.topup.WalletTopUpViewModel";
}
