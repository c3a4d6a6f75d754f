/*
 * Declares the binding for the order-cancel popup layout. It holds a public ImageView found by id,
 * plus two bindable properties with getters and abstract setters. Its static factories inflate or
 * bind R.layout.popup_cancel_order. The non-deprecated factories only add DataBindingUtil's
 * default component and delegate to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.popup.OrderCancelPopup;

public abstract class PopupCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @Bindable
    protected ServerNotification mNotification;

    @Bindable
    protected OrderCancelPopup.ViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
     */
    protected PopupCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setNotification(@Nullable ServerNotification notification);

    @Nullable
    public ServerNotification getNotification() {
        return mNotification;
    }

    public abstract void setVm(@Nullable OrderCancelPopup.ViewModel vm);

    @Nullable
    public OrderCancelPopup.ViewModel getVm() {
        return mVm;
    }

    /**
     * root and attachToRoot follow LayoutInflater's rules, and the binding returned wraps the
     * inflated layout.
     */
    @NonNull
    public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static PopupCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PopupCancelOrderBinding>inflateInternal(inflater, R.layout.popup_cancel_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupCancelOrderBinding>inflateInternal(inflater, R.layout.popup_cancel_order, null, false, component);
    }

    @Deprecated
    public static PopupCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is created.
        return (PopupCancelOrderBinding)bind(component, view, R.layout.popup_cancel_order);
    }
}
