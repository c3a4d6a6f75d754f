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
 * Ticket list screen: the list, and whether it is empty (set when a first page brings no ticket).
 */
public abstract class FragmentTicketsListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTickets;

    @Bindable
    protected boolean mIsEmpty;

    protected FragmentTicketsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvTickets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTickets = rvTickets;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static FragmentTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_tickets_list.
     */
    public static FragmentTicketsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentTicketsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tickets_list, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentTicketsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentTicketsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tickets_list, null, false, component));
    }
    @Deprecated
    public static FragmentTicketsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketsListBinding)bind(component, view, R.layout.fragment_tickets_list);
    }
}
