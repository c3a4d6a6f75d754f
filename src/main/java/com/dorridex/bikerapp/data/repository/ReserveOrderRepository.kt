/*
 * Declares the order-reservation data layer: paged flows of reservable and reserved orders,
 * LiveData holders for list, reserve and error results, and suspending calls to list, reserve,
 * detail and accept orders. Each suspending call returns a Resource holding either the payload or
 * an Error. The holders declared var can be reassigned, not only updated.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.ReservedResponse
import com.dorridex.bikerapp.data.repository.base.Repository
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.flow.Flow

interface ReserveOrderRepository : Repository {
    /**
     * Paged stream of orders open for reservation, separate from the single-page fetch below.
     */
    val reservableList: Flow<PagingData<OrderDetail>>
    val reservedList: Flow<PagingData<OrderDetail>>

    val reserveOrderError: SingleLiveEvent<Error>

    /**
     * Holds the latest reservable-list result wrapped in a Resource.
     */
    var reservableResponse: MutableLiveData<Resource<ReservedResponse, Error>>

    var reservedResponse: MutableLiveData<Resource<ReservedResponse, Error>>

    var reserveOrderResponse: MutableLiveData<Resource<BaseResponse<Unit>, Error>>

    /**
     * The same reserve result type is also exposed as an event, alongside the reserveOrderResponse
     * LiveData.
     */
    var reserveOrderResponseLiveEvent: SingleLiveEvent<Resource<BaseResponse<Unit>, Error>>

    /**
     * Holds the reserved order currently chosen.
     */
    val selectedReservedOrder: MutableLiveData<OrderDetail>

    /**
     * Fetches one page of reservable orders by page number and size, as opposed to the paged flow.
     */
    suspend fun getReservableList(page: Int, size: Int): Resource<ReservedResponse, Error>

    suspend fun reserveOffer(orderId: Long): Resource<BaseResponse<Unit>, Error>

    suspend fun getOrderDetail(orderId: Long, testOrder: Boolean): Resource<OrderDetail, Error>

    suspend fun getReservedList(page: Int, size: Int): Resource<ReservedResponse, Error>

    suspend fun reserveOfferApi(orderId: Long): Resource<BaseResponse<Unit>, Error>

    suspend fun acceptOrder(order: OrderDetail): Resource<BaseResponse<Unit>, Error>
}
