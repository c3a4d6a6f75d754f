/*
 * Public mutable static string holding CashOutTypeViewModel's fully qualified class name.
 */
package com.valdetia.wallet.presentation.cashout;

public abstract class CashOutTypeViewModelClassRef {
    public static String viewModelClassName = "com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel";

}
