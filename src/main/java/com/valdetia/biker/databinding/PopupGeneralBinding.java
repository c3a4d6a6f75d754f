package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

/**
 * General popup: image, title, message and one button, all set through variables.
 */
public abstract class PopupGeneralBinding extends ViewDataBinding {

    @Bindable
    protected int mBtnTitle;

    @Bindable
    protected android.view.View.OnClickListener mDismissClick;

    @Bindable
    protected boolean mDissmissAble;

    @Bindable
    protected int mDrawable;

    @Bindable
    protected int mMessage;

    @Bindable
    protected int mTitle;

    protected PopupGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBtnTitle(int btnTitle);

    public int getBtnTitle() {
        return mBtnTitle;
    }

    public abstract void setDismissClick(@Nullable android.view.View.OnClickListener dismissClick);

    @Nullable
    public android.view.View.OnClickListener getDismissClick() {
        return mDismissClick;
    }

    public abstract void setDissmissAble(boolean dissmissAble);

    public boolean getDissmissAble() {
        return mDissmissAble;
    }

    public abstract void setDrawable(int drawable);

    public int getDrawable() {
        return mDrawable;
    }

    public abstract void setMessage(int message);

    public int getMessage() {
        return mMessage;
    }

    public abstract void setTitle(int title);

    public int getTitle() {
        return mTitle;
    }

    @NonNull
    public static PopupGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from popup_general.
     */
    public static PopupGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((PopupGeneralBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_general, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static PopupGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PopupGeneralBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_general, null, false, component));
    }
    @Deprecated
    public static PopupGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupGeneralBinding)bind(component, view, R.layout.popup_general);
    }
}
