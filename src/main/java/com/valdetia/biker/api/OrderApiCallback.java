/*
 * Receives order events once OrderApiCallbackMapper has sorted them. Each of the ten OrderApi
 * calls has a Start taking the tag and request, a Result typed to that call's response, and a
 * Failure taking an untyped Object. Every method is empty, so a subclass overrides only the events
 * it handles.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.response.ArrivedAtDropOffResponse;
import com.valdetia.biker.model.response.ArrivedAtPickUpResponse;
import com.valdetia.biker.model.response.CancelOrderResponse;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.ForceOrderAssignResponse;
import com.valdetia.biker.model.response.OrderAcceptResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderReturnResponse;
import com.valdetia.biker.model.response.PickedUpResponse;
import com.valdetia.biker.model.response.TerminalItemsHelper;

import okhttp3.Request;

public class OrderApiCallback {

    /**
     * Events for order/details; Result gets the body already cast to OrderDetailResponse, plus the
     * raw Retrofit response.
     */
    public void doGetOrderDetailStart(Object uniqueTag, Request request) {
    }

    public void doGetOrderDetailResult(OrderDetailResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Failure data is an Object because the mapper passes it on uncast.
     */
    public void doGetOrderDetailFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for the force_allocation ack POST; Result carries ForceOrderAssignResponse.
     */
    public void doForceAssignAckStart(Object uniqueTag, Request request) {
    }

    public void doForceAssignAckResult(ForceOrderAssignResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doForceAssignAckFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for order/accept; Result carries OrderAcceptResponse.
     */
    public void doOrderAcceptStart(Object uniqueTag, Request request) {
    }

    public void doOrderAcceptResult(OrderAcceptResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doOrderAcceptFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for the arrived_at_pickup POST; Result carries ArrivedAtPickUpResponse.
     */
    public void doArrivedAtPickUpStart(Object uniqueTag, Request request) {
    }

    public void doArrivedAtPickUpResult(ArrivedAtPickUpResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doArrivedAtPickUpFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for order/picked_up; Result carries PickedUpResponse.
     */
    public void doPickedUpStart(Object uniqueTag, Request request) {
    }

    public void doPickedUpResult(PickedUpResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doPickedUpFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for order/arrived_at_drop_off; Result carries ArrivedAtDropOffResponse.
     */
    public void doArrivedAtDropOffStart(Object uniqueTag, Request request) {
    }

    public void doArrivedAtDropOffResult(ArrivedAtDropOffResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doArrivedAtDropOffFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for the multipart order/delivered upload; Result carries DeliveredResponse.
     */
    public void doDeliveredStart(Object uniqueTag, Request request) {
    }

    public void doDeliveredResult(DeliveredResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doDeliveredFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for order/cancel-by-biker; Result carries CancelOrderResponse.
     */
    public void doCancelOrderStart(Object uniqueTag, Request request) {
    }

    public void doCancelOrderResult(CancelOrderResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doCancelOrderFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }


    /**
     * Events for order/returned_to_source; Result carries OrderReturnResponse.
     */
    public void doOrderReturnStart(Object uniqueTag, Request request) {
    }

    public void doOrderReturnResult(OrderReturnResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void doOrderReturnFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    /**
     * Events for order/by-biker/items; Result carries TerminalItemsHelper.
     */
    public void getTerminalItemsStart(Object uniqueTag, Request request) {
    }

    public void getTerminalItemsResult(TerminalItemsHelper response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void getTerminalItemsFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }
}
