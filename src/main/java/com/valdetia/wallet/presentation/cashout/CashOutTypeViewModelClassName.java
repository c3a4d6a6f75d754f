/*
 * Holds CashOutTypeViewModel's fully qualified name in a public, non-final static string.
 */
package com.valdetia.wallet.presentation.cashout;

public abstract class CashOutTypeViewModelClassName {
    public static String viewModelClassName = "com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel";

}
