/*
 * Cash-out type feature switch; isCashOutTypeEnabled always returns true.
 */
package com.valdetia.wallet.presentation.cashout;

public abstract class CashOutFeatureFlags {

    public static boolean isCashOutTypeEnabled() {
        return true;
    }
}
