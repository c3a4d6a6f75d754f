/*
 * Declares the typed view fields and bindable state for the reserve list layout, leaving the state
 * setters abstract for a subclass to implement. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_reserve_list. The
 * getters return the last stored field values.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.reserveoffer.ReserveListFragment;
import com.valdetia.bikerapp.presentation.reserveoffer.ReserveListViewModel;

/**
 * Holds a fixed reference for each view the layout names and exposes four boolean flags, the
 * fragment and the view model as bindable properties.
 */
public abstract class FragmentReserveListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView reservableList;
    @NonNull
    public final RecyclerView reservedList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout tabLayoutContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewEmpty;

    @Bindable
    protected boolean mIsEmpty;
    @Bindable
    protected boolean mIsError;
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected boolean mIsReservable;
    @Bindable
    protected ReserveListFragment mView;
    @Bindable
    protected ReserveListViewModel mVm;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount tells the
     * ViewDataBinding base how many observable fields to track.
     */
    protected FragmentReserveListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView reservableList, RecyclerView reservedList, TabLayout tabLayout, LinearLayout tabLayoutContainer, Toolbar toolbar, View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.reservableList = reservableList;
        this.reservedList = reservedList;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setIsError(boolean isError);

    public boolean getIsError() {
        return mIsError;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsReservable(boolean isReservable);

    public boolean getIsReservable() {
        return mIsReservable;
    }

    public abstract void setView(@Nullable ReserveListFragment view);

    @Nullable
    public ReserveListFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable ReserveListViewModel vm);

    @Nullable
    public ReserveListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot true the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReserveListBinding bind(@NonNull View view) {
        // The view passed in must be the root of a fragment_reserve_list layout, since binding
        // checks it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a specific component, rather than the default, is the reason for these
        // deprecated overloads; the non-deprecated ones delegate here.
        return ViewDataBinding.<FragmentReserveListBinding>inflateInternal(inflater, R.layout.fragment_reserve_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReserveListBinding>inflateInternal(inflater, R.layout.fragment_reserve_list, null, false, component);
    }

    @Deprecated
    public static FragmentReserveListBinding bind(@NonNull View view, @Nullable Object component) {
        // Argument order differs from inflateInternal: the component comes first, then the view
        // and the layout id.
        return ViewDataBinding.<FragmentReserveListBinding>bind(component, view, R.layout.fragment_reserve_list);
    }
}
