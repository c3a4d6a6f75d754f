/*
 * Holds the invoice screen's state: the order being invoiced, a loading flag, and the result of
 * fetching that order's invoice items, from which an error stream is derived. The repository comes
 * from Koin on first use. orderDetail must be set before loadItems or cleanUp, since both read its
 * id. The next-order checks read the repository's shared lists.
 */
package com.valdetia.bikerapp.presentation.orderflow.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.InvoiceItemsResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.launch

class InvoiceViewModel : BaseViewModel() {

    private val repository: OrderRepository
            by lazy { org.koin.java.KoinJavaComponent.getKoin().get<OrderRepository>() }

    val orderDetail = MutableLiveData<OrderDetail>()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val itemsResource = MutableLiveData<Resource<InvoiceItemsResponse, Error>>()
    /**
     * Emits the Failure's error for failed results and null for Loading or success, so a new load
     * clears any shown error.
     */
    val error = itemsResource.map {
        when (it) {
            is Resource.Failure -> it.error
            else -> null
        }
    }

    fun cleanUp() {
        repository.cleanUpOrder(orderDetail.value?.id)
    }

    fun hasNextOrders(): Boolean {
        // True only when nextOrders holds a non-empty list; a null list counts as no next orders.
        return repository.nextOrders.value?.isNullOrEmpty() == false
    }

    fun getNextOrderId(): Long? {
        return if (repository.nextOrders.value?.isNullOrEmpty() == false) {
            // The emptiness check is made on nextOrders, but the id is read from the first entry
            // of nextOrderIds.
            repository.nextOrderIds.value?.get(0)
        } else {
            null
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            // Loading is published first, so error maps to null while the request runs.
            itemsResource.value = Resource.Loading
            // An id of null or 0 counts as missing: no request is made, and a Failure wrapping a
            // NullPointerException is published instead.
            if (orderDetail.value?.id != null && orderDetail.value?.id != 0L) {
                itemsResource.value = repository.getInvoiceItems(orderDetail.value?.id!!)
            } else {
                itemsResource.value = Resource.Failure(Error.Unknown(NullPointerException()))
            }
        }
    }

}
