package com.dorridex.bikerapp.presentation.orderflow.ordercell

import com.dorridex.bikerapp.data.model.response.ExperimentType
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.TerminalMerchandiseInvoiceModel

/**
 * What one OrderCell page shows. The orders adapter diffs these by equality, so a page is
 * rebound only when one of the values changes. The flags and the refresh button mirror the
 * cell binding's own variables.
 */
data class OrderCellUIState(
    val orderDetail: OrderDetail,
    val isExpanded: Boolean,
    val currentTerminalMerchandiseInfo: TerminalMerchandiseInvoiceModel?,
    val isRefreshing: Boolean,
    val isCacheProcessing: Boolean,
    val refreshButton: ExperimentType.RefreshButton?,
    val test: String?,
    val selectedTerminal: Terminal?,
    val note: Note?,
)
