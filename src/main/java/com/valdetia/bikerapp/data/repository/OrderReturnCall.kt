/*
 * Sends the return action for one order through the dispatcher's orderApi. Unlike the pickup
 * calls, it takes no terminal, so the request holds only the location, the biker's id and phone,
 * the order id and the action time.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.OrderReturnRequest
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

import okhttp3.MultipartBody
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

/**
 * The result of orderApi.orderReturn is returned as is. A null actionResponse becomes a null
 * actionTime in the request.
 */
suspend fun ApiDispatcher.orderReturnCall (

    repository: OrderRepositoryImpl?,
    currentLocation: AppLocation,
    bikerId: Long,
    bikerPhone: String,
    oId: Long,
    actionResponse: Long?,
    currentOrder: OrderDetail,
    signature: MultipartBody.Part?,
    packageHandlerName: String?,
    packageHandlerMobile: String?) =

        orderApi.orderReturn(
            OrderReturnRequest(
                location = currentLocation,
                bikerId = bikerId,
                bikerPhone = bikerPhone,
                orderId = oId,
                actionTime = actionResponse
            )
        )
