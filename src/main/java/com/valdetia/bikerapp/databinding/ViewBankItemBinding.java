/*
 * Declares the nullable BankModel variable for the bank item layout and the static factories that
 * inflate or bind R.layout.view_bank_item. No view fields are declared, so the subclass's setBank
 * is the only path by which a bank value reaches the layout. getBank returns whatever was last
 * stored in mBank.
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

public abstract class ViewBankItemBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because this binding exposes no child views.
     */
    protected ViewBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //variables
    @Nullable
    @Bindable
    protected com.valdetia.bikerapp.data.model.BankModel mBank;

    //setters
    public abstract void setBank(@Nullable com.valdetia.bikerapp.data.model.BankModel Bank);
    /**
     * Returns the stored bank, or null until setBank runs.
     */
    @Nullable
    public com.valdetia.bikerapp.data.model.BankModel getBank() {
        return mBank;
    }

    //binding
    @NonNull
    public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and never attached, so a parent's layout params are not
        // applied.
        return (ViewBankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The root joins parent only when attachToParent is true.
        return (ViewBankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewBankItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ViewBankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from view_bank_item; the result is cast to this type.
        return (ViewBankItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_bank_item);
    }
}
