/*
 * Holds the state for the order-detail screen. The fragment sets source and calls
 * fetchOrderDetail, which publishes Loading and then the repository's Resource to
 * resourceLiveData. orderDetailLiveData derives the plain OrderDetail from that stream.
 */
package com.valdetia.bikerapp.presentation.orderHistoryDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.filterNotNull
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.core.inject

class OrderHistoryDetailFragmentVM : BaseViewModel() {

    private val repository: OrderRepository by inject()

    var source: OrderDetailSource? = null

    val resourceLiveData = MutableLiveData<Resource<OrderDetail, Error>>()
    /**
     * Only non-null results of transform() pass the filter, so observers never receive null.
     */
    var orderDetailLiveData: LiveData<OrderDetail> = resourceLiveData.map {
        it.transform()
    }.filterNotNull()
        private set

    fun fetchOrderDetail(orderId: Long) {
        viewModelScope.launch {
            // Loading is set before the suspending repository call so observers can show progress,
            // and the result then replaces it. A null source falls back to OrderHistory.
            resourceLiveData.value = Resource.Loading
            resourceLiveData.value = repository.getOrderDetail(orderId, source = source ?: OrderDetailSource.OrderHistory)
        }
    }
}
