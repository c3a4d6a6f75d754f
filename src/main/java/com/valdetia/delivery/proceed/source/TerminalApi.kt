package com.valdetia.delivery.proceed.source

import com.valdetia.delivery.proceed.dto.order.DeliveryDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

import merchandise.request.ApiResult
import merchandise.request.FillMerchandiseRequest

import app.net.ServerResponse

interface TerminalApi {

    /**
     * Both IDs are path segments; the merchandise request is the PUT body.
     */
    @PUT("v1/order/{orderId}/terminals/{terminalId}")
    suspend fun updateTerminal(
        @Path("orderId") orderId: Long,
        @Path("terminalId") terminalId: Long,
        @Body fillMerchandiseRequest: FillMerchandiseRequest,
    ): ServerResponse<DeliveryDto>

    @GET
    suspend fun getTerminal(
        @Url terminalId: String,
    ): ApiResult
}
