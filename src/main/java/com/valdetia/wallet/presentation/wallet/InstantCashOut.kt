/*
 * Flags a loaded cash-out state whose info has the instant type.
 */
package com.valdetia.wallet.presentation.wallet

import com.valdetia.wallet.domain.model.cashout.CashOutType

/**
 * A null info gives false, not an error.
 */
val CashOutInfoState.LoadedState.isInstantCashOut: Boolean
    get() = info?.cashOutType == CashOutType.INSTANT
