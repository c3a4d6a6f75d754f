package com.valdetia.delivery.cancellation.data;

import delivery.cancellation.DeliveryCancellationReasonsResponse;
import delivery.cancellation.DeliveryCancellationRequest;

import app.net.ServerResponse;

import kotlin.Unit;

import zy.f_2;
import zy.o;
import zy.y_2;

public interface CancellationApi {
    /**
     * The request object is sent with this fixed relative path.
     */
    @o("v1/order/cancel-by-biker")
    Object cancelByBiker(@zy.a_2 DeliveryCancellationRequest deliveryCancellationRequest, kotlin.coroutines.Continuation<? super ServerResponse<Unit>> continuation);

    /**
     * The annotation carries no path; the caller supplies the full address as url.
     */
    @f_2
    Object getCancellation(@y_2 String url, kotlin.coroutines.Continuation<? super DeliveryCancellationReasonsResponse> continuation);
}
