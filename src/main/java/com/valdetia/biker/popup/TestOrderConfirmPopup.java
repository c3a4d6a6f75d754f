/*
 * Shows the test-order success layout in a popup that gets no data from code. The ViewModel's exit
 * action reports onDismiss(true) to the listener and then dismisses the popup.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupLogoutBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class TestOrderConfirmPopup extends BasePopup<PopupLogoutBinding, TestOrderConfirmPopup.ViewModel> {

    public TestOrderConfirmPopup(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Bound after super.init, as in the other popups in this package.
        bindView(R.layout.popup_test_order_success);
    }

    public TestOrderConfirmPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TestOrderConfirmPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<TestOrderConfirmPopup> {

        public ViewModel(TestOrderConfirmPopup view) {
            super(view);
        }

        //region Actions
        @Override
        public void exit(View view){
            // There is no null check here, so a listener must be registered before the user exits.
            this.view.listener.onDismiss(true);
            this.view.dismiss();
        }
        //endregion
    }

}
