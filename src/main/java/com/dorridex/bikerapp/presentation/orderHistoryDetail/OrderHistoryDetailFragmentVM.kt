/*
 * Loads one order's detail from OrderRepository and exposes it to the screen. getOrderDetail
 * writes Loading and then the repository result into response. order derives from response through
 * OrderDetailExtractor and filterNotNull, so it emits only successful data. Set source before
 * calling getOrderDetail; if it is null, OrderHistory is used.
 */
package com.dorridex.bikerapp.presentation.orderHistoryDetail

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.github.musichin.reactivelivedata.filterNotNull
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class OrderHistoryDetailFragmentVM @Inject constructor(
    val prefs: AppPreferences,
    private val orderRepository: OrderRepository
) : BaseViewModel2() {

    var source: OrderDetailSource? = null
    val response = MutableLiveData<Resource<OrderDetail, Error>>()
    /**
     * Loading and failure map to null and are dropped, so order keeps showing the last successful
     * detail.
     */
    var order: LiveData<OrderDetail> =
        response.map(OrderDetailExtractor()::apply).filterNotNull()

    fun getOrderDetail(orderId: Long) {
        viewModelScope.launch {
            // Set first so observers of response can show progress while the repository call
            // suspends.
            response.value = Resource.Loading
            response.value = orderRepository.getOrderDetail(
                orderId,
                source = source ?: OrderDetailSource.OrderHistory
            )
        }
    }

    private class OrderDetailExtractor : Function<Resource<OrderDetail, Error>?, OrderDetail?> {
        override fun apply(resource: Resource<OrderDetail, Error>?): OrderDetail? {
            // Only a Success yields data; any other state, or null, gives null.
            return (resource as? Resource.Success)?.data
        }
    }
}
