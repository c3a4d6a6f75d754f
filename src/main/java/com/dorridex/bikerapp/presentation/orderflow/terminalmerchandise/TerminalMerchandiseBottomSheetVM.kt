/*
 * ViewModel for a bottom sheet that steps through an order's drop-off terminals one at a time so
 * merchandise info can be filled in. reloadOrderFromRepo loads the order from the repository. The
 * terminal list and the one being edited are derived from the order and currentTerminalIndex.
 * submitTerminalInfo sends the current terminal. When the repository accepts the updated order,
 * the index moves on to the next terminal, and validity of the terminal on screen is rechecked
 * after a short delay.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.dorridex.bikerapp.common.enums.MerchandiseInfo
import com.dorridex.bikerapp.common.extensions.RefreshTrigger
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.liveDataSwitchMap
import com.dorridex.bikerapp.common.extensions.mapNotNull
import com.dorridex.bikerapp.common.extensions.refreshWith
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.Merchandise
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TerminalMerchandiseBottomSheetVM(
    private val orderRepository: OrderRepository,
    val notificationRepository: NotificationRepository
) : BaseViewModel2() {

    val updatedTerminal = MutableLiveData<Resource<OrderDetail, Error>>()
    /**
     * With an empty filter, only terminals marked MANDATORY are shown. Otherwise only terminals
     * whose ids are listed are shown. The filter is read only when order changes, so set it before
     * loading the order.
     */
    var terminalIdsFilter: ArrayList<Long> = arrayListOf()

    val order = MutableLiveData<OrderDetail?>(null)
    val terminals: LiveData<List<Terminal>> = order.mapNotNull {
        it?.dropOffTerminals
            ?.filter {
                if(terminalIdsFilter.isEmpty())
                    it.editMerchandiseInfo == MerchandiseInfo.MANDATORY
                else
                    terminalIdsFilter.contains(it.id)
            }
            ?: arrayListOf()
    }

    /**
     * Index into terminals; a value past the end leaves no terminal to edit.
     */
    val currentTerminalIndex = MutableLiveData(0)

    /**
     * Example: with 3 terminals, index 2 gives the last one and index 3 gives null.
     */
    val currentEditingTerminal = terminals.combineLatestWith(currentTerminalIndex) { terminals, index ->
        terminals?.getOrNull(index)
    }

    val currentEditingTerminalRefresh = RefreshTrigger()
    /**
     * Adds the refresh trigger so validity can be re-evaluated while the terminal object itself
     * stays the same.
     */
    val currentEditingTerminalWithRefresh = currentEditingTerminal.refreshWith(currentEditingTerminalRefresh)

    val isCurrentTerminalDataValid: LiveData<Boolean> = currentEditingTerminalWithRefresh.liveDataSwitchMap {
        // short wait before checking the terminal's data
        delay(200)
        // A missing terminal counts as invalid.
        emit(it != null && it.isEditMerchandiseInfoValid)
    }

    fun fetchCurrentEditingTerminalMerchandiseInfo(
        terminal: Terminal?,
        costUpdated: (Terminal, Long) -> Unit
    ) {
        // Skipped when there is no invoice link or it is blank; costUpdated is then never called.
        terminal?.merchandise?.invoiceResourceLink?.let {
            if (it.isBlank()) return
            viewModelScope.launch {
                val result = orderRepository.getTerminalMerchandiseInvoice(it)
                if (result is Resource.Success) {
                    result.data?.let {
                        val cost = it.merchandiseCost
                        // Writes the cost into the terminal's merchandise before notifying the
                        // caller.
                        terminal.merchandise?.cost = cost
                        costUpdated.invoke(terminal, cost)
                    }
                }
            }
        }
    }

    fun fillTerminalMerchandise(terminal: Terminal) {
        viewModelScope.launch {
            // Without a loaded order, nothing is sent and no Loading state is emitted.
            val orderId = order.value?.id ?: return@launch
            val updatedTerminal = this@TerminalMerchandiseBottomSheetVM.updatedTerminal
            updatedTerminal.emit(Resource.Loading)
            val result = orderRepository.fillTerminalMerchandiseInfo(orderId, terminal)
            updatedTerminal.emit(result)
            if (result is Resource.Success) {
                result.data?.let {
                    // The index advances only if the repository took the updated order, for
                    // example from 0 to 1, which moves the sheet to the next terminal.
                    if (orderRepository.updateOrder(it)) {
                        currentTerminalIndex.emit((currentTerminalIndex.value ?: 0) + 1)
                    }
                }
            }
        }
    }

    fun reloadOrderFromRepo() {
        (orderRepository.selectedOrder.value as? Resource.Success)
            ?.data
            ?.copy()
            ?.let { updatedOrder ->
                updatedOrder.terminals?.forEach {
                    // Each terminal gets a Merchandise object, so edits have somewhere to write.
                    if(it.merchandise == null)
                        it.merchandise = Merchandise()
                }
                // Emitting the order recomputes the filtered terminal list.
                order.emit(updatedOrder)
            }

    }

    fun submitTerminalInfo() {
        // No-op once the index has run past the last terminal.
        currentEditingTerminal.value?.let { fillTerminalMerchandise(it) }
    }
}
