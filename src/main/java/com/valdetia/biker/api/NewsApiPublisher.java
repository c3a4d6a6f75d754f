/*
 * Runs news calls asynchronously and reports each one as a START item followed by a SUCCESS or
 * FAILURE item. The handler hears each event first. The item then goes either to the bus, reaching
 * consumers registered through subscribe, or straight to a mapper the caller passed, in which case
 * bus subscribers never see it. pendingTags holds each call's tag while it is in flight. The
 * getNewsList overloads build the Retrofit call and pick a callApi variant.
 */
package com.valdetia.biker.api;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import net.bravivik.androidutils.eventbus.RxBus;
import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsApiPublisher {
    NewsApi api;
    RxBus<NewsApiApiItem> bus;
    NewsApiApiHandler handler;

    public NewsApiPublisher(NewsApi api) {
        this.api = api;
        bus = new RxBus<>();
        // The constructor installs a NewsHandler, which inherits every hook empty.
        handler = new NewsHandler();
    }

    public void subscribe(Consumer<NewsApiApiItem> consumer) {
        // Bus exceptions are swallowed here and in unregister, so a failed registration goes
        // unreported.
        try {
            bus.subscribe(consumer);
        } catch (Exception ignored) {
        }
    }

    public void unregister(Consumer<NewsApiApiItem> consumer) {
        try {
            bus.unregister(consumer);
        } catch (Exception ignored) {
        }
    }

    /**
     * The shorter overloads fill a missing mapper or tag with null; a null mapper routes events to
     * the bus.
     */
    protected void callApi(NewsApiApiType type, Call call) {
        callApi(null, type, call, null);
    }

    protected void callApi(NewsApiApiType type, Call call, Object tag) {
        callApi(null, type, call, tag);
    }

    protected void callApi(NewsApiCallbackMapper mapper, NewsApiApiType type, Call call) {
        callApi(mapper, type, call, null);
    }

    protected void callApi(final NewsApiCallbackMapper mapper, final NewsApiApiType type, Call call, final Object tag) {

        // Read once before enqueue so every event of this call, failures included, carries the
        // same Request.
        final Request request = call.request();

        if (handler != null) {
            handler.onStart(type, request, tag);
        }

        if (mapper == null) {
            // A START item has no response, and the tag is passed for both the data and the tag
            // arguments.
            bus.publish(new NewsApiApiItem(API_STATE.START, type, tag, request, tag, null));
        } else {
            try{
                // Mapper exceptions are swallowed here and in the callbacks below, so a throwing
                // START callback does not stop the enqueue.
                mapper.accept(new NewsApiApiItem(API_STATE.START, type, tag, request, tag, null));
            }catch (Exception ignored){}
        }

        // Stored before enqueue so the entry already exists when either callback runs and removes
        // it.
        pendingTags.put(call, tag);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call1, Response response) {
                pendingTags.remove(call1);
                // isSuccessful means a status from 200 to 299; any other, such as 404, is reported
                // as FAILURE with the error body as data.
                if (response.isSuccessful()) {
                    // Can be null for an empty body, and SUCCESS is still reported.
                    Object data = response.body();

                    if (handler != null) {
                        handler.onSuccess(type, data, response, request, tag);
                    }

                    if (mapper == null) {
                        bus.publish(new NewsApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response));
                    } else {
                        try{
                            mapper.accept(new NewsApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response));
                        }catch (Exception ignored){}
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();

                    if (handler != null) {
                        handler.onFailure(type, errorBody, response, request, tag);
                    }

                    if (mapper == null) {
                        bus.publish(new NewsApiApiItem(API_STATE.FAILURE, type, errorBody, request, tag, response));

                    } else {
                        try{
                            mapper.accept(new NewsApiApiItem(API_STATE.FAILURE, type, errorBody, request, tag, response));
                        }catch (Exception ignored){}
                    }
                }


            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Reached with no HTTP response, for example on an I/O error. The tag comes from
                // pendingTags, so it is null if the map lacked this call, and the Throwable
                // becomes the item's data.
                Object tag = pendingTags.remove(call);

                handler.onFailure(type, t, request, tag);
                if (mapper == null) {
                    bus.publish(new NewsApiApiItem(API_STATE.FAILURE, type, t, request, tag, null));
                } else {
                    try{
                        mapper.accept(new NewsApiApiItem(API_STATE.FAILURE, type, t, request, tag, null));
                    }catch (Exception ignored){}
                }
            }
        });
    }

    /**
     * Keyed by Call and holding each call's tag from enqueue until its callback removes it.
     */
    HashMap<Call, Object> pendingTags = new HashMap<>();


    /**
     * p and o become the per_page and offset query parameters.
     */
    public void getNewsList(int p,int o,Object tag){
        this.callApi(NewsApiApiType.getNewsList, api.getNewsList(p,o), tag);
    }
    public void getNewsList(int p,int o){
        this.callApi(NewsApiApiType.getNewsList, api.getNewsList(p,o));
    }
    /**
     * With a mapper given, events go to it instead of the bus.
     */
    public void getNewsList(NewsApiCallbackMapper publisher,int p,int o,Object tag){
        this.callApi(publisher, NewsApiApiType.getNewsList, api.getNewsList(p,o),tag);
    }
    public void getNewsList(NewsApiCallbackMapper publisher,int p,int o){
        this.callApi(publisher, NewsApiApiType.getNewsList, api.getNewsList(p,o));
    }

}
