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
 * Offer list screen: the list and the unseen-offers badge.
 */
public abstract class FragmentOfferListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOfferList;

    @NonNull
    public final android.widget.TextView unseenBadgeTextView;

    @Bindable
    protected boolean mScrollToBottomVisible;

    @Bindable
    protected java.lang.Integer mUnseenCount;

    @Bindable
    protected com.valdetia.biker.fragment.OfferListFragment mView;

    @Bindable
    protected com.valdetia.biker.viewmodel.fragment.OfferListFragmentVM mVm;

    protected FragmentOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvOfferList,
        android.widget.TextView unseenBadgeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOfferList = rvOfferList;
        this.unseenBadgeTextView = unseenBadgeTextView;
    }

    public abstract void setScrollToBottomVisible(boolean scrollToBottomVisible);

    public boolean getScrollToBottomVisible() {
        return mScrollToBottomVisible;
    }

    public abstract void setUnseenCount(@Nullable java.lang.Integer unseenCount);

    @Nullable
    public java.lang.Integer getUnseenCount() {
        return mUnseenCount;
    }

    public abstract void setView(@Nullable com.valdetia.biker.fragment.OfferListFragment view);

    @Nullable
    public com.valdetia.biker.fragment.OfferListFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.OfferListFragmentVM vm);

    @Nullable
    public com.valdetia.biker.viewmodel.fragment.OfferListFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_offer_list.
     */
    public static FragmentOfferListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentOfferListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer_list, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentOfferListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer_list, null, false, component));
    }
    @Deprecated
    public static FragmentOfferListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOfferListBinding)bind(component, view, R.layout.fragment_offer_list);
    }
}
