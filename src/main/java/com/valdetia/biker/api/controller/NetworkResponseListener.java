package com.valdetia.biker.api.controller;

import com.valdetia.biker.model.response.ErrorResponse;

/**
 * Provides response to event catch
 * listeners who want to catch various
 * events in the response cycle of request
 * for network.
 *
 * @param <T>
 */
public interface NetworkResponseListener<T> {

    /**
     * When the response is successful
     */
    void onSuccess(int methodId, T response);

    /**
     * When response from server is failed
     *
     * @param statusCode status code of response
     * @param response   error response
     */
    void onResponseFailure(int statusCode, T response);

    /**
     * When something failed around device
     *
     * @param methodId Method id of call
     * @param t        error response
     */
    void onDeviceFailure(int methodId, ErrorResponse t);
}
