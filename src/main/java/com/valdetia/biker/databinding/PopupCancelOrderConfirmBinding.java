/*
 * Declares the binding for the cancel-order confirmation popup layout. It holds a public ImageView
 * found by id and three bindable properties: a loading flag, a message and a view model, each with
 * a getter and an abstract setter. Its static factories inflate or bind
 * R.layout.popup_cancel_order_confirm. The plain factories supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal
 * or bind.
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
import com.valdetia.biker.popup.OrderCancelConfirmPopup;

public abstract class PopupCancelOrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    /**
     * false until setLoading is called.
     */
    @Bindable
    protected boolean mLoading;

    @Bindable
    protected String mMessage;

    @Bindable
    protected OrderCancelConfirmPopup.ViewModel mVm;

    /**
     * The implementation passes ivIcon from slot 5 of its bindings array.
     */
    protected PopupCancelOrderConfirmBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setVm(@Nullable OrderCancelConfirmPopup.ViewModel vm);

    @Nullable
    public OrderCancelConfirmPopup.ViewModel getVm() {
        return mVm;
    }

    /**
     * root and attachToRoot follow LayoutInflater's rules.
     */
    @NonNull
    public static PopupCancelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCancelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static PopupCancelOrderConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupCancelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PopupCancelOrderConfirmBinding>inflateInternal(inflater, R.layout.popup_cancel_order_confirm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupCancelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopupCancelOrderConfirmBinding>inflateInternal(inflater, R.layout.popup_cancel_order_confirm, null, false, component);
    }

    @Deprecated
    public static PopupCancelOrderConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is built.
        return (PopupCancelOrderConfirmBinding)bind(component, view, R.layout.popup_cancel_order_confirm);
    }
}
