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
 * Timeline row.
 */
public abstract class ViewLineBinding extends ViewDataBinding {

    @NonNull
    public final pl.hypeapp.materialtimelineview.MaterialTimelineView materialTimelineView;

    @Bindable
    protected com.valdetia.biker.view.adapterCell.LineView.ViewModel mVm;

    protected ViewLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        pl.hypeapp.materialtimelineview.MaterialTimelineView materialTimelineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialTimelineView = materialTimelineView;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.adapterCell.LineView.ViewModel vm);

    @Nullable
    public com.valdetia.biker.view.adapterCell.LineView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from view_line.
     */
    public static ViewLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_line, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_line, null, false, component));
    }
    @Deprecated
    public static ViewLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLineBinding)bind(component, view, R.layout.view_line);
    }
}
