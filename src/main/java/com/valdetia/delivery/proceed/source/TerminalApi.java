package com.valdetia.delivery.proceed.source;

import com.valdetia.delivery.proceed.dto.order.DeliveryDto;

import coroutines.Continuation;

import http.Body;
import http.GET;
import http.PUT;
import http.Path;
import http.Url;

import merchandise.request.ApiResult;
import merchandise.request.FillMerchandiseRequest;

import app.net.ServerResponse;

public interface TerminalApi {

    /**
     * Both IDs are path segments; the merchandise request is the PUT body.
     */
    @PUT("v1/order/{orderId}/terminals/{terminalId}")
    Object updateTerminal(
            @Path("orderId") long orderId,
            @Path("terminalId") long terminalId,
            @Body FillMerchandiseRequest fillMerchandiseRequest,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );

    @GET
    Object getTerminal(
            @Url String url,
            Continuation<? super ApiResult> continuation
    );
}
