/*
 * Declares the order-side contract: observable order, terminal, note and engagement state, plus
 * suspend calls that load, advance, cancel, cache and price orders. Callers read state through the
 * LiveData and Flow members and change it through the methods. Most network-style calls return a
 * Resource that holds either data or an Error. Several members are MutableLiveData, so holders can
 * write them directly, not only observe them.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.ResourceString
import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.CancelReasonItem
import com.dorridex.bikerapp.data.model.response.CancelReasonResponse
import com.dorridex.bikerapp.data.model.response.InvoiceItemsResponse
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.data.model.response.TerminalMerchandiseInvoiceModel
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface OrderRepository {
    /**
     * Mutable, so holders can replace the list of order ids directly.
     */
    val orderIds: MutableLiveData<ArrayList<Long>>
    val orderHistoryListFlow: Flow<PagingData<OrderDetail>>
    val orders: LiveData<Resource<ArrayList<OrderDetail>, Error>>
    val inRideOrders: LiveData<List<OrderDetail>>
    val inRideOrderIds: LiveData<List<Long>>
    /**
     * Mutable Resource of the selected order, so it can carry a loading or error state as well as
     * data.
     */
    val selectedOrder: MutableLiveData<Resource<OrderDetail, Error>>
    /**
     * Pairs an optional order id with the Resource of the action running on it.
     */
    val runningAction: MutableLiveData<Pair<Long?, Resource<Any, Error>>>

    val note: LiveData<Note>
    val currentTerminal: LiveData<Terminal>
    val currentTerminalEstimate: LiveData<Resource<WaitingTimeResponse, Error>>
    val currentTerminalMerchandiseInfo: LiveData<TerminalMerchandiseInvoiceModel>

    val distanceToCurrentTerminal: LiveData<Float>
    val distanceToCurrentTerminalText: LiveData<ResourceString>

    val totalBikerDeliveryFare: LiveData<Long>

    val noteEvent: SingleLiveEvent<Note>
    /**
     * OfferRepositoryImpl.processOfferBroadcast takes a nullable Boolean under this same name, and
     * its engaged checks count only true as engaged.
     */
    val isBikerEngagedLiveData: LiveData<Boolean>

    val shouldAskGpsToTurnOn: Boolean

    var selectedOrderId: Long
    var externalNote: Note?

    fun isOngoingOrder(orderId: Long): Boolean
    /**
     * Returns null when the id is not among the held orders.
     */
    fun orderFromOrders(orderId: Long): OrderDetail?
    suspend fun fillTerminalMerchandiseInfo(
        orderId: Long,
        terminal: Terminal
    ): Resource<OrderDetail, Error>

    /**
     * Has the (Long) -> Unit shape that OfferRepositoryImpl.acceptOffer calls with the accepted
     * order id.
     */
    fun addOrder(orderId: Long)
    fun changeOngoingOrder(order: OrderDetail)
    fun updateOrder(updatedOrder: OrderDetail): Boolean

    /**
     * Both the id and the notification may be null; fromRefresh is false when omitted.
     */
    fun refreshOrder(
        orderId: Long?, updateNotification: NotificationRaw?,
        fromRefresh: Boolean = false
    )

    fun applyExternalNote()
    val packagePoolingSize: LiveData<Int>
    val bikerHasOrder: Boolean
    val requestSignatureEvent: SingleLiveEvent<Unit>

    /**
     * selectedReason may be omitted, which gives null; the result wraps the server's order model.
     */
    suspend fun cancelOrder(
        orderId: Long?,
        location: AppLocation,
        selectedReason: CancelReasonItem? = null
    ): Resource<BaseResponse<OrderDetailServerModel>, Error>

    suspend fun getInvoiceItems(
        orderId: Long
    ): Resource<InvoiceItemsResponse, Error>

    /**
     * actionResponse and orderId default to null, so a call with only a location is valid.
     */
    suspend fun proceedToNextStep(
        currentLocation: AppLocation,
        actionResponse: Long? = null,
        orderId: Long? = null
    )

    /**
     * Same defaults as proceedToNextStep, with the signature and handler details (null when not taken).
     */
    suspend fun proceedToNextStepWithSignature(
        currentLocation: AppLocation,
        signature: MultipartBody.Part?,
        packageHandlerName: String?,
        packageHandlerMobile: String?,
        actionResponse: Long? = null,
        orderId: Long? = null
    )

    /**
     * onLoaded is an optional suspending callback that receives a nullable order.
     */
    suspend fun saveOffLineOrder(
        currentOrder: OrderDetail?,
        onLoaded: (suspend (OrderDetail?) -> Unit)? = null
    )

    fun cancelNextOrderLocally(
        orderId: Long?,
        notification: NotificationRaw
    )

    fun cleanUpOrder(orderId: Long?)
    fun cleanUpAllOrders()

    /**
     * Overloaded on a single id or a list of ids; both report through a suspending callback that
     * may receive null.
     */
    suspend fun checkAndLoadCachedOrder(orderId: Long?, onResult: suspend (OrderDetail?) -> Unit)

    suspend fun checkAndLoadCachedOrder(
        orderId: ArrayList<Long>?,
        onResult: suspend (OrderDetail?) -> Unit,
    )

    suspend fun getReasonItems(cancellationReasonUrl: String): Resource<CancelReasonResponse, Error>
    suspend fun getTerminalMerchandiseInvoice(invoiceLink: String): Resource<TerminalMerchandiseInvoiceModel, Error>


    suspend fun getOrderItems(
        orderId: Long,
        terminalId: Long
    ): Resource<TerminalItemsHelper, Error>

    suspend fun getAutomatedWaitingTime(
        orderId: Long,
        terminalId: Long
    ): Resource<WaitingTimeResponse, Error>

    /**
     * source comes after the defaulted testOrder, so a call that omits testOrder must name source,
     * for example getOrderDetail(id, source = s).
     */
    suspend fun getOrderDetail(
        orderId: Long,
        testOrder: Boolean = false,
        source: OrderDetailSource
    ): Resource<OrderDetail, Error>

    /**
     * Batch form that returns all the details in one Resource.
     */
    suspend fun getOrderDetails(
        orderIds: List<Long>
    ): Resource<List<OrderDetail>, Error>
}
