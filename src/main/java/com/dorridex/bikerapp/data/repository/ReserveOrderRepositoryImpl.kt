/*
 * Loads reservable and reserved order lists and order details, and accepts or reserves offers, by
 * running OrderApi calls through ApiDispatcher and publishing results in LiveData holders. The two
 * paging flows call getReservableList and getReservedList, so each page load also overwrites
 * reservableResponse or reservedResponse. reserveOffer posts Loading and then the final result to
 * reserveOrderResponse, which in turn feeds reserveOrderResponseLiveEvent and reserveOrderError.
 * Accepting and reserving both pass their result through updateCacheCounter with
 * prefs.changeReserveCounter, and both list requests send prefs.reserveCacheCounter.
 */
package com.dorridex.bikerapp.data.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagingData
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.OrderDetailRequest
import com.dorridex.bikerapp.data.model.request.ReserveOfferRequest
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.ReservedResponse
import com.dorridex.bikerapp.data.model.response.convertToUIOrderDetail
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.OrderApi
import com.dorridex.bikerapp.data.repository.base.GeneralPagingSource
import com.dorridex.bikerapp.data.repository.base.updateCacheCounter
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import org.koin.java.KoinJavaComponent

class ReserveOrderRepositoryImpl(
    private val prefs: AppPreferences,
    private val offerRepo: OfferRepository,
    private val apiDispatcher: ApiDispatcher,
    private val locationController: LocationController,
    private val orderApi: OrderApi,
) : ReserveOrderRepository,
    CoroutineScope {

    /**
     * The class's coroutineContext comes from this Main-dispatcher scope, and
     * MutableLiveData.value may only be set on the main thread, so the suspend functions below
     * must run there.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Resolved from Koin on first use, which happens in acceptOrder or reserveOfferApi.
     */
    private val context: Context by lazy { KoinJavaComponent.getKoin().get<Context>() }

    override var reservedResponse: MutableLiveData<Resource<ReservedResponse, Error>> =
        MutableLiveData()
    override var selectedReservedOrder: MutableLiveData<OrderDetail> =
        MutableLiveData()

    override var reserveOrderResponse: MutableLiveData<Resource<BaseResponse<Unit>, Error>> =
        MutableLiveData()
    override var reserveOrderResponseLiveEvent: SingleLiveEvent<Resource<BaseResponse<Unit>, Error>> =
        reserveOrderResponse.toLiveEvent()

    // A failure is passed on as an error and the response is cleared right away
    override val reserveOrderError: SingleLiveEvent<Error> =
        reserveOrderResponse
            .map {
                // Setting the value to null re-runs this mapping with null, which is not a
                // Failure, so the error is sent once and a null follows.
                if (it is Resource.Failure) {
                    reserveOrderResponse.value = null
                    it.failure
                } else {
                    null
                }
            }.toLiveEvent() as SingleLiveEvent<Error>
    override var reservableResponse: MutableLiveData<Resource<ReservedResponse, Error>> =
        MutableLiveData()

    /**
     * A new GeneralPagingSource and pager are built on every read of this getter, so a collector
     * should keep the returned flow rather than read the property again; each load waits 200 ms
     * before calling the API.
     */
    override val reservableList: Flow<PagingData<OrderDetail>>
        get() = GeneralPagingSource(0) { page, size ->
            delay(200)
            // Only the orderList is handed to paging; if the mapped value is null, null is passed
            // on.
            getReservableList(page, size).map {
                return@map it?.orderList
            }
        }.toPager(30).flow

    override val reservedList: Flow<PagingData<OrderDetail>>
        get() = GeneralPagingSource(0) { page, size ->
            delay(200)
            getReservedList(page, size).map {
                return@map it?.orderList
            }
        }.toPager(30).flow

    override suspend fun getOrderDetail(orderId: Long, testOrder: Boolean): Resource<OrderDetail, out Error> {
        return apiDispatcher.suspend({
            // An unset biker id is sent as 0, and the !! throws if convertToUIOrderDetail returns
            // null.
            orderApi.getOrderDetail(
                OrderDetailRequest(prefs.bikerIdLong ?: 0L, orderId, testOrder = testOrder),
                ""
            ).convertToUIOrderDetail()!!
        })
    }

    override suspend fun acceptOrder(order: OrderDetail): Resource<BaseResponse<Unit>, out Error> {
        return apiDispatcher.suspend({
            // isTestOrder is always false here, whatever the order holds.
            offerRepo.acceptOffer(orderApi,order.id, isTestOrder = false,context,order)!!
        }).updateCacheCounter{
            prefs.changeReserveCounter()
        }
    }

    override suspend fun getReservableList(page: Int, size: Int): Resource<ReservedResponse, Error> {
        // The result is stored in reservableResponse for observers and then read back as the
        // return value.
        reservableResponse.value = apiDispatcher.suspend({
            orderApi.getReservableOffers(
                page, size,
                prefs.reserveCacheCounter.value ?: 0
            )
        })

        return reservableResponse.value!!
    }


    override suspend fun getReservedList(page: Int, size: Int): Resource<ReservedResponse, Error> {
        // Like getReservableList, but the result goes to reservedResponse.
        reservedResponse.value = apiDispatcher.suspend({
            orderApi.getReservedOrder(
                page, size,
                prefs.reserveCacheCounter.value ?: 0
            )
        })

        return reservedResponse.value!!
    }

    override suspend fun reserveOfferApi(orderId: Long): Resource<BaseResponse<Unit>, Error> {
        return apiDispatcher.suspend({
            orderApi.reserveOffer(
                ReserveOfferRequest(prefs.bikerIdLong ?: 0, orderId, false, locationController.getLastLocation().appLocationNotNull(context))
            )
        })
    }

    override suspend fun reserveOffer(
        orderId: Long
    ): Resource<BaseResponse<Unit>, Error> {
        // Loading is posted before the request so observers can show progress; the result replaces
        // it once the counter update has run.
        reserveOrderResponse.value = Resource.Loading
        return reserveOfferApi(orderId).updateCacheCounter {
            prefs.changeReserveCounter()
        }.apply {
            reserveOrderResponse.value = this
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
