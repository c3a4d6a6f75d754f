/*
 * Declares the typed view references and the single bindable OrderDetail for the view_order_item
 * layout, plus factory methods that inflate that layout or bind an existing view and return the
 * result as this type. A concrete subclass fills in the view fields through the constructor and
 * supplies setItem. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.view_order_item. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

/**
 * Views are exposed as final, non-null fields so callers reach them directly without looking them
 * up by id.
 */
public abstract class ViewOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final HoldButton actionButton;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final MaterialCardView callButton;

    @NonNull
    public final AppCompatImageView chevronNavigation;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final MaterialTextView deliveryFarePaymentTypeTextView;

    @NonNull
    public final MaterialTextView qout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final MaterialTextView terminalAddressTextView;

    @NonNull
    public final MaterialCardView terminalItemsButton;

    @NonNull
    public final AppCompatImageView terminalStatusImageView;

    @NonNull
    public final MaterialTextView terminalStatusTextView;

    @NonNull
    public final AppCompatImageView terminalTimelineImageView;

    @NonNull
    public final MaterialTextView terminalType;

    /**
     * The item is protected so the subclass's setItem can store it; getItem returns whatever was
     * last set, which may be null.
     */
    @Bindable
    protected OrderDetail mItem;

    /**
     * Receives the fourteen view references in a fixed order; a subclass must pass them in exactly
     * this order or fields will point at the wrong views.
     */
    protected ViewOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HoldButton actionButton, LinearLayout actionLayout, MaterialCardView callButton,
        AppCompatImageView chevronNavigation, ConstraintLayout clContainer,
        MaterialTextView deliveryFarePaymentTypeTextView, MaterialTextView qout,
        LinearLayout statusLayout, MaterialTextView terminalAddressTextView,
        MaterialCardView terminalItemsButton, AppCompatImageView terminalStatusImageView,
        MaterialTextView terminalStatusTextView, AppCompatImageView terminalTimelineImageView,
        MaterialTextView terminalType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.callButton = callButton;
        this.chevronNavigation = chevronNavigation;
        this.clContainer = clContainer;
        this.deliveryFarePaymentTypeTextView = deliveryFarePaymentTypeTextView;
        this.qout = qout;
        this.statusLayout = statusLayout;
        this.terminalAddressTextView = terminalAddressTextView;
        this.terminalItemsButton = terminalItemsButton;
        this.terminalStatusImageView = terminalStatusImageView;
        this.terminalStatusTextView = terminalStatusTextView;
        this.terminalTimelineImageView = terminalTimelineImageView;
        this.terminalType = terminalType;
    }

    /**
     * A subclass stores the item and schedules a rebind of the views that depend on it.
     */
    public abstract void setItem(@Nullable OrderDetail item);

    @Nullable
    public OrderDetail getItem() {
        return mItem;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout parameters
     * for the inflated view.
     */
    @NonNull
    public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderItemBinding>inflateInternal(inflater, R.layout.view_order_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewOrderItemBinding>inflateInternal(inflater, R.layout.view_order_item, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from view_order_item, using the default
     * component.
     */
    public static ViewOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_order_item, so that the library's bind returns
        // a binding of this type.
        return (ViewOrderItemBinding)bind(component, view, R.layout.view_order_item);
    }
}
