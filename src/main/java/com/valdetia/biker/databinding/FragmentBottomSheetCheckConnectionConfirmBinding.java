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
 * Connection check confirmation sheet; the layout binds only its variables.
 */
public abstract class FragmentBottomSheetCheckConnectionConfirmBinding extends ViewDataBinding {

    @Bindable
    protected com.valdetia.biker.fragment.CheckConnectionConfirmSheetFragment mView;

    @Bindable
    protected com.valdetia.biker.fragment.CheckConnectionConfirmSheetFragment.ViewModel mVm;

    protected FragmentBottomSheetCheckConnectionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable com.valdetia.biker.fragment.CheckConnectionConfirmSheetFragment view);

    @Nullable
    public com.valdetia.biker.fragment.CheckConnectionConfirmSheetFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.fragment.CheckConnectionConfirmSheetFragment.ViewModel vm);

    @Nullable
    public com.valdetia.biker.fragment.CheckConnectionConfirmSheetFragment.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBottomSheetCheckConnectionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBottomSheetCheckConnectionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_bottom_sheet_check_connection_confirm.
     */
    public static FragmentBottomSheetCheckConnectionConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBottomSheetCheckConnectionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentBottomSheetCheckConnectionConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_check_connection_confirm, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentBottomSheetCheckConnectionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentBottomSheetCheckConnectionConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_check_connection_confirm, null, false, component));
    }
    @Deprecated
    public static FragmentBottomSheetCheckConnectionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBottomSheetCheckConnectionConfirmBinding)bind(component, view, R.layout.fragment_bottom_sheet_check_connection_confirm);
    }
}
