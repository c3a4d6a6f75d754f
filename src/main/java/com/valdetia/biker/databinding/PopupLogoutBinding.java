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
 * Logout popup: its icon, with a loading flag.
 */
public abstract class PopupLogoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected com.valdetia.biker.popup.LogoutPopup.ViewModel mVm;

    protected PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.popup.LogoutPopup.ViewModel vm);

    @Nullable
    public com.valdetia.biker.popup.LogoutPopup.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from popup_logout.
     */
    public static PopupLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((PopupLogoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_logout, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PopupLogoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popup_logout, null, false, component));
    }
    @Deprecated
    public static PopupLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupLogoutBinding)bind(component, view, R.layout.popup_logout);
    }
}
