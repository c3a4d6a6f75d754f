/*
 * Lets a data-bound custom view present itself in a platform Dialog styled with
 * R.style.PauseDialog. showMe builds and shows a new Dialog holding this view, and dismiss closes
 * the one most recently shown.
 */
package com.valdetia.biker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class BaseDialog<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseCustomView<B, VM> {

    protected Dialog dialog;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void dismiss() {
        // Does nothing until showMe has run, because the dialog field starts as null.
        if (dialog != null) dialog.dismiss();
    }

    public Dialog showMe() {
        // Each call replaces the stored reference, so dismiss reaches only the latest dialog.
        dialog = new Dialog(getContext(), R.style.PauseDialog);
        dialog.setContentView(this);
        dialog.show();
        return dialog;
    }
}
