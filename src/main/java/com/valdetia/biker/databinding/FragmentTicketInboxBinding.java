package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

/**
 * Ticket inbox screen: a toolbar and the active/resolved tabs.
 */
public abstract class FragmentTicketInboxBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar ticketsToolbar;

    protected FragmentTicketInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.appcompat.widget.Toolbar ticketsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.ticketsToolbar = ticketsToolbar;
    }

    @NonNull
    public static FragmentTicketInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_ticket_inbox.
     */
    public static FragmentTicketInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTicketInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentTicketInboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_inbox, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentTicketInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentTicketInboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_inbox, null, false, component));
    }
    @Deprecated
    public static FragmentTicketInboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketInboxBinding)bind(component, view, R.layout.fragment_ticket_inbox);
    }
}
