/*
 * Sends the arrived-at-pickup action for one order in a single suspending call through the
 * dispatcher's orderApi. The request carries the terminal's id, the current location, the biker's
 * id and phone, the order id and the action time.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.ArrivedAtPickUpRequest
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

import okhttp3.MultipartBody
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

/**
 * The result is whatever orderApi.arrivedAtPickup returns, unchanged. A null actionResponse goes
 * into the request as a null actionTime, so the request never holds a default time.
 */
suspend fun ApiDispatcher.arrivedAtPickupCall(
    terminal: Terminal,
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
    orderApi.arrivedAtPickup(
        ArrivedAtPickUpRequest(
            terminalId = terminal.id,
            location = currentLocation,
            bikerId = bikerId,
            bikerPhone = bikerPhone,
            orderId = oId,
            actionTime = actionResponse
        )
    )
