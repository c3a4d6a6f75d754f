package com.valdetia.wallet.presentation.balance

interface WalletBalanceEvent {

    object WalletBalanceRetry : WalletBalanceEvent {
        override fun equals(other: Any?): Boolean = other is WalletBalanceRetry

        override fun hashCode(): Int = 357208899

        override fun toString(): String = "WalletBalanceRetry"
    }
}
