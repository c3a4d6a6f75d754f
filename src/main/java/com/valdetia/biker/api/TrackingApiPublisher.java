/*
 * Starts tracking API calls through Retrofit and reports each call's lifecycle as items: START
 * before the call is enqueued, then SUCCESS or FAILURE when it completes. Items go to a
 * caller-supplied mapper when one is given, otherwise they are published on the RxBus that
 * consumers join through subscribe. Every sendPositionUpdate overload and shorter callApi overload
 * funnels into the four-argument callApi, passing null for a missing mapper or tag. The handler
 * sees each stage before the item is delivered, and pendingCalls holds in-flight calls with their
 * request tags.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.request.PositionUpdateRequest;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import net.bravivik.androidutils.eventbus.RxBus;
import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publisher class that provides callbacks for API requests.
 */
public class TrackingApiPublisher {

    TrackingApi api;
    RxBus<TrackingApiApiItem> bus;
    TrackingApiApiHandler handler;
    /**
     * Holds in-flight calls, keyed by Call with the request tag as the value; an entry is added
     * just before enqueue and removed in whichever completion callback runs.
     */
    HashMap<Call, Object> pendingCalls = new HashMap<>();

    public TrackingApiPublisher(TrackingApi api) {
        this.api = api;
        this.bus = new RxBus<>();
        // The handler is set here, so the null checks in callApi only matter if the
        // package-visible field is reassigned later.
        this.handler = new TrackingHandler();
    }

    protected void callApi(TrackingApiApiType apiType, Call call) {
        callApi(null, apiType, call, null);
    }

    public void sendPositionUpdate(long id, PositionUpdateRequest positionUpdateRequest, Object requestTag) {
        callApi(TrackingApiApiType.sendPositionUpdate, api.sendPositionUpdate(id, positionUpdateRequest), requestTag);
    }

    /**
     * Subscribes the consumer to the bus.
     **/
    public void subscribe(Consumer<TrackingApiApiItem> consumer) {
        // Any exception from the bus is swallowed, so a failed subscription gives no signal to the
        // caller.
        try {
            bus.subscribe(consumer);
        } catch (Exception ex) {
        }
    }

    /**
     * Unregisters the consumer from the bus.
     **/
    public void unregister(Consumer<TrackingApiApiItem> consumer) {
        try {
            bus.unregister(consumer);
        } catch (Exception ex) {
        }
    }

    protected void callApi(TrackingApiApiType apiType, Call call, Object requestTag) {
        callApi(null, apiType, call, requestTag);
    }

    public void sendPositionUpdate(long id, PositionUpdateRequest positionUpdateRequest) {
        callApi(TrackingApiApiType.sendPositionUpdate, api.sendPositionUpdate(id, positionUpdateRequest));
    }

    protected void callApi(TrackingApiCallbackMapper mapper, TrackingApiApiType apiType, Call call) {
        callApi(mapper, apiType, call, null);
    }

    public void sendPositionUpdate(TrackingApiCallbackMapper mapper, long id, PositionUpdateRequest positionUpdateRequest, Object requestTag) {
        callApi(mapper, TrackingApiApiType.sendPositionUpdate, api.sendPositionUpdate(id, positionUpdateRequest), requestTag);
    }

    protected void callApi(TrackingApiCallbackMapper mapper, TrackingApiApiType apiType, Call call, Object requestTag) {
        // The request is read once before enqueue, so the handler and every item for this call
        // carry the same Request object.
        final Request request = call.request();
        if (handler != null) {
            handler.onStart(apiType, request, requestTag);
        }
        if (mapper == null) {
            // A START item carries the request tag both as its result and as its tag, and has no
            // response yet.
            bus.publish(new TrackingApiApiItem(API_STATE.START, apiType, requestTag, request, requestTag, null));
        } else {
            try {
                // Exceptions thrown by the mapper are swallowed here and below, so a failing
                // mapper never stops the call from being enqueued.
                mapper.accept(new TrackingApiApiItem(API_STATE.START, apiType, requestTag, request, requestTag, null));
            } catch (Exception ignore) {
            }
        }
        // Recorded before enqueue so that the completion callback's remove finds the entry even if
        // the call finishes quickly.
        pendingCalls.put(call, requestTag);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                pendingCalls.remove(call);
                // Only 2xx codes count as success; any other HTTP code becomes a FAILURE item
                // whose result is the error body, while a network failure below carries a
                // Throwable, so FAILURE consumers see two result types.
                if (response.isSuccessful()) {
                    Object appResult = response.body();
                    if (handler != null) {
                        handler.onSuccess(apiType, appResult, response, request, requestTag);
                    }
                    if (mapper == null)
                        bus.publish(new TrackingApiApiItem(API_STATE.SUCCESS, apiType, appResult, request, requestTag, response));
                    else
                        try {
                            mapper.accept(new TrackingApiApiItem(API_STATE.SUCCESS, apiType, appResult, request, requestTag, response));
                        } catch (Exception ignore) {
                        }
                } else {
                    ResponseBody errorResponse = response.errorBody();
                    if (handler != null) {
                        handler.onHttpError(apiType, errorResponse, response, request, requestTag);
                    }
                    if (mapper == null)
                        bus.publish(new TrackingApiApiItem(API_STATE.FAILURE, apiType, errorResponse, request, requestTag, response));
                    else
                        try {
                            mapper.accept(new TrackingApiApiItem(API_STATE.FAILURE, apiType, errorResponse, request, requestTag, response));
                        } catch (Exception ignore) {
                        }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The tag on a network failure comes from the removed map entry instead of the
                // captured requestTag; both hold the same value as long as the entry was added for
                // this call.
                Object tag = pendingCalls.remove(call);
                handler.onNetworkError(apiType, t, request, tag);
                if (mapper == null)
                    bus.publish(new TrackingApiApiItem(API_STATE.FAILURE, apiType, t, request, tag, null));
                else
                    try {
                        mapper.accept(new TrackingApiApiItem(API_STATE.FAILURE, apiType, t, request, tag, null));
                    } catch (Exception ignore) {
                    }
            }
        });

    }

    public void sendPositionUpdate(TrackingApiCallbackMapper mapper, long id, PositionUpdateRequest positionUpdateRequest) {
        callApi(mapper, TrackingApiApiType.sendPositionUpdate, api.sendPositionUpdate(id, positionUpdateRequest));
    }


}
