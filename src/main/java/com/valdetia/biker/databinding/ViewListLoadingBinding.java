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
 * Loading row at the end of a list.
 */
public abstract class ViewListLoadingBinding extends ViewDataBinding {

    @Bindable
    protected com.valdetia.biker.view.ListLoadingView.ViewModel mVm;

    protected ViewListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.ListLoadingView.ViewModel vm);

    @Nullable
    public com.valdetia.biker.view.ListLoadingView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from view_list_loading.
     */
    public static ViewListLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewListLoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_list_loading, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewListLoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_list_loading, null, false, component));
    }
    @Deprecated
    public static ViewListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewListLoadingBinding)bind(component, view, R.layout.view_list_loading);
    }
}
