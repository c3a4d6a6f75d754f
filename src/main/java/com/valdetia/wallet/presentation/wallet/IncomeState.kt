package com.valdetia.wallet.presentation.wallet

import app.wallet.sample.Wallet

/**
 * The income summary section: closed (EmptyIncomeState), loading, failed, or loaded with one
 * entry per period.
 */
sealed interface IncomeState {
    data object EmptyIncomeState : IncomeState
    data object Loading : IncomeState
    data object Error : IncomeState
    data class Loaded(val items: List<Wallet>) : IncomeState
}
