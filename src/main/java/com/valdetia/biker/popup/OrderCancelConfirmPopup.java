/*
 * Asks the user to confirm cancelling an order. The caller sets the order id, and the ViewModel's
 * cancelOrder action sends a CancelOrderRequest built from that id through orderApi. Responses go
 * to the OrderCancelApiCallback returned by the overridden getOrderApiCallback. The exit action
 * notifies any listener with onDismiss(false) and then dismisses the popup.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.databinding.PopupCancelOrderConfirmBinding;
import com.valdetia.biker.model.request.CancelOrderRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OrderCancelConfirmPopup extends BasePopup<PopupCancelOrderConfirmBinding, OrderCancelConfirmPopup.ViewModel> {

    public OrderCancelConfirmPopup(Context context) {
        super(context);
    }

    /**
     * Package-private and 0 until setOrderId is called, so a cancel sent before that carries order
     * id 0.
     */
    long orderId;

    //region Getters
    public long getOrderId() {
        return orderId;
    }
    //endregion

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.popup_cancel_order_confirm);
    }

    //region Setters
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
    //endregion

    public OrderCancelConfirmPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderCancelConfirmPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<OrderCancelConfirmPopup> {

        public ViewModel(OrderCancelConfirmPopup view) {
            super(view);
        }

        //region Actions
        public void cancelOrder(View view){
            // Only sends the request and leaves the popup open; what happens next depends on the
            // callback from getOrderApiCallback.
            orderApi.doCancelOrder(new CancelOrderRequest(this.view.getOrderId()));
        }
        //endregion

        @Override
        public void exit(View view) {
            if(this.view.listener != null)
                this.view.listener.onDismiss(false);
            this.view.dismiss();
        }

        @Override
        protected OrderApiCallback getOrderApiCallback() {
            // Returns a new OrderCancelApiCallback that holds this ViewModel, so this popup's
            // order calls report to it instead of the base callback.
            return new OrderCancelApiCallback(this);
        }
    }

}
