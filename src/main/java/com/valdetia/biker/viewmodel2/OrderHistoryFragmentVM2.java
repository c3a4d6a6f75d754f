/*
 * Publishes the state of the order-history request as observable data: fetchOrderHistory gives the
 * injected API publisher a callback whose start, result and failure hooks each post a matching
 * RequestRes into one shared live data, which views read through getObservable and reset blanks.
 */
package com.valdetia.biker.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.model.request.OrderHistoryRequest;
import com.valdetia.biker.model.response.OrderHistoryResponse;
import com.valdetia.biker.viewmodel2.base.BaseViewModel2;
import com.valdetia.biker.viewmodel2.base.RequestResLiveData;

import okhttp3.Request;

import retrofit2.Response;

public class OrderHistoryFragmentVM2 extends BaseViewModel2 {

    /**
     * Shared by every fetch, so a new page replaces the previous page's state rather than adding
     * to it.
     */
    private RequestResLiveData<OrderHistoryResponse> orderHistoryLiveData = new RequestResLiveData<>();

    public OrderHistoryFragmentVM2(@NonNull Application application) {
        super(application);
    }

    /**
     * Each hook posts rather than sets, so it may run off the main thread.
     */
    public void fetchOrderHistory(int page) {
        bikerApi.getOrderHistory(
            new BikerApiCallbackMapper(new BikerApiCallback() {
                @Override
                public void getOrderHistoryFailure(Object startObject, Request request, Object error, Response response) {
                    orderHistoryLiveData.postFailure(request, error, startObject, response);
                }

                @Override
                public void getOrderHistoryResult(OrderHistoryResponse data, Request request, Object startObject, Response response) {
                    orderHistoryLiveData.postResult(request, startObject, data, response);
                }

                @Override
                public void getOrderHistoryStart(Object startObject, Request request) {
                    orderHistoryLiveData.postLoading(request, startObject);
                }
            }),
            new OrderHistoryRequest(page)
        );
    }

    public RequestResLiveData<OrderHistoryResponse> getObservable() {
        return orderHistoryLiveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread; RequestResObserver skips the null,
     * so no hook fires.
     */
    public void reset() {
        orderHistoryLiveData.setValue(null);
    }
}
