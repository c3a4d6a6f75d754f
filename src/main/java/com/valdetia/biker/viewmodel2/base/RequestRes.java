/*
 * Snapshot of one request's state, built only through three factories that fix the status and
 * leave null the fields that status does not use. Fields are private, set only in the constructor
 * and exposed through getters, so a snapshot never changes after it is posted. Readers should
 * branch on getStatus before trusting the nullable getters.
 */
package com.valdetia.biker.viewmodel2.base;

import androidx.annotation.Nullable;

import okhttp3.Request;

import retrofit2.Response;

public class RequestRes<Data> {

    /**
     * Never null, since each factory passes an enum constant.
     */
    private RequestStatus status;
    private Request request;
    @Nullable
    private Object startObject;
    @Nullable
    private Data data;
    @Nullable
    private Object error;
    @Nullable
    private Response response;

    private RequestRes(
        RequestStatus status,
        Request request,
        @Nullable Object startObject,
        @Nullable Data data,
        @Nullable Object error,
        @Nullable Response response
    ) {
        this.status = status;
        this.request = request;
        this.startObject = startObject;
        this.data = data;
        this.error = error;
        this.response = response;
    }

    /**
     * Data is always null here, while error and response may each be null as well.
     */
    public static <Data> RequestRes<Data> failure(Request request, @Nullable Object startObject, @Nullable Object error, @Nullable Response response) {
        return new RequestRes<>(
            RequestStatus.FAILURE,
            request,
            startObject,
            null,
            error,
            response
        );
    }

    /**
     * Only request and startObject are kept; data, error and response stay null.
     */
    public static <Data> RequestRes<Data> loading(Request request, @Nullable Object startObject) {
        return new RequestRes<>(
            RequestStatus.LOADING,
            request,
            startObject,
            null,
            null,
            null
        );
    }

    public static <Data> RequestRes<Data> result(Request request, @Nullable Object startObject, Data data, @Nullable Response response) {
        return new RequestRes<>(
            RequestStatus.RESULT,
            request,
            startObject,
            data,
            null,
            response
        );
    }


    @Nullable public Data getData() {
        return data;
    }

    @Nullable public Object getError() {
        return error;
    }

    public Request getRequest() {
        return request;
    }

    @Nullable public Response getResponse() {
        return response;
    }

    @Nullable public Object getStartObject() {
        return startObject;
    }

    public RequestStatus getStatus() {
        return status;
    }
}
