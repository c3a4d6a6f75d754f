/*
 * Fetches the reservable and reserved biker orders, reserves or accepts an order, and loads order
 * details, each through ApiDispatcher.suspend against orderApi. The two list queries each come as
 * a pair: a suspend per-page call that stores the latest Resource in a MutableLiveData field and
 * returns it, and a Flow overload that wraps that call in a GeneralPagingSource starting at page
 * 0. Dependencies are taken lazily from Koin on first use. Requests that need the biker id or
 * location send 0 when none is available.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.AppLocation
import com.valdetia.bikerapp.data.model.request.OrderDetailRequest
import com.valdetia.bikerapp.data.model.request.ReserveOfferRequest
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.ReservedResponse
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.bikerapp.data.repository.base.GeneralPagingSource
import com.valdetia.bikerapp.data.repository.base.getPrefs
import com.valdetia.bikerapp.services.controllers.LocationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import org.koin.core.get

class ReserveOrderRepositoryImpl : ReserveOrderRepository,
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Holds the last page of reserved orders fetched, so observers see the most recent page, not
     * the whole list.
     */
    override var reservedResponse = MutableLiveData<Resource<ReservedResponse, Error>>()
    override var selectedReservedOrder = MutableLiveData<OrderDetail>()
    override var reservableResponse = MutableLiveData<Resource<ReservedResponse, Error>>()
    /**
     * Resolved from Koin only when first accessed, so Koin must be started before any call.
     */
    private val offerRepo by lazy { get<OfferRepository>() }
    private val apiDispatcher by lazy { get<ApiDispatcher>() }
    private val locationController by lazy { get<LocationController>() }


    override suspend fun getReservableList(
        page: Int,
        size: Int,
    ): Resource<ReservedResponse, Error> {
        // Assigning MutableLiveData.value must happen on the main thread; the non-null assertion
        // below relies on this assignment just made.
        reservableResponse.value = apiDispatcher.suspend {
            orderApi.getReservableOffers(page, size)
        }
        return reservableResponse.value!!
    }

    override fun getReservableList(): Flow<PagingData<OrderDetail>> {
        // Each page's Resource is mapped to its orderList, which may be null.
        return GeneralPagingSource(0) { page, size ->
            getReservableList(page, size).map { it?.orderList }
        }.toPager(30).flow
    }

    override suspend fun getReservedList(
        page: Int,
        size: Int,
    ): Resource<ReservedResponse, Error> {
        reservedResponse.value = apiDispatcher.suspend {
            orderApi.getReservedOrder(page, size)
        }
        return reservedResponse.value!!
    }

    override fun getReservedList(): Flow<PagingData<OrderDetail>> {
        return GeneralPagingSource(0) { page, size ->
            getReservedList(page, size).map { it?.orderList }
        }.toPager(30).flow
    }

    override suspend fun reserveOffer(
        orderId: Long,
    ): Resource<BaseResponse<Unit>, Error> = apiDispatcher.suspend {
        // With no stored biker id or no last location, the request carries 0L or coordinates 0.0,
        // 0.0. The location is read twice, once for each coordinate.
        orderApi.reserveOffer(
            ReserveOfferRequest(getPrefs().getBikerId() ?: 0L, orderId, false, AppLocation(
                locationController.getLastLocation()?.latitude ?: 0.0,
                locationController.getLastLocation()?.longitude ?: 0.0
            ))
        )
    }

    override suspend fun acceptOrder(orderId: Long): Resource<BaseResponse<Unit>, Error> {
        return apiDispatcher.suspend {
            offerRepo.acceptOffer(orderApi, orderId, false)
        }
    }

    override suspend fun getOrderDetail(
        orderId: Long,
        testOrder: Boolean,
    ): Resource<OrderDetail, Error> = apiDispatcher.suspend {
        orderApi.getOrderDetail(
            OrderDetailRequest(
                getPrefs().getBikerId() ?: 0L,
                orderId,
                useStandByAPI = testOrder
            ), ""
        ).apply {
            // Sorting comes first so that the clone added below is taken from the first terminal
            // in sorted order.
            sortTerminals()
            if (isReturn) {
                terminals?.let {
                    if (it.isNotEmpty()) {
                        // For a return order with terminals [A, B], the list becomes [A, B,
                        // A.returnClone()]. A null or empty list is left unchanged.
                        it.add(it[0].returnClone())
                    }
                }
            }
        }
    }


}
