/*
 * Declares the OTP entry screen's views as final fields and its three bindable values, leaving the
 * setters to a subclass. Static factories inflate R.layout.fragment_auth_otp or bind a view
 * already inflated from it. The protected constructor receives views that have already been
 * located and stores each one. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.dorridex.bikerapp.presentation.auth.AuthOtpFragment;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentAuthOtpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final SnappButton btnRequestOtp;
    @NonNull
    public final SnappButton btnSendOtp;
    @NonNull
    public final TextInputEditText inputOtp;
    @NonNull
    public final SnappTextInputLayout inputlayoutOtp;
    @NonNull
    public final AppCompatTextView textOtpExpiration;
    @NonNull
    public final AppCompatTextView textOtpHint;
    @Bindable
    protected boolean mHasValidOtp;
    @Bindable
    protected boolean mIsOtpExpired;
    @Bindable
    protected AuthOtpFragment mView;

    protected FragmentAuthOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnBack
        , SnappButton btnRequestOtp
        , SnappButton btnSendOtp
        , TextInputEditText inputOtp
        , SnappTextInputLayout inputlayoutOtp
        , AppCompatTextView textOtpExpiration
        , AppCompatTextView textOtpHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRequestOtp = btnRequestOtp;
        this.btnSendOtp = btnSendOtp;
        this.inputOtp = inputOtp;
        this.inputlayoutOtp = inputlayoutOtp;
        this.textOtpExpiration = textOtpExpiration;
        this.textOtpHint = textOtpHint;
    }
    /**
     * A subclass implements these setters; the getters below only return the stored fields.
     */
    public abstract void setHasValidOtp(boolean HasValidOtp);
    public abstract void setIsOtpExpired(boolean IsOtpExpired);
    public abstract void setView(@Nullable AuthOtpFragment View);
    public boolean getHasValidOtp() {
        return mHasValidOtp;
    }
    public boolean getIsOtpExpired() {
        return mIsOtpExpired;
    }
    @Nullable
    public AuthOtpFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root's layout parameters are not
        // resolved against any container.
        return (FragmentAuthOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_otp, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that the layout's binding is a FragmentAuthOtpBinding subtype;
        // otherwise it throws ClassCastException.
        return (FragmentAuthOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_otp, root, attachToRoot, component);
    }
    public static FragmentAuthOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy that was already inflated from fragment_auth_otp instead of
        // inflating a new one.
        return (FragmentAuthOtpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_auth_otp);
    }
}
