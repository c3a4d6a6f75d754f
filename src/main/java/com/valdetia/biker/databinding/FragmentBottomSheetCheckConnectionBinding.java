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
 * Connection check sheet: one row per check, in a scroll view.
 */
public abstract class FragmentBottomSheetCheckConnectionBinding extends ViewDataBinding {

    @NonNull
    public final com.valdetia.biker.view.CheckConnectItemView checkBikerOnlineItem;

    @NonNull
    public final com.valdetia.biker.view.CheckConnectItemView checkLocationEnabilityItem;

    @NonNull
    public final com.valdetia.biker.view.CheckConnectItemView checkLocationPermissionItem;

    @NonNull
    public final com.valdetia.biker.view.CheckConnectItemView checkNetworkItem;

    @NonNull
    public final com.valdetia.biker.view.CheckConnectItemView checkTestRideItem;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @Bindable
    protected com.valdetia.biker.fragment.CheckConnectionSheetFragment mView;

    @Bindable
    protected com.valdetia.biker.viewmodel.fragment.CheckConnectionSheetFragmentVM mVm;

    protected FragmentBottomSheetCheckConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.valdetia.biker.view.CheckConnectItemView checkBikerOnlineItem,
        com.valdetia.biker.view.CheckConnectItemView checkLocationEnabilityItem,
        com.valdetia.biker.view.CheckConnectItemView checkLocationPermissionItem,
        com.valdetia.biker.view.CheckConnectItemView checkNetworkItem,
        com.valdetia.biker.view.CheckConnectItemView checkTestRideItem,
        androidx.core.widget.NestedScrollView nestedScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBikerOnlineItem = checkBikerOnlineItem;
        this.checkLocationEnabilityItem = checkLocationEnabilityItem;
        this.checkLocationPermissionItem = checkLocationPermissionItem;
        this.checkNetworkItem = checkNetworkItem;
        this.checkTestRideItem = checkTestRideItem;
        this.nestedScroll = nestedScroll;
    }

    public abstract void setView(@Nullable com.valdetia.biker.fragment.CheckConnectionSheetFragment view);

    @Nullable
    public com.valdetia.biker.fragment.CheckConnectionSheetFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.CheckConnectionSheetFragmentVM vm);

    @Nullable
    public com.valdetia.biker.viewmodel.fragment.CheckConnectionSheetFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBottomSheetCheckConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBottomSheetCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_bottom_sheet_check_connection.
     */
    public static FragmentBottomSheetCheckConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBottomSheetCheckConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentBottomSheetCheckConnectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_check_connection, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentBottomSheetCheckConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentBottomSheetCheckConnectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_check_connection, null, false, component));
    }
    @Deprecated
    public static FragmentBottomSheetCheckConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBottomSheetCheckConnectionBinding)bind(component, view, R.layout.fragment_bottom_sheet_check_connection);
    }
}
