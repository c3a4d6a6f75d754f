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
 * Navigation app row; the layout binds only its variables.
 */
public abstract class ViewMapBinding extends ViewDataBinding {

    @Bindable
    protected com.valdetia.biker.model.NavigationAppInfo mAppInfo;

    @Bindable
    protected com.valdetia.biker.view.customWidget.MapView.ViewModel mVm;

    protected ViewMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAppInfo(@Nullable com.valdetia.biker.model.NavigationAppInfo appInfo);

    @Nullable
    public com.valdetia.biker.model.NavigationAppInfo getAppInfo() {
        return mAppInfo;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.customWidget.MapView.ViewModel vm);

    @Nullable
    public com.valdetia.biker.view.customWidget.MapView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from view_map.
     */
    public static ViewMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_map, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_map, null, false, component));
    }
    @Deprecated
    public static ViewMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMapBinding)bind(component, view, R.layout.view_map);
    }
}
