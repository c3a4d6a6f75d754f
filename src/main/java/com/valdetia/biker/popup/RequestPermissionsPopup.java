/*
 * Shows a fixed permissions-request layout that gets no data from code. Its only behaviour is the
 * ViewModel's exit action, which reports onDismiss(true) to any listener and then dismisses the
 * popup.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupRequestPermissionsBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class RequestPermissionsPopup extends BasePopup<PopupRequestPermissionsBinding, RequestPermissionsPopup.ViewModel> {

    public RequestPermissionsPopup(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Bound after super.init so base initialisation runs first.
        bindView(R.layout.popup_request_permissions);
    }

    public RequestPermissionsPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RequestPermissionsPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<RequestPermissionsPopup> {

        public ViewModel(RequestPermissionsPopup view) {
            super(view);
        }

        //region Actions
        @Override
        public void exit(View view){
            // Unlike the message and cancel popups, this passes true to onDismiss; the null check
            // keeps dismissal working when no listener is registered.
            if(this.view.listener != null)
                this.view.listener.onDismiss(true);
            this.view.dismiss();
        }
        //endregion
    }

}
