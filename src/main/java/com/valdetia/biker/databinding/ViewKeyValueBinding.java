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
 * Key and value texts side by side.
 */
public abstract class ViewKeyValueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvKey;

    @NonNull
    public final android.widget.TextView tvValue;

    @Bindable
    protected com.valdetia.biker.view.KeyValueView.ViewModel mVm;

    protected ViewKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvKey,
        android.widget.TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.KeyValueView.ViewModel vm);

    @Nullable
    public com.valdetia.biker.view.KeyValueView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from view_key_value.
     */
    public static ViewKeyValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewKeyValueBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_key_value, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewKeyValueBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_key_value, null, false, component));
    }
    @Deprecated
    public static ViewKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewKeyValueBinding)bind(component, view, R.layout.view_key_value);
    }
}
