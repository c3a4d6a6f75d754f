/*
 * Sends order-related Retrofit requests asynchronously and reports each call's lifecycle as
 * OrderApiApiItem events. Every public method builds a Call from the wrapped OrderApi and passes
 * it to the four-argument callApi, together with an OrderApiApiType label, an optional tag and an
 * optional OrderApiCallbackMapper. callApi notifies the OrderHandler hook, emits a START item,
 * records the call's tag in pendingCalls and then enqueues the call. The response or failure
 * callback later emits a SUCCESS or FAILURE item. Items go to the supplied callback when there is
 * one; otherwise they go to the shared RxBus, which subscribe and unregister manage.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.request.ArrivedAtDropOffRequest;
import com.valdetia.biker.model.request.ArrivedAtPickUpRequest;
import com.valdetia.biker.model.request.CancelOrderRequest;
import com.valdetia.biker.model.request.OrderAcceptRequest;
import com.valdetia.biker.model.request.OrderDetailRequest;
import com.valdetia.biker.model.request.PickedUpRequest;
import com.valdetia.biker.model.response.OrderReturnRequest;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import net.bravivik.androidutils.eventbus.RxBus;
import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderApiPublisher {
    /**
     * Retrofit interface that creates a new Call each time a public method runs; that Call is only
     * executed inside callApi.
     */
    OrderApi api;

    public OrderApiPublisher(OrderApi api) {
        this.api = api;
        // One bus per publisher, so subscribers see only calls made through this instance, and
        // only those started without a callback.
        bus = new RxBus<>();
        // Set to an OrderHandler at construction; callApi still null-checks it before onStart,
        // onSuccess and onHttpError.
        handler = new OrderHandler();
    }

    RxBus<OrderApiApiItem> bus;
    OrderApiApiHandler handler;
    /**
     * Maps each call in flight to the tag it was started with. Entries are removed when the
     * response or failure arrives, and onFailure reads the tag back from here rather than from the
     * captured variable, getting null if the call has no entry.
     */
    HashMap<Call, Object> pendingCalls = new HashMap<>();

    /**
     * Shortest form: no callback and no tag, so every event for the call goes to the bus with a
     * null tag.
     */
    protected void callApi(OrderApiApiType type, Call call) {
        callApi(null, type, call, null);
    }

    /**
     * Each of the ten requests comes in four overloads; this group takes a tag but no callback,
     * and the tag travels in every bus event for the call so subscribers can match results to the
     * request that started them.
     */
    public void doArrivedAtDropOff(ArrivedAtDropOffRequest body, java.lang.Object o) {
        callApi(OrderApiApiType.doArrivedAtDropOff, api.doArrivedAtDropOff(body), o);
    }

    public void doArrivedAtPickUp(ArrivedAtPickUpRequest body, java.lang.Object o) {
        callApi(OrderApiApiType.doArrivedAtPickUp, api.doArrivedAtPickUp(body), o);
    }

    public void doCancelOrder(CancelOrderRequest body, java.lang.Object o) {
        callApi(OrderApiApiType.doCancelOrder, api.doCancelOrder(body), o);
    }

    /**
     * The multipart image part and the field map are both handed to OrderApi to form one request.
     */
    public void doDelivered(MultipartBody.Part image, HashMap<String, Object> body, java.lang.Object o) {
        callApi(OrderApiApiType.doDelivered, api.doDelivered(image, body), o);
    }

    public void doForceAssignAck(OrderDetailRequest orderDetailRequest, java.lang.Object o) {
        callApi(OrderApiApiType.doForceAssignAck, api.doForceAssignAck(orderDetailRequest), o);
    }

    /**
     * The id string is passed to OrderApi together with the body; where it lands in the request is
     * decided by that interface.
     */
    public void doGetOrderDetail(OrderDetailRequest body, java.lang.String id, java.lang.Object o) {
        callApi(OrderApiApiType.doGetOrderDetail, api.doGetOrderDetail(body, id), o);
    }

    public void doOrderAccept(OrderAcceptRequest orderAccept, java.lang.Object o) {
        callApi(OrderApiApiType.doOrderAccept, api.doOrderAccept(orderAccept), o);
    }

    public void doOrderReturn(OrderReturnRequest orderReturn, java.lang.Object o) {
        callApi(OrderApiApiType.doOrderReturn, api.doOrderReturn(orderReturn), o);
    }

    public void doPickedUp(PickedUpRequest body, java.lang.Object o) {
        callApi(OrderApiApiType.doPickedUp, api.doPickedUp(body), o);
    }

    /**
     * The map values are typed Long, so every field sent through this request is numeric.
     */
    public void getTerminalItems(HashMap<String, Long> body, java.lang.Object o) {
        callApi(OrderApiApiType.getTerminalItems, api.getTerminalItems(body), o);
    }

    /**
     * Any exception thrown while subscribing is swallowed, so a failed registration shows no
     * error. A registered consumer receives every bus event from calls made without a callback.
     */
    public void subscribe(Consumer<OrderApiApiItem> onNext) {
        try {
            bus.subscribe(onNext);
        } catch (Exception ignored) {
        }
    }

    /**
     * Pass the same Consumer instance given to subscribe; as there, exceptions from the bus are
     * dropped.
     */
    public void unregister(Consumer<OrderApiApiItem> onNext) {
        try {
            bus.unregister(onNext);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tag without callback; protected, so subclasses can route their own calls through the same
     * event flow.
     */
    protected void callApi(OrderApiApiType type, Call call, Object tag) {
        callApi(null, type, call, tag);
    }

    /**
     * Untagged, callback-free group: results reach bus subscribers with a null tag, so only the
     * type field tells concurrent calls of different kinds apart.
     */
    public void doArrivedAtDropOff(ArrivedAtDropOffRequest body) {
        callApi(OrderApiApiType.doArrivedAtDropOff, api.doArrivedAtDropOff(body));
    }

    public void doArrivedAtPickUp(ArrivedAtPickUpRequest body) {
        callApi(OrderApiApiType.doArrivedAtPickUp, api.doArrivedAtPickUp(body));
    }

    public void doCancelOrder(CancelOrderRequest body) {
        callApi(OrderApiApiType.doCancelOrder, api.doCancelOrder(body));
    }

    public void doDelivered(MultipartBody.Part image, HashMap<String, Object> body) {
        callApi(OrderApiApiType.doDelivered, api.doDelivered(image, body));
    }

    public void doForceAssignAck(OrderDetailRequest orderDetailRequest) {
        callApi(OrderApiApiType.doForceAssignAck, api.doForceAssignAck(orderDetailRequest));
    }

    public void doGetOrderDetail(OrderDetailRequest body, java.lang.String id) {
        callApi(OrderApiApiType.doGetOrderDetail, api.doGetOrderDetail(body, id));
    }

    public void doOrderAccept(OrderAcceptRequest orderAccept) {
        callApi(OrderApiApiType.doOrderAccept, api.doOrderAccept(orderAccept));
    }

    public void doOrderReturn(OrderReturnRequest orderReturn) {
        callApi(OrderApiApiType.doOrderReturn, api.doOrderReturn(orderReturn));
    }

    public void doPickedUp(PickedUpRequest body) {
        callApi(OrderApiApiType.doPickedUp, api.doPickedUp(body));
    }

    public void getTerminalItems(HashMap<String, Long> body) {
        callApi(OrderApiApiType.getTerminalItems, api.getTerminalItems(body));
    }

    /**
     * Callback without tag; the callback receives the START, SUCCESS and FAILURE items, and the
     * bus receives none of them.
     */
    protected void callApi(OrderApiCallbackMapper callback, OrderApiApiType type, Call call) {
        callApi(callback, type, call, null);
    }

    /**
     * Callback group with a tag: the supplied OrderApiCallbackMapper replaces the bus for this one
     * call and receives the tag in each item.
     */
    public void doArrivedAtDropOff(OrderApiCallbackMapper callback, ArrivedAtDropOffRequest body, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doArrivedAtDropOff, api.doArrivedAtDropOff(body), o);
    }

    public void doArrivedAtPickUp(OrderApiCallbackMapper callback, ArrivedAtPickUpRequest body, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doArrivedAtPickUp, api.doArrivedAtPickUp(body), o);
    }

    public void doCancelOrder(OrderApiCallbackMapper callback, CancelOrderRequest body, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doCancelOrder, api.doCancelOrder(body), o);
    }

    public void doDelivered(OrderApiCallbackMapper callback, MultipartBody.Part image, HashMap<String, Object> body, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doDelivered, api.doDelivered(image, body), o);
    }

    public void doForceAssignAck(OrderApiCallbackMapper callback, OrderDetailRequest orderDetailRequest, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doForceAssignAck, api.doForceAssignAck(orderDetailRequest), o);
    }

    public void doGetOrderDetail(OrderApiCallbackMapper callback, OrderDetailRequest body, java.lang.String id, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doGetOrderDetail, api.doGetOrderDetail(body, id), o);
    }

    public void doOrderAccept(OrderApiCallbackMapper callback, OrderAcceptRequest orderAccept, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doOrderAccept, api.doOrderAccept(orderAccept), o);
    }

    public void doOrderReturn(OrderApiCallbackMapper callback, OrderReturnRequest orderReturn, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doOrderReturn, api.doOrderReturn(orderReturn), o);
    }

    public void doPickedUp(OrderApiCallbackMapper callback, PickedUpRequest body, java.lang.Object o) {
        callApi(callback, OrderApiApiType.doPickedUp, api.doPickedUp(body), o);
    }

    public void getTerminalItems(OrderApiCallbackMapper callback, HashMap<String, Long> body, java.lang.Object o) {
        callApi(callback, OrderApiApiType.getTerminalItems, api.getTerminalItems(body), o);
    }

    /**
     * Core routine that every overload reaches. Its order is hook, START event, bookkeeping, then
     * enqueue, so listeners get START before any result for the same call.
     */
    protected void callApi(OrderApiCallbackMapper callback, OrderApiApiType type, Call call, Object tag) {
        // The OkHttp request is read before enqueueing and captured by the anonymous callback, so
        // every event for this call carries the same request object.
        Request request = call.request();

        if (handler != null) {
            handler.onStart(type, request, tag);
        }

        if (callback == null) {
            // The START item puts the tag in both the data slot and the tag slot and has no
            // response.
            bus.publish(new OrderApiApiItem(API_STATE.START, type, tag, request, tag, null));
        } else {
            // Exceptions thrown by the caller's callback are swallowed, so a throwing consumer
            // cannot stop the call from being recorded and enqueued.
            try {
                callback.accept(new OrderApiApiItem(API_STATE.START, type, tag, request, tag, null));
            } catch (Exception ignored) {

            }
        }

        // Recorded before enqueue, so the entry already exists when either callback runs and
        // removes it.
        pendingCalls.put(call, tag);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Removing the entry for every response, successful or not, keeps finished calls
                // out of the map.
                pendingCalls.remove(call);
                // isSuccessful covers status codes 200 to 299. Anything else, such as 401 or 500,
                // goes to the error branch with the raw error body.
                if (response.isSuccessful()) {
                    // The body has already been converted by Retrofit's converter and is passed as
                    // the item's data; it can be null when the reply has no content.
                    Object data = response.body();
                    if (handler != null) {
                        handler.onSuccess(type, data, response, request, tag);
                    }

                    if (callback == null) {
                        bus.publish(new OrderApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response));
                    } else {
                        try {
                            callback.accept(new OrderApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response));
                        } catch (Exception ignored) {

                        }
                    }
                } else {
                    // For non-2xx replies the unparsed ResponseBody is forwarded as data; an
                    // OkHttp ResponseBody can be read only once, so only one consumer should read
                    // it.
                    ResponseBody error = response.errorBody();
                    if (handler != null) {
                        handler.onHttpError(type, error, response, request, tag);
                    }
                    if (callback == null) {
                        bus.publish(new OrderApiApiItem(API_STATE.FAILURE, type, error, request, tag, response));
                    } else {
                        try {
                            callback.accept(new OrderApiApiItem(API_STATE.FAILURE, type, error, request, tag, response));
                        } catch (Exception ignored) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Transport failures, such as no connection or a timeout, arrive here without a
                // Response, so the item's response slot is null.
                Object actualRequest = pendingCalls.remove(call);
                handler.onNetworkError(type, t, request, actualRequest);
                if (callback == null) {
                    // FAILURE is also used for HTTP errors; consumers can tell the two apart
                    // because here the data is a Throwable and the response is null.
                    bus.publish(new OrderApiApiItem(API_STATE.FAILURE, type, t, request, actualRequest, null));
                } else {
                    try {
                        callback.accept(new OrderApiApiItem(API_STATE.FAILURE, type, t, request, actualRequest, null));
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }

    /**
     * Callback group without a tag: the callback receives items whose tag is null.
     */
    public void doArrivedAtDropOff(OrderApiCallbackMapper callback, ArrivedAtDropOffRequest body) {
        callApi(callback, OrderApiApiType.doArrivedAtDropOff, api.doArrivedAtDropOff(body));
    }

    public void doArrivedAtPickUp(OrderApiCallbackMapper callback, ArrivedAtPickUpRequest body) {
        callApi(callback, OrderApiApiType.doArrivedAtPickUp, api.doArrivedAtPickUp(body));
    }

    public void doCancelOrder(OrderApiCallbackMapper callback, CancelOrderRequest body) {
        callApi(callback, OrderApiApiType.doCancelOrder, api.doCancelOrder(body));
    }

    public void doDelivered(OrderApiCallbackMapper callback, MultipartBody.Part image, HashMap<String, Object> body) {
        callApi(callback, OrderApiApiType.doDelivered, api.doDelivered(image, body));
    }

    public void doForceAssignAck(OrderApiCallbackMapper callback, OrderDetailRequest orderDetailRequest) {
        callApi(callback, OrderApiApiType.doForceAssignAck, api.doForceAssignAck(orderDetailRequest));
    }

    public void doGetOrderDetail(OrderApiCallbackMapper callback, OrderDetailRequest body, java.lang.String id) {
        callApi(callback, OrderApiApiType.doGetOrderDetail, api.doGetOrderDetail(body, id));
    }

    public void doOrderAccept(OrderApiCallbackMapper callback, OrderAcceptRequest orderAccept) {
        callApi(callback, OrderApiApiType.doOrderAccept, api.doOrderAccept(orderAccept));
    }

    public void doOrderReturn(OrderApiCallbackMapper callback, OrderReturnRequest orderReturn) {
        callApi(callback, OrderApiApiType.doOrderReturn, api.doOrderReturn(orderReturn));
    }

    public void doPickedUp(OrderApiCallbackMapper callback, PickedUpRequest body) {
        callApi(callback, OrderApiApiType.doPickedUp, api.doPickedUp(body));
    }

    public void getTerminalItems(OrderApiCallbackMapper callback, HashMap<String, Long> body) {
        callApi(callback, OrderApiApiType.getTerminalItems, api.getTerminalItems(body));
    }
}
