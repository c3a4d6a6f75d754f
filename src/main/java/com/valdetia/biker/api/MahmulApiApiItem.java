package com.valdetia.biker.api;

import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.Request;

import retrofit2.Response;

/**
 * One state of one MahmulApi call, as MahmulApiPublisher puts it on its bus or hands it to a mapper: data is
 * the requester on START, the body on SUCCESS and the error body or Throwable on FAILURE.
 */
public class MahmulApiApiItem {
    public final API_STATE state;
    public final MahmulApiApiType type;
    public final Object data;
    public final Request request;
    public final Object argument;
    public final Response response;

    public MahmulApiApiItem(API_STATE state, MahmulApiApiType type, Object data, Request request, Object argument, Response response) {
        this.state = state;
        this.type = type;
        this.data = data;
        this.request = request;
        this.argument = argument;
        this.response = response;
    }
}
