/*
 * Typed handle for the divider item layout. It holds the single divider view and static factories
 * that inflate or bind R.layout.view_divider_item. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public abstract class ViewDividerItemBinding extends ViewDataBinding {

    /**
     * The divider view, found by id in binding slot 1.
     */
    @NonNull
    public final android.view.View rideDetailsDivider1;

    /**
     * Receives the divider already located by the subclass.
     */
    protected ViewDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View rideDetailsDivider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideDetailsDivider1 = rideDetailsDivider1;
    }

    /**
     * When attachToParent is true the root is added to parent; otherwise parent only supplies
     * layout params.
     */
    @NonNull
    public static ViewDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view from this layout rather than inflating a new one.
     */
    public static ViewDividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to this binding class.
        return ((ViewDividerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_divider_item, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewDividerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_divider_item, null, false, component));
    }
    @Deprecated
    public static ViewDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDividerItemBinding)bind(component, view, R.layout.view_divider_item);
    }
}
