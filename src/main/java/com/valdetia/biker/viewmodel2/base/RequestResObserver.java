/*
 * Observer that unpacks each RequestRes and routes it by status to one of three abstract hooks, so
 * screens implement onLoading, onResult and onFailure instead of switching themselves.
 */
package com.valdetia.biker.viewmodel2.base;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import okhttp3.Request;

import retrofit2.Response;

public abstract class RequestResObserver<Data> implements Observer<RequestRes<Data>> {

    @Override public void onChanged(RequestRes<Data> requestRes) {
        // A null value, such as the one reset sets in OrderHistoryFragmentVM2, triggers no hook.
        if (requestRes == null) return;
        switch (requestRes.getStatus()) {
            case LOADING:
                onLoading(
                    requestRes.getRequest(),
                    requestRes.getStartObject()
                );
                break;
            case RESULT:
                // Only the data is passed; the response kept by a result snapshot is dropped here.
                onResult(
                    requestRes.getRequest(),
                    requestRes.getStartObject(),
                    requestRes.getData()
                );
                break;
            case FAILURE:
                onFailure(
                    requestRes.getRequest(),
                    requestRes.getStartObject(),
                    requestRes.getError(),
                    requestRes.getResponse()
                );
                break;
        }
    }

    public abstract void onFailure(Request request, @Nullable Object startObject, @Nullable Object error, @Nullable Response response);

    public abstract void onLoading(Request request, @Nullable Object startObject);

    public abstract void onResult(Request request, @Nullable Object startObject, Data data);
}
