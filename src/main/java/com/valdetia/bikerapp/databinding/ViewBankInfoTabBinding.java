/*
 * Declares the tab title view and two nullable string variables, badge and title, for the bank
 * info tab layout. It also provides static factories that inflate or bind
 * R.layout.view_bank_info_tab. The getters return the stored strings, and the abstract setters
 * leave it to the subclass to decide how a new value reaches the view. Every factory overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component when
 * none is given.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public abstract class ViewBankInfoTabBinding extends ViewDataBinding {

    /**
     * The only view reference; in the concrete binding it is the layout root itself, at slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabTitleText;

    protected ViewBankInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tabTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitleText = tabTitleText;
    }

    //variables
    @Nullable
    @Bindable
    protected java.lang.String mBadge;
    /**
     * Written by setTitle; the concrete binding copies it into tabTitleText.
     */
    @Nullable
    @Bindable
    protected java.lang.String mTitle;

    //setters
    public abstract void setBadge(@Nullable java.lang.String Badge);
    /**
     * Returns the last badge given to setBadge, or null before any call.
     */
    @Nullable
    public java.lang.String getBadge() {
        return mBadge;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    /**
     * Returns the last title given to setTitle, or null before any call.
     */
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    //binding
    @NonNull
    public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must place the root view itself.
        return (ViewBankInfoTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_info_tab, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The root joins parent only when attachToParent is true; otherwise parent only supplies
        // the layout params.
        return (ViewBankInfoTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_info_tab, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewBankInfoTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ViewBankInfoTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only valid on a view inflated from view_bank_info_tab; the result is cast to this type.
        return (ViewBankInfoTabBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_bank_info_tab);
    }
}
