/*
 * Popup whose image, title, message, button text and dismissable flag are pushed into the data
 * binding from constructor arguments. Two paths reach the OnButtonClickListener: the binding's
 * dismiss click passes false without dismissing, and the view model's exit dismisses first and
 * then passes true.
 */
package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupGeneralBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class GeneralPopup extends BasePopup<PopupGeneralBinding, GeneralPopup.ViewModel> {
    /**
     * Read by the view model's exit; assigned at the end of the constructor.
     */
    OnButtonClickListener buttonClickListener;

    public GeneralPopup(Context context, @DrawableRes int imageRes, @StringRes int title, @StringRes int message,
                        @StringRes int btnTitle, boolean dissmissable, final OnButtonClickListener buttonClickListener) {
        super(context);
        binding.setDissmissAble(dissmissable);
        binding.setTitle(title);
        binding.setMessage(message);
        binding.setBtnTitle(btnTitle);
        binding.setDrawable(imageRes);
        // The lambda captures the constructor parameter rather than the field, so it does not
        // depend on the assignment below; a null listener fails only when the click happens.
        binding.setDismissClick(v -> buttonClickListener.onClick(GeneralPopup.this, false));
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.popup_general);
    }

    public interface OnButtonClickListener {
        void onClick(GeneralPopup popup, boolean dismiss);
    }

    public static class ViewModel extends BaseViewModel<GeneralPopup> {

        public ViewModel(GeneralPopup view) {
            super(view);
        }

        @Override
        public void exit(View v) {
            // Calls dismiss before reporting true, so the listener runs after the fade has been
            // requested.
            view.dismiss();
            view.buttonClickListener.onClick(view, true);
        }
    }
}
