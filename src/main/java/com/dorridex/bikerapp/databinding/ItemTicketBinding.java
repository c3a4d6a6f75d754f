/*
 * Declares the abstract binding for a ticket list item: it exposes a review button, an
 * ImageShimmerView and the date, state and title text views, and holds a bindable Ticket. Each
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ticket, filling in the binding component from DataBindingUtil.getDefaultComponent
 * when none is given. Subclasses implement setTicket and apply the ticket to the views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.common.view.ImageShimmerView;
import com.dorridex.bikerapp.data.model.response.Ticket;
import com.valdetia.bikerapp.R;

public abstract class ItemTicketBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnReview;
    @NonNull
    public final ImageShimmerView shimmerView;
    @NonNull
    public final AppCompatTextView textDate;
    @NonNull
    public final AppCompatTextView textState;
    @NonNull
    public final AppCompatTextView textTitle;
    /**
     * The ticket bound to this item; getTicket returns it as last set, or null.
     */
    @Bindable
    protected Ticket mTicket;

    /**
     * Subclasses pass the views in this exact order after mapping the inflated tree;
     * _localFieldCount is the number of observable fields tracked.
     */
    protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnReview, ImageShimmerView shimmerView, AppCompatTextView textDate,
        AppCompatTextView textState, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReview = btnReview;
        this.shimmerView = shimmerView;
        this.textDate = textDate;
        this.textState = textState;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent ViewGroup, so the root's layout_ attributes are not applied
        // against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object and pass it straight to
        // inflateInternal.
        return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
    }

    public static ItemTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view that must come from R.layout.item_ticket.
        return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
    }

    @Nullable
    public Ticket getTicket() {
        return mTicket;
    }

    /**
     * Implementations decide how the ticket's fields reach the text views, the button and the
     * shimmer view.
     */
    public abstract void setTicket(@Nullable Ticket ticket);
}
