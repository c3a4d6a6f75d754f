package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Custom view shown as the content of a BlurPopupWindow over the current screen. listener, set by
 * setCallback, is for the popup's view model to report the user's choice.
 */
public class BasePopup<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseCustomView<B, VM> {

    public PopupCallback listener;

    protected BlurPopupWindow popupWindow;

    public BasePopup(Context context) {
        super(context);
    }

    public BasePopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(PopupCallback callback) {
        this.listener = callback;
    }

    /**
     * The user closes it only through the popup's own buttons.
     */
    public void show() {
        show(false);
    }

    /**
     * Each call builds a new window and replaces the field, so dismiss() closes only the latest
     * one.
     */
    public void show(boolean dismissOnTouchBackground) {
        popupWindow = new BlurPopupWindow.Builder<>(getContext())
                .setContentView(this)
                .setDismissOnTouchBackground(dismissOnTouchBackground)
                .setDismissOnClickBack(dismissOnTouchBackground)
                .build();
        popupWindow.show();
    }

    /**
     * Does nothing if show() has not been called.
     */
    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
