package com.valdetia.biker.api;

import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.Request;

import retrofit2.Response;

/**
 * One state of one BikerApi call, as BikerApiPublisher puts it on its bus or hands it to a mapper: data is
 * the requester on START, the body on SUCCESS and the error body or Throwable on FAILURE. Named as
 * BikerApiCallbackMapper reads them: response is the call's Request, request the requester, extras the Response.
 */
public class BikerApiApiItem {
    public final API_STATE state;
    public final BikerApiApiType type;
    public final Object data;
    public final Request response;
    public final Object request;
    public final Response extras;

    public BikerApiApiItem(API_STATE state, BikerApiApiType type, Object data, Request response, Object request, Response extras) {
        this.state = state;
        this.type = type;
        this.data = data;
        this.response = response;
        this.request = request;
        this.extras = extras;
    }
}
