package com.valdetia.biker.api;

import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.Request;

import retrofit2.Response;

/**
 * One state of one TrackingApi call, as TrackingApiPublisher puts it on its bus or hands it to a mapper: data is
 * the requester on START, the body on SUCCESS and the error body or Throwable on FAILURE.
 */
public class TrackingApiApiItem {
    public final API_STATE state;
    public final TrackingApiApiType type;
    public final Object result;
    public final Request request;
    public final Object tag;
    public final Response response;

    public TrackingApiApiItem(API_STATE state, TrackingApiApiType type, Object result, Request request, Object tag, Response response) {
        this.state = state;
        this.type = type;
        this.result = result;
        this.request = request;
        this.tag = tag;
        this.response = response;
    }
}
