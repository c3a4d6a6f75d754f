/*
 * Declares the typed views and bindable variables of the credit bottom sheet layout, together with
 * the static entry points that produce a concrete binding for it. Subclasses implement the
 * setters. The getters just return the protected fields, and the subclass writes those fields
 * before it requests a rebind. Each inflate and bind overload ends in inflateInternal or bind with
 * the bottom_sheet_credit layout and casts the result to this type. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import wf.Credit;

public abstract class BottomSheetCreditBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView creditCurrencyLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView creditTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton financialAddCreditImageButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupPermission;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * May be null; the subclass then treats the credit value as 0.
     */
    @Bindable
    protected Credit mCredit;
    /**
     * This is a primitive, so it starts as false until setIsLoading is called.
     */
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected com.dorridex.bikerapp.presentation.dashboard.credit.CreditBottomSheet mView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * are stored in the order they are passed.
     */
    protected BottomSheetCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView creditCurrencyLabel
        , com.google.android.material.textview.MaterialTextView creditTextView
        , com.google.android.material.button.MaterialButton financialAddCreditImageButton
        , androidx.constraintlayout.widget.ConstraintLayout groupPermission
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCurrencyLabel = creditCurrencyLabel;
        this.creditTextView = creditTextView;
        this.financialAddCreditImageButton = financialAddCreditImageButton;
        this.groupPermission = groupPermission;
        this.title = title;
    }

    public abstract void setCredit(@Nullable Credit Credit);

    @Nullable
    public Credit getCredit() {
        return mCredit;
    }

    public abstract void setIsLoading(boolean Boolean);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setView(@Nullable com.dorridex.bikerapp.presentation.dashboard.credit.CreditBottomSheet Class);

    @Nullable
    public com.dorridex.bikerapp.presentation.dashboard.credit.CreditBottomSheet getView() {
        return mView;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null if
     * attachToRoot is false.
     */
    @NonNull
    public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetCreditBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.bottom_sheet_credit, null, false, component);
    }
    @Deprecated
    @NonNull
    public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetCreditBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.bottom_sheet_credit, root, attachToRoot, component);
    }
    /**
     * Wraps a view hierarchy that was already inflated from bottom_sheet_credit, using the default
     * component.
     */
    public static BottomSheetCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetCreditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomSheetCreditBinding)bind(bindingComponent, view, com.valdetia.bikerapp.R.layout.bottom_sheet_credit);
    }
}
