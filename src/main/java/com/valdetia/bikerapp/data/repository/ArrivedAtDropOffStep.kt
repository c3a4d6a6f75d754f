/*
 * Reports the biker's arrival at a drop-off terminal by building an ArrivedAtDropOffRequest,
 * sending it through orderApi and logging an arrival event for the order. It takes the same
 * parameters as deliveredStep, and of these it reads only the terminal, location, biker, order and
 * action-response values.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.util.event.EventLogger
import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.ArrivedAtDropOffRequest
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import okhttp3.MultipartBody
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

suspend fun ApiDispatcher.arrivedAtDropOffStep(
    terminal: Terminal,
    impl: OrderRepositoryImpl,
    location: AppLocation?,
    bikerId: Long,
    bikerPhone: String,
    oId: Long,
    actionResponse: Long?,
    currentOrder: OrderDetail,
    signature: MultipartBody.Part,
    packageHandlerName: String?,
    packageHandlerMobile: String?
): BaseResponse<*> {
    // The request carries only the terminal id and not the rest of the terminal; location and
    // actionResponse may be null and are passed through as they are.
    val locationResponse = ArrivedAtDropOffRequest(
        dropTerminalId = terminal.id,
        location = location,
        bikerId = bikerId,
        bikerPhone = bikerPhone,
        orderId = oId,
        actionResponse = actionResponse
    ).let {
        orderApi.arrivedAtDropOff(it)
    }
    // The event is logged only after arrivedAtDropOff returns, so a call that throws logs nothing.
    EventLogger.logArrivedAtDropOff(impl.eventManager, oId)
    return locationResponse
}
