/*
 * Loads order details for the history detail screen. refreshOrderWithOrderDetails requests them
 * after a short delay, and the result callback passes the response to the fragment. back asks,
 * through the event bus, for a return to the history list.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.fragment.OrderHistoryDetailFragment;
import com.valdetia.biker.model.request.OrderDetailRequest;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderDetailSource;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class OrderHistoryDetailFragmentVM extends BaseViewModel<OrderHistoryDetailFragment> {
    public OrderHistoryDetailFragment orderHistoryDetailFragment;

    public OrderHistoryDetailFragmentVM(OrderHistoryDetailFragment view) {
        super(view);
    }

    @Override
    protected OrderApiCallback getOrderApiCallback() {
        return new OrderApiCallback() {
            @Override
            public void doGetOrderDetailResult(OrderDetailResponse res, Request request, Object requestHolder, Response response) {
                view.refreshOrderDetails(res);
            }
        };
    }

    @Override
    public void attach() {
        super.attach();
    }

    public void refreshOrderWithOrderDetails(long orderId) {
        // Handler() binds to the calling thread's looper, so this must be called on a thread that
        // has one; the request fires 300 ms later.
        new Handler().postDelayed(() -> {
            // Checked when the delay ends, not when it was scheduled: a fragment that stopped in
            // those 300 ms makes no request.
            if (view != null && view.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                orderApi.doGetOrderDetail(new OrderDetailRequest(orderId, false), OrderDetailSource.OrderHistory.utmSource);
            }
        }, 300);
    }

    public void back(View view) {
        bus.broadcastBackToOrderHistoryList();
    }
}
