/*
 * Declares the binding for the view_floating_in_ride_order_collapse layout: four views held as
 * final fields and two bindable variables, an order and a collapse view, with getters here and
 * setters left to the implementation. The static inflate and bind overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * the layout resource and cast the result to this type.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFloatingInRideOrderCollapseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView inRideOrderIcon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView inRideOrderText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChevron;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout multiOfferBadge;

    /**
     * Read by the implementation when binding; it stays null until setOrder runs, so getOrder
     * returns null before then.
     */
    @Bindable
    protected com.valdetia.bikerapp.data.model.response.OrderDetail mOrder;

    @Bindable
    protected com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView mView;

    /**
     * Views arrive by position, and the two AppCompatImageView parameters share a type, so
     * swapping them in a subclass call would still compile and bind the wrong view.
     */
    protected ViewFloatingInRideOrderCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView inRideOrderIcon
        , com.google.android.material.textview.MaterialTextView inRideOrderText
        , androidx.appcompat.widget.AppCompatImageView ivChevron
        , androidx.constraintlayout.widget.ConstraintLayout multiOfferBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inRideOrderIcon = inRideOrderIcon;
        this.inRideOrderText = inRideOrderText;
        this.ivChevron = ivChevron;
        this.multiOfferBadge = multiOfferBadge;
    }

    //initializing
    @NonNull
    public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, the same value the other component-free
        // overloads use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //initializing
    @NonNull
    public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //binding
    public static ViewFloatingInRideOrderCollapseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //initializing
    @Deprecated
    @NonNull
    public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding; the cast holds because the layout
        // resource named here is the one mapped to this binding type.
        return (ViewFloatingInRideOrderCollapseBinding)inflateInternal(inflater, com.valdetia.bikerapp.R.layout.view_floating_in_ride_order_collapse, root, attachToRoot, bindingComponent);
    }
    //initializing
    @Deprecated
    @NonNull
    public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated view comes back detached and
        // gets no parent layout params.
        return (ViewFloatingInRideOrderCollapseBinding)inflateInternal(inflater, com.valdetia.bikerapp.R.layout.view_floating_in_ride_order_collapse, null, false, bindingComponent);
    }
    //binding
    @Deprecated
    public static ViewFloatingInRideOrderCollapseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Works on an already inflated view of this layout rather than inflating a new one.
        return (ViewFloatingInRideOrderCollapseBinding)bind(bindingComponent, view, com.valdetia.bikerapp.R.layout.view_floating_in_ride_order_collapse);
    }
    @Nullable
    public com.valdetia.bikerapp.data.model.response.OrderDetail getOrder() {
        return mOrder;
    }
    /**
     * The implementation stores the order, sets its dirty bit and requests a rebind, unlike
     * setView, which only stores.
     */
    public abstract void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order);

    @Nullable
    public com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView getView() {
        return mView;
    }
    public abstract void setView(@Nullable com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView View);

}
