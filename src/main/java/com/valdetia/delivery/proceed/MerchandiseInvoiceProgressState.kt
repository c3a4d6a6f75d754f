/*
 * Immutable progress state whose defaults mean idle: not in progress, nothing finished, index
 * zero, no terminal selected and no error.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import com.valdetia.common.presentation.text.UiString

data class MerchandiseInvoiceProgressState(
    val isInProgress: Boolean = false,
    val lastFinishedIndex: Int? = null,
    val currentIndex: Int = 0,
    val selectedTerminalForEdit: Id? = null,
    val error: UiString? = null,
)
