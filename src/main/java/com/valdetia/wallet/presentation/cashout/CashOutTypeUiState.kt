/*
 * Holds the cash-out screen state, keeping the saved type apart from the pending selection; a
 * successful save sets both to the same type, so hasCashOutTypeChanged then returns false.
 */
package com.valdetia.wallet.presentation.cashout

import app.content.CashOutConfig
import com.valdetia.common.presentation.text.UiString
import com.valdetia.wallet.domain.model.cashout.CashOutType

data class CashOutTypeUiState(
    val instantCashOutConfig: CashOutConfig? = null,
    val currentSavedType: CashOutType,
    val selectedType: CashOutType,
    val cashOutTypeState: CashOutTypeState? = null,
    val isFirstTimeUsingInstantCashOut: Boolean = true,
    val userMessages: List<UiString> = emptyList(),
) {

    fun hasCashOutTypeChanged(): Boolean {
        return currentSavedType != selectedType
    }
}
