/*
 * Sends the picked-up action for one order through the dispatcher's orderApi. Its request has the
 * same fields as the arrived-at-pickup call: the terminal's id, the location, the biker's id and
 * phone, the order id and the action time.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.PickedUpRequest
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

import okhttp3.MultipartBody
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

/**
 * Returns orderApi.pickedUp's result unchanged, and passes a null actionResponse through as the
 * actionTime.
 */
suspend fun ApiDispatcher.pickedUpCall(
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
    orderApi.pickedUp(
        PickedUpRequest(
            terminalId = terminal.id,
            location = currentLocation,
            bikerId = bikerId,
            bikerPhone = bikerPhone,
            orderId = oId,
            actionTime = actionResponse
        )
    )
