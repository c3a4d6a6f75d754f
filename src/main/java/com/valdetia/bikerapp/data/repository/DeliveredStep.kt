/*
 * Marks an order as delivered by sending the signature part and a map of delivery fields through
 * orderApi.delivered. It fills in fallbacks for a missing location or package-handler details
 * before sending.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import okhttp3.MultipartBody
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

suspend fun ApiDispatcher.deliveredStep(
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
): Any {
    // A null location becomes a default AppLocation, so the latitude and longitude keys are always
    // present and take that object's default values.
    val safeLocation = location ?: AppLocation()
    // When the caller passes a null handler name or mobile, the terminal's contact name or phone
    // number is used instead.
    val map = hashMapOf<String, Any?>(
        "bikerId" to bikerId,
        "packageHandlerName" to (packageHandlerName ?: terminal.contactName),
        "packageHandlerMobile" to (packageHandlerMobile ?: terminal.contactPhoneNumber),
        "orderId" to oId,
        "dropOffTerminalId" to terminal.id,
        "latitude" to safeLocation.latitude,
        "longitude" to safeLocation.longitude,
    )
    // The actionResponse key is added only when the value is non-null, so it is absent from the
    // map rather than sent as null.
    actionResponse?.let {
        map["actionResponse"] = actionResponse
    }
    // The signature goes as a separate multipart part next to the map.
    return orderApi.delivered(signature, map)

}
