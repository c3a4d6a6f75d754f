/*
 * Declares the typed holder for a ticket list row. It exposes public final fields for the review
 * button and the date, state and title texts, plus the ticket and view-model variables that a
 * concrete subclass binds into them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the view_ticket_item layout. When no component is
 * passed, DataBindingUtil's default component is used.
 */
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

public abstract class ViewTicketItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnReview;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textState;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    /**
     * Current ticket, returned by getTicket. setTicket stores it, and in the implementation that
     * setter also schedules the rebind.
     */
    @Bindable
    protected com.valdetia.biker.model.response.Ticket mTicket;

    @Bindable
    protected com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel mVm;

    /**
     * Called by the concrete binding with the views it mapped from the inflated layout.
     * _localFieldCount is how many observable fields that subclass watches.
     */
    protected ViewTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnReview,
        androidx.appcompat.widget.AppCompatTextView textDate,
        androidx.appcompat.widget.AppCompatTextView textState,
        androidx.appcompat.widget.AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.textDate = textDate;
        this.textState = textState;
        this.textTitle = textTitle;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setTicket(@Nullable com.valdetia.biker.model.response.Ticket Ticket);

    @Nullable
    public com.valdetia.biker.model.response.Ticket getTicket() {
        return mTicket;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel Vm);

    @Nullable
    public com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the root's layout params resolve against
        // that parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTicketItemBinding>inflateInternal(inflater, R.layout.view_ticket_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewTicketItemBinding>inflateInternal(inflater, R.layout.view_ticket_item, null, false, component);
    }

    public static ViewTicketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_ticket_item.
        return (ViewTicketItemBinding)bind(component, view, R.layout.view_ticket_item);
    }
}
