/*
 * Declares the views and bindable variables for the fragment_order_history layout: a RecyclerView,
 * an app bar with a toolbar, and an empty-state view. The variables are an empty flag, a loading
 * flag, an int title and the OrderHistoryFragment. The setters are abstract so the concrete
 * binding decides how a change updates the views, and the getters return the stored fields. The
 * static inflate and bind methods return the concrete binding for this layout, typed as this
 * class.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorridex.bikerapp.presentation.orderHistory.OrderHistoryFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {

    /**
     * Both flags stay false until set. Nothing here ties them together, so both can be true at
     * once.
     */
    @Bindable
    protected boolean mIsEmpty;

    @Bindable
    protected boolean mLoading;

    /**
     * Held as an int, and 0 until setTitle stores a value.
     */
    @Bindable
    protected int mTitle;

    @Bindable
    protected OrderHistoryFragment mView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppBarLayout rideHistoryAppBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewEmpty;

    /**
     * The four view references are stored once and never reassigned. _localFieldCount goes to the
     * base class unchanged.
     */
    protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, AppBarLayout rideHistoryAppBar, Toolbar toolbar, View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.rideHistoryAppBar = rideHistoryAppBar;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Abstract, so the concrete binding decides which views react to the empty flag.
     */
    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setTitle(int title);

    public int getTitle() {
        return mTitle;
    }

    public abstract void setView(@Nullable OrderHistoryFragment view);

    /**
     * Returns the fragment variable, not the layout's root view; getRoot() gives the root.
     */
    @Nullable
    public OrderHistoryFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentOrderHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The null parent and false mean the returned root is not attached to any ViewGroup.
        return (FragmentOrderHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_history, null, false, bindingComponent);
    }

    public static FragmentOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderHistoryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_order_history; the layout id selects the
        // binding class.
        return (FragmentOrderHistoryBinding)bind(bindingComponent, view, R.layout.fragment_order_history);
    }
}
