package com.valdetia.biker.popup;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.model.response.CancelOrderResponse;

import okhttp3.Request;

/**
 * OrderCancelConfirmPopup's answers to its cancel request: loading while it runs; once cancelled
 * the popup closes and tells its listener the cancel was agreed; a failure shows the server's
 * message.
 */
public class OrderCancelApiCallback extends OrderApiCallback {
    private final OrderCancelConfirmPopup.ViewModel viewModel;

    public OrderCancelApiCallback(OrderCancelConfirmPopup.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void doCancelOrderStart(Object uniqueTag, Request request) {
        viewModel.view.binding.setLoading(true);
    }

    @Override
    public void doCancelOrderResult(CancelOrderResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
        viewModel.view.binding.setLoading(false);
        viewModel.view.dismiss();
        if (viewModel.view.listener != null)
            viewModel.view.listener.onDismiss(true);
    }

    @Override
    public void doCancelOrderFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
        viewModel.view.binding.setLoading(false);
        ApiErrorHelpers.showError(retrofitResponse);
    }
}
