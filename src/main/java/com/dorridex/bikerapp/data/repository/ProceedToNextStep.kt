/*
 * Reports an order as delivered at a drop-off terminal through the order API, sending an optional
 * signature part with a field map of biker, order, terminal, handler and location data.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.Terminal

import java.util.HashMap

import okhttp3.MultipartBody

suspend fun proceedToNextStep(
    impl: OrderRepositoryImpl,
    currentLocation: AppLocation?,
    bikerId: Long,
    packageHandlerName: String?,
    thisRun: Terminal,
    packageHandlerMobile: String?,
    oId: Long,
    actionResponse: Long?,
    signature: MultipartBody.Part?
): BaseResponse<OrderDetailServerModel> {
    //proceed to next step
    val loc = currentLocation ?: AppLocation()
    // Handler name and number fall back to the terminal's contact details, then to an empty
    // string.
    val packageHandlerName = packageHandlerName ?: thisRun.contactName ?: ""
    val packageHandlerNumber = packageHandlerMobile ?: thisRun.contactPhoneNumber ?: ""
    return (impl.orderApi.delivered(signature, HashMap<String, Any>().let {
        it["bikerId"] = bikerId
        it["packageHandlerName"] = packageHandlerName
        it["packageHandlerMobile"] = packageHandlerNumber
        it["orderId"] = oId
        it["dropOffTerminalId"] = thisRun.id
        // Coordinates come from a default AppLocation when no current location was given.
        it["latitude"] = loc.latitude
        it["longitude"] = loc.longitude
        // actionResponse is left out of the map entirely when it is null.
        if (actionResponse != null)
            it["actionResponse"] = actionResponse
        it
    }))
}
