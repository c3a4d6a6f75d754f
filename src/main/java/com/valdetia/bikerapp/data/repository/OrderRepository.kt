/*
 * Declares the contract for order handling: observable state exposed as LiveData and single-fire
 * events, suspend calls that each return a Resource holding either a result or an Error, and plain
 * non-suspending functions keyed by order id. Callers observe the LiveData fields and invoke the
 * suspend functions from coroutines. The order history is exposed apart from the other state, as a
 * paging Flow.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.location.GpsLiveData
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.AppLocation
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.CancelReasonItem
import com.valdetia.bikerapp.data.model.response.CancelReasonResponse
import com.valdetia.bikerapp.data.model.response.InvoiceItemsResponse
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.TerminalItemsHelper
import com.valdetia.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.bikerapp.data.repository.base.Repository
import com.valdetia.module.architecture.util.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface OrderRepository : Repository {
    /**
     * Mutable so callers can set it directly; null means no id is held.
     */
    val ongoingOrderId: MutableLiveData<Long?>
    val ongoingOrder: LiveData<Resource<OrderDetail, Error>>
    val orders: LiveData<Resource<ArrayList<OrderDetail>, Error>>
    val orderIds: MutableLiveData<ArrayList<Long>>
    val nextOrders: LiveData<List<OrderDetail>>
    val nextOrderIds: LiveData<List<Long>>
    val gpsLiveData: GpsLiveData
    /**
     * The payload type is Any, so observers cannot rely on its type; the value itself may also be
     * null.
     */
    val runningAction: MutableLiveData<Resource<Any, Error>?>
    /**
     * Carries Unit, so it signals only that a signature is wanted and holds no data.
     */
    val requestSignatureEvent: SingleLiveEvent<Unit>
    /**
     * A plain Boolean, not LiveData, so it must be read again to see a newer value.
     */
    val shouldAskGpsToTurnOn: Boolean
    val note: LiveData<Note>
    val noteEvent: SingleLiveEvent<Note>
    val isBikerEngaged: LiveData<Boolean>
    val currentTerminalEstimate: LiveData<Resource<WaitingTimeResponse, Error>>

    /**
     * testOrder defaults to false, while source has no default and must always be passed.
     */
    suspend fun getOrderDetail(
        orderId: Long,
        testOrder: Boolean = false,
        source: OrderDetailSource
    ): Resource<OrderDetail, Error>

    /**
     * Both orderId and selectedReason may be null, so a cancel can be sent without a chosen
     * reason.
     */
    suspend fun cancelOrder(
        orderId: Long?,
        location: AppLocation,
        selectedReason: CancelReasonItem? = null,
    ): Resource<BaseResponse<Unit>, Error>

    suspend fun getOrderItems(
        orderId: Long,
        terminalId: Long
    ): Resource<TerminalItemsHelper, Error>

    suspend fun getInvoiceItems(
        orderId: Long
    ): Resource<InvoiceItemsResponse, Error>

    suspend fun getOrderDetails(
        orderIds: List<Long>
    ): Resource<List<OrderDetail>, Error>

    /**
     * Returns Unit, so unlike the fetch methods callers get no Resource back from it.
     */
    suspend fun proceedToNextStep(currentLocation: AppLocation, actionResponse: Long? = null)

    /**
     * Takes the same optional actionResponse as proceedToNextStep, plus a multipart signature part
     * and the handler's name and mobile.
     */
    suspend fun proceedToNextStepWithSignature(
        currentLocation: AppLocation,
        signature: MultipartBody.Part,
        packageHandlerName: String,
        packageHandlerMobile: String,
        actionResponse: Long? = null
    )

    suspend fun getAutomatedWaitingTime(
        orderId: Long,
        terminalId: Long
    ): Resource<WaitingTimeResponse, Error>

    suspend fun getReasonItems(
        cancellationReasonUrl: String
    ): Resource<CancelReasonResponse, Error>

    fun addOrder(orderId: Long)

    /**
     * Both the order id and the notification are nullable.
     */
    fun refreshOrder(orderId: Long?, updateNotification: NotificationRaw?)

    fun cancelNextOrderLocally(orderId: Long?, notification: NotificationRaw?)

    fun cleanUpOrder(orderId: Long?)

    fun cleanUpAllOrders()

    val orderHistoryListFlow: Flow<PagingData<OrderDetail>>
}
