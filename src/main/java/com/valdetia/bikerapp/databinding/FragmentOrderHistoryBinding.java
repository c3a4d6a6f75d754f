/*
 * Holds the views of the fragment_order_history layout and four bindable values. The views are a
 * list, an app bar, a toolbar and an empty-state view; the values are an empty flag, a loading
 * flag, an int title and the fragment. A concrete subclass passes the views to the protected
 * constructor and implements the setters, while the getters return the stored fields. bind and
 * inflate obtain an instance through ViewDataBinding with this layout id, and the short overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.orderHistory.OrderHistoryFragment;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppBarLayout rideHistoryAppBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as a plain View, so the constructor accepts any view type for the empty state.
     */
    @NonNull
    public final View viewEmpty;

    @Bindable
    protected boolean mIsEmpty;

    @Bindable
    protected boolean mLoading;

    /**
     * The title is held as an int, not text; like the other bindable fields it reads 0, false or
     * null until its setter runs.
     */
    @Bindable
    protected int mTitle;

    @Bindable
    protected OrderHistoryFragment mView;

    protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, AppBarLayout rideHistoryAppBar, Toolbar toolbar, View viewEmpty) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.rideHistoryAppBar = rideHistoryAppBar;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
    }

    @Deprecated
    public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable
        Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type; component
        // may be null.
        return (FragmentOrderHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_history);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the deprecated overload that takes one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * getIsEmpty only returns mIsEmpty, so it reflects whatever the subclass setter stores.
     */
    public abstract void setIsEmpty(boolean IsEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setLoading(boolean Loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setTitle(int Title);

    public int getTitle() {
        return mTitle;
    }

    public abstract void setView(@Nullable OrderHistoryFragment View);

    @Nullable
    public OrderHistoryFragment getView() {
        return mView;
    }
}
