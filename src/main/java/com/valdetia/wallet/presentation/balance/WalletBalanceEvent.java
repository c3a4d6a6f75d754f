package com.valdetia.wallet.presentation.balance;

public interface WalletBalanceEvent {
    
    final class WalletBalanceRetry implements WalletBalanceEvent {
        public static final WalletBalanceRetry INSTANCE = new WalletBalanceRetry();

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WalletBalanceRetry)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 357208899;
        }

        @Override
        public String toString() {
            return "WalletBalanceRetry";
        }
    }
}
