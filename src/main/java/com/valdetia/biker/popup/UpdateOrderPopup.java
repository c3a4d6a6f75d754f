/*
 * Popup bound to the order-update layout, showing a ServerNotification passed in through
 * setNotification. Its view model's exit reports false to the inherited listener, when one is set,
 * and then dismisses.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupUpdateOrderBinding;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class UpdateOrderPopup extends BasePopup<PopupUpdateOrderBinding, UpdateOrderPopup.ViewModel> {

    public UpdateOrderPopup(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.popup_update_order);
    }

    public void setNotification(ServerNotification notification) {
        // Replaces whatever notification the binding held before.
        binding.setNotification(notification);
    }

    public UpdateOrderPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UpdateOrderPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<UpdateOrderPopup> {

        public ViewModel(UpdateOrderPopup view) {
            super(view);
        }

        @Override
        public void exit(View v) {
            // The listener is told before dismiss runs, and is skipped when it is null.
            if (view.listener != null)
                view.listener.onDismiss(false);
            view.dismiss();
        }
    }
}
