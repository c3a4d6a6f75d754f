/*
 * Pages through the biker's order history. loadOrderList requests the page held in pageNumber
 * after a 300 ms delay. Each successful result fills the fragment's adapter, updates the
 * endless-scroll helper and advances pageNumber. A failure stops further loading without
 * advancing. restPage sets the page back to 1, so the next result replaces the list.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Handler;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.OrderHistoryFragment;
import com.valdetia.biker.model.request.OrderHistoryRequest;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderHistoryResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class OrderHistoryFragmentVM extends BaseViewModel<OrderHistoryFragment> {
    OrderHistoryRequest request;
    /**
     * Next page to request, starting at 1; only a successful result increments it, even when that
     * page came back empty.
     */
    public int pageNumber = 1;

    public OrderHistoryFragmentVM(OrderHistoryFragment view) {
        super(view);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void getOrderHistoryStart(Object requestHolder, Request request) {
            }

            @Override
            public void getOrderHistoryResult(OrderHistoryResponse res, Request request, Object requestHolder, Response response) {
                // Page 1 replaces the list. A page of 30 or more orders allows another load: 30
                // orders enables load-more, while 12 disables it.
                if (res.getOrders() != null && res.getOrders().size() > 0) {
                    //------------ if this is first page remove previous ones
                    if (pageNumber == 1) view.adapter.clearData();

                    //------------ set more button
                    if (res.getOrders().size() >= 30) {
                        view.endless.setLoadMoreAvailable(true);
                    } else {
                        view.endless.setLoadMoreAvailable(false);
                    }
                    //------------ reload list
                    view.reloadBikerList(res.getOrders());
                } else {
                    view.endless.setLoadMoreAvailable(false);

                    if (pageNumber == 1) view.adapter.clearData();

                    // The empty flag is set only when no earlier page left items in the adapter,
                    // so an empty later page keeps the existing list shown.
                    if (view.adapter.getItemCount() == 0)
                        view.binding.setIsEmpty(true);
                }

                pageNumber++;

                // Runs after pageNumber has moved on, so a load triggered next requests the
                // following page.
                view.endless.loadMoreComplete();
            }

            @Override
            public void getOrderHistoryFailure(Object requestHolder, Request request, Object error, Response response) {
                view.endless.setLoadMoreAvailable(false);

                view.endless.loadMoreComplete();
            }
        };
    }

    @Override
    public void attach() {
        super.attach();
    }

    public void loadOrderList() {
        new Handler().postDelayed(() -> {
            request = new OrderHistoryRequest(pageNumber);
            bikerApi.getOrderHistory(request);
        }, 300);
    }

    public void broadcastOrderSelectedFromHistory(OrderDetailResponse order) {
        bus.broadcastOrderSelectedFromHistory(order);
    }

    public void restPage() {
        pageNumber = 1;
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {

        return new AppEventBusCallbackMethods() {
        };
    }
}
