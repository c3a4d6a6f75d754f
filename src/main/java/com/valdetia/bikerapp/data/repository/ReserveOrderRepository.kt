/*
 * Sets out the data source for orders the biker can reserve and orders already reserved. Results
 * are exposed in two forms: page requests that return a Resource, and paged Flows for lists. It
 * also offers calls to reserve an offer, accept an order and load one order's detail. Mutable
 * LiveData holders let callers share the latest list responses and the order currently selected.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.ReservedResponse
import com.valdetia.bikerapp.data.repository.base.Repository
import kotlinx.coroutines.flow.Flow

interface ReserveOrderRepository : Repository {

    /**
     * This holds the latest reservable-list result, and callers may replace the holder itself
     * because it is a var.
     */
    var reservableResponse: MutableLiveData<Resource<ReservedResponse, Error>>

    var reservedResponse: MutableLiveData<Resource<ReservedResponse, Error>>

    /**
     * These paged streams of OrderDetail sit alongside the page-based getReservableList and
     * getReservedList calls.
     */
    val reservableList: Flow<PagingData<OrderDetail>>

    val reservedList: Flow<PagingData<OrderDetail>>

    /**
     * This holds the reserved order picked by the user, shared between observers.
     */
    val selectedReservedOrder: MutableLiveData<OrderDetail>

    suspend fun getReservableList(page: Int, size: Int): Resource<ReservedResponse, Error>

    suspend fun getReservedList(page: Int, size: Int): Resource<ReservedResponse, Error>

    suspend fun reserveOffer(orderId: Long): Resource<BaseResponse<Unit>, Error>

    suspend fun acceptOrder(orderId: Long): Resource<BaseResponse<Unit>, Error>

    /**
     * The testOrder flag is passed with the id when loading a single order's detail.
     */
    suspend fun getOrderDetail(orderId: Long, testOrder: Boolean): Resource<OrderDetail, Error>

}
