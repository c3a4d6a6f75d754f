/*
 * Holds the order detail for the invoice screen, set and read through its accessors, and returns
 * to the main screen.
 */
package com.valdetia.biker.viewmodel.activity;

import android.view.View;

import com.valdetia.biker.activity.InvoiceActivity;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class InvoiceActivityVM extends BaseViewModel<InvoiceActivity> {

    private OrderDetailResponse orderDetail;

    public InvoiceActivityVM(InvoiceActivity view) {
        super(view);
    }

    public OrderDetailResponse getOrderDetailResponse() {
        return orderDetail;
    }

    public void setOrderDetailResponse(OrderDetailResponse orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void gotoMainActivity(View view) {
        // Starts MainActivity with the intent built by the activity's intentClearOthers helper.
        this.view.startActivity(this.view.intentClearOthers(MainActivity.class));
    }
}
