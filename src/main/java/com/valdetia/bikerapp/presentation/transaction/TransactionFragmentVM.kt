/*
 * Holds the transaction screen's data: a paged transaction list, an income summary and the current
 * balance, all taken from the injected BikerRepository. The paged list is built when the view
 * model is created and cached in viewModelScope, so a re-created fragment observes the same pages.
 * The init block loads the balance first, and only when the session has a driver id.
 */
package com.valdetia.bikerapp.presentation.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valdetia.bikerapp.common.extensions.toLiveData
import com.valdetia.bikerapp.common.extensions.updateValue
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.CurrentBalance
import com.valdetia.bikerapp.data.model.response.IncomeResult
import com.valdetia.bikerapp.data.model.response.TransactionItem
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.core.inject

class TransactionFragmentVM : BaseViewModel() {

    private val repository: BikerRepository by inject()

    val incomeLiveData: MutableLiveData<ArrayList<IncomeResult>> = MutableLiveData()
    val balanceLiveData: MutableLiveData<Resource<CurrentBalance, Error>> = MutableLiveData()

    // Six blank items are emitted first, merged with the repository's paged list
    val pagingLiveData: LiveData<PagingData<TransactionItem>> =
        merge(
            flowOf(PagingData.from(Array(6) { TransactionItem(id = "") }.toMutableList())),
            repository.getTransactionListFlow().cachedIn(viewModelScope)
        )
            .buffer(2)
            .toLiveData()

    /**
     * Income is fetched after any balance call returns, whether or not there is a driver id. A
     * non-Success result leaves incomeLiveData without a value, so no income row is drawn.
     */
    init {
        viewModelScope.launch {
            userSession.driverId?.let { driverId ->
                balanceLiveData.updateValue(Resource.Loading)
                balanceLiveData.updateValue(repository.getBikerBalance())
            }
            val result = repository.getIncomeSummary()
            if (result is Resource.Success) {
                incomeLiveData.value = result.data
            }
        }
    }
}
