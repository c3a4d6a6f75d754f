/*
 * Displays a server notification about a cancelled order in a data-bound popup. setNotification
 * both stores the notification in a field and pushes it into the layout. The ViewModel's exit
 * action notifies any listener with onDismiss(false) before dismissing the popup.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupCancelOrderBinding;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OrderCancelPopup extends BasePopup<PopupCancelOrderBinding, OrderCancelPopup.ViewModel> {

    public OrderCancelPopup(Context context) {
        super(context);
    }

    /**
     * Holds the last notification passed to setNotification and stays null until that setter is
     * called.
     */
    ServerNotification notification;

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.popup_cancel_order);
    }

    //region Setters
    public void setNotification(ServerNotification notification) {
        // The field is assigned before the binding, so both hold the same object once the setter
        // returns.
        this.notification = notification;
        binding.setNotification(notification);
    }
    //endregion

    public OrderCancelPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderCancelPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<OrderCancelPopup> {

        public ViewModel(OrderCancelPopup view) {
            super(view);
        }

        //region Actions

        @Override
        public void exit(View view) {
            // The listener may be null; the popup is dismissed whether or not one is registered.
            if(this.view.listener != null)
                this.view.listener.onDismiss(false);
            this.view.dismiss();
        }
        //endregion
    }
}
