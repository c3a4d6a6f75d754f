package com.valdetia.biker.activity;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.model.response.CancelOrderResponse;

import okhttp3.Request;

/**
 * Hears the answer to the cancel that the order screen's confirm sheet sent, once: cancelled, the
 * sheet closes and the screen leaves the order; refused, the sheet closes and the error shows.
 */
public class CancelOrderInjectable extends Injectable {
    private final OrderFlowActivity activity;
    private final GeneralMessageBottomSheetFragment confirmSheet;

    public CancelOrderInjectable(OrderFlowActivity activity, boolean enableApiCallbacks, GeneralMessageBottomSheetFragment confirmSheet) {
        super(enableApiCallbacks);
        this.activity = activity;
        this.confirmSheet = confirmSheet;
    }

    @Override
    protected OrderApiCallback getOrderApiCallback() {
        return new OrderApiCallback() {
            @Override
            public void doCancelOrderResult(CancelOrderResponse response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
                detach();
                confirmSheet.dismissAllowingStateLoss();
                activity.onDismiss(true);
            }

            @Override
            public void doCancelOrderFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
                detach();
                confirmSheet.dismissAllowingStateLoss();
                ApiErrorHelpers.showError(retrofitResponse);
            }
        };
    }
}
