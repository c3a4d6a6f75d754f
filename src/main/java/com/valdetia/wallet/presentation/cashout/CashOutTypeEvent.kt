/*
 * Lists the actions the screen sends to handleEvent: picking a type, confirming the help dialog,
 * saving, and acknowledging a shown message.
 */
package com.valdetia.wallet.presentation.cashout

import com.valdetia.common.presentation.text.UiString
import com.valdetia.wallet.domain.model.cashout.CashOutType

sealed interface CashOutTypeEvent {
    data class CashOutTypeSelection(val type: CashOutType) : CashOutTypeEvent
    data object ConfirmInstantCashOutHelpDialog : CashOutTypeEvent
    data object UpdateCashOutType : CashOutTypeEvent
    data class UserMessageShown(val message: UiString) : CashOutTypeEvent
}
