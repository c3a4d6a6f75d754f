/*
 * Static entry points that send order-lifecycle calls to the order API and route each reply to a
 * caller-supplied NetworkResponseListener. Each method that makes a call first builds a fresh
 * Injectable and calls attach() on it. It then invokes one orderApi method with two things: a
 * request object built from the order and terminal ids, and a callback chain in which an
 * operation-specific callback wraps the listener and an OrderApiCallbackMapper wraps that
 * callback. Several callbacks also receive the Injectable. Nothing is kept between calls, and only
 * getOrderDetail checks the login flag first.
 */
package com.valdetia.biker.api.controller;

import com.valdetia.biker.api.OrderApiCallbackMapper;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.request.ArrivedAtDropOffRequest;
import com.valdetia.biker.model.request.ArrivedAtPickUpRequest;
import com.valdetia.biker.model.request.CancelOrderRequest;
import com.valdetia.biker.model.request.OrderAcceptRequest;
import com.valdetia.biker.model.request.OrderDetailRequest;
import com.valdetia.biker.model.request.PickedUpRequest;
import com.valdetia.biker.model.response.ArrivedAtDropOffResponse;
import com.valdetia.biker.model.response.ArrivedAtPickUpResponse;
import com.valdetia.biker.model.response.CancelOrderResponse;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.ForceOrderAssignResponse;
import com.valdetia.biker.model.response.OrderAcceptResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderReturnRequest;
import com.valdetia.biker.model.response.OrderReturnResponse;
import com.valdetia.biker.model.response.PickedUpResponse;
import com.valdetia.biker.util.DLogger;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderApiController {

    public static final String TAG = "OrderApiController";


    /**
     * Fetches one order's details. from and refreshInterval are not used here but are handed to
     * GetOrderDetailCallback together with the preferences and the Injectable.
     */
    public static void getOrderDetail(long orderId, NetworkResponseListener<OrderDetailResponse> listener, String from, int refreshInterval) {
        Injectable injectable = new Injectable();
        AppPreferences prefs = injectable.prefs;
        AppEventBus bus = injectable.bus;
        // When prefs.isLogin() is false the method returns before logging, attaching or calling
        // the API, so the listener is never invoked for that request.
        if (!prefs.isLogin()) return;
        DLogger.d(TAG, "OrderDetail id:" + orderId);
        // attach() is called after the login check and before orderApi is used, the same order
        // every method here keeps.
        injectable.attach();
        // The listener is reached only through GetOrderDetailCallback inside the mapper, and the
        // request carries only the order id.
        injectable.orderApi.doGetOrderDetail(
                new OrderApiCallbackMapper(
                        new GetOrderDetailCallback(prefs, from, refreshInterval, listener, injectable)),
                new OrderDetailRequest(orderId)
        );
    }

    /**
     * Reports arrival at a pickup terminal. ArrivedAtPickUpRequest takes terminalId before
     * orderId, the reverse of this method's parameter order.
     */
    public static void arrivedAtPickupTerminal(long orderId, long terminalId, NetworkResponseListener<ArrivedAtPickUpResponse> listener) {
        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doArrivedAtPickUp(
                new OrderApiCallbackMapper(
                        new ArrivedAtPickupTerminalCallback(listener, injectable)),
                new ArrivedAtPickUpRequest(terminalId, orderId),
                new ArrivedAtPickUpRequest(terminalId, orderId)
        );
    }

    /**
     * Reports a pickup at terminalId. As with the pickup-arrival call, the request takes
     * terminalId first and the callback also gets the Injectable.
     */
    public static void pickedUp(long orderId, long terminalId, NetworkResponseListener<PickedUpResponse> listener) {
        DLogger.d(TAG, "PickedUp: orderId =>" + orderId + ",terminalId =>" + terminalId);
        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doPickedUp(
                new OrderApiCallbackMapper(
                        new PickedUpCallback(listener, injectable)),
                new PickedUpRequest(terminalId, orderId),
                new PickedUpRequest(terminalId, orderId)
        );
    }

    /**
     * Reports arrival at the drop-off terminal. Unlike the pickup calls, its callback gets only
     * the listener.
     */
    public static void arrivedAtDropOffTerminal(long orderId, long terminalId, NetworkResponseListener<ArrivedAtDropOffResponse> listener) {
        DLogger.d(TAG, "ArrivedAtDropOffTerminal: orderId =>" + orderId + ",terminalId =>" + terminalId);
        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doArrivedAtDropOff(
                new OrderApiCallbackMapper(
                        new ArrivedAtDropOffTerminalCallback(listener)),
                new ArrivedAtDropOffRequest(terminalId, orderId),
                new ArrivedAtDropOffRequest(terminalId, orderId)
        );
    }

    /**
     * Sends a cancel request carrying only the order id, and CancelOrderCallback gets just the
     * listener.
     */
    public static void cancelOrder(long orderId, NetworkResponseListener<CancelOrderResponse> listener) {
        DLogger.d(TAG, "CancelOrder: orderId =>" + orderId);

        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doCancelOrder(
                new OrderApiCallbackMapper(
                        new CancelOrderCallback(listener)),
                new CancelOrderRequest(orderId)
        );
    }

    /**
     * Accepts an order by id, and AcceptOrderCallback gets the Injectable along with the listener.
     */
    public static void acceptOrder(long orderId, NetworkResponseListener<OrderAcceptResponse> listener) {
        DLogger.d(TAG, "AcceptOrder: orderId =>" + orderId);
        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doOrderAccept(
                new OrderApiCallbackMapper(new AcceptOrderCallback(listener, injectable)),
                new OrderAcceptRequest(orderId)
        );
    }

    /**
     * terminalReturn is passed unchanged into OrderReturnRequest alongside the order id.
     */
    public static void returnOrder(long orderId, boolean terminalReturn, NetworkResponseListener<OrderReturnResponse> listener) {
        DLogger.d(TAG, "CancelOrder: orderId =>" + orderId);
        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doOrderReturn(
                new OrderApiCallbackMapper(new OrderReturnCallback(listener)),
                new OrderReturnRequest(orderId, terminalReturn)
        );
    }

    /**
     * Acknowledges a forced assignment. The request reuses OrderDetailRequest, so only the order
     * id is sent.
     */
    public static void forceAssignAck(long orderId, NetworkResponseListener<ForceOrderAssignResponse> listener) {
        DLogger.d(TAG, "ForceAssignAck: orderId =>" + orderId);
        Injectable injectable = new Injectable();
        injectable.attach();
        injectable.orderApi.doForceAssignAck(
                new OrderApiCallbackMapper(new ForceAssignAckCallback(listener, injectable)),
                new OrderDetailRequest(orderId)
        );
    }

    public static void deliverOrder(long loadedOrderId, long terminalId,
                                    RequestBody imeiPart, RequestBody serialNumberPart,
                                    RequestBody inquiryCodePart, RequestBody addressPart,
                                    MultipartBody.Part descriptionPart, RequestBody urlParamPart,
                                    NetworkResponseListener<DeliveredResponse> listener) {

    }
}
