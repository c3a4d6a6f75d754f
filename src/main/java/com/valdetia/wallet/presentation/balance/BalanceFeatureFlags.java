/*
 * Balance feature switch whose only method always returns true.
 */
package com.valdetia.wallet.presentation.balance;

public abstract class BalanceFeatureFlags {

    public static boolean isBalanceFeatureEnabled() {
        return true;
    }
}
