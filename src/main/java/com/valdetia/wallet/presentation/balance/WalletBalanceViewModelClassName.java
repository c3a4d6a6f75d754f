/*
 * Holds WalletBalanceViewModel's fully qualified name in a public, non-final static string.
 */
package com.valdetia.wallet.presentation.balance;

public abstract class WalletBalanceViewModelClassName {
    public static String viewModelClassName = "com.valdetia.wallet.presentation.balance.WalletBalanceViewModel";
}
