package com.valdetia.biker.api;

import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.Request;

import retrofit2.Response;

/**
 * One state of one OrderApi call, as OrderApiPublisher puts it on its bus or hands it to a mapper: data is
 * the requester on START, the body on SUCCESS and the error body or Throwable on FAILURE.
 */
public class OrderApiApiItem {
    public final API_STATE state;
    public final OrderApiApiType type;
    public final Object data;
    public final Request request;
    public final Object tag;
    public final Response response;

    public OrderApiApiItem(API_STATE state, OrderApiApiType type, Object data, Request request, Object tag, Response response) {
        this.state = state;
        this.type = type;
        this.data = data;
        this.request = request;
        this.tag = tag;
        this.response = response;
    }
}
