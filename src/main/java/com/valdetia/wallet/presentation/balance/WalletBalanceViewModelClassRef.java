/*
 * Public mutable static string holding WalletBalanceViewModel's fully qualified class name.
 */
package com.valdetia.wallet.presentation.balance;

public abstract class WalletBalanceViewModelClassRef {
    public static String viewModelClassName = "com.valdetia.wallet.presentation.balance.WalletBalanceViewModel";
}
