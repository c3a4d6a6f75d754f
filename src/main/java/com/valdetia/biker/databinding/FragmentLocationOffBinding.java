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
 * Location-off screen with its submit button.
 */
public abstract class FragmentLocationOffBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @Bindable
    protected com.valdetia.biker.fragment.LocationOffStateFragment mView;

    @Bindable
    protected com.valdetia.biker.fragment.LocationOffStateFragment.ViewModel mVm;

    protected FragmentLocationOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }

    public abstract void setView(@Nullable com.valdetia.biker.fragment.LocationOffStateFragment view);

    @Nullable
    public com.valdetia.biker.fragment.LocationOffStateFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.fragment.LocationOffStateFragment.ViewModel vm);

    @Nullable
    public com.valdetia.biker.fragment.LocationOffStateFragment.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLocationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_location_off.
     */
    public static FragmentLocationOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLocationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentLocationOffBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_off, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentLocationOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentLocationOffBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_off, null, false, component));
    }
    @Deprecated
    public static FragmentLocationOffBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLocationOffBinding)bind(component, view, R.layout.fragment_location_off);
    }
}
