/*
 * Live data of RequestRes with one helper per status, each building the matching snapshot and
 * handing it to postValue.
 */
package com.valdetia.biker.viewmodel2.base;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import okhttp3.Request;

import retrofit2.Response;

public class RequestResLiveData<Data> extends MutableLiveData<RequestRes<Data>> {

    /**
     * postValue lets network threads call these; posts made before the main thread runs collapse
     * to the last, so a loading followed quickly by a result may deliver only the result.
     */
    public void postFailure(Request request, @Nullable Object startObject, @Nullable Object error, @Nullable Response response) {
        postValue(RequestRes.failure(
            request,
            startObject,
            error,
            response
        ));
    }

    public void postLoading(Request request, @Nullable Object startObject) {
        postValue(RequestRes.loading(
            request,
            startObject
        ));
    }

    public void postResult(Request request, @Nullable Object startObject, Data data, Response response) {
        postValue(RequestRes.result(
            request,
            startObject,
            data,
            response
        ));
    }

}
