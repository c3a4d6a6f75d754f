/*
 * Declares the typed handle for the one-time-code screen layout. It holds seven view references,
 * three bindable values and static factories that inflate or attach to fragment_auth_otp. The
 * three values are a valid-code flag, an expired flag and the AuthOtpFragment that receives
 * events. FragmentAuthOtpBindingImpl supplies the setters and pushes the values into the views;
 * this class only stores them and exposes getters. Callers inflate or bind first, then set the
 * fragment and the flags, after which the widgets are refreshed.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.valdetia.bikerapp.presentation.auth.AuthOtpFragment;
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

  /**
   * Written only through setHasValidOtp; the subclass combines it with mIsOtpExpired to decide
   * whether the submit button is enabled.
   */
  @Bindable
  protected boolean mHasValidOtp;

  @Bindable
  protected boolean mIsOtpExpired;

  /**
   * Receives click and text-change events; while it is null, those events are dropped.
   */
  @Bindable
  protected AuthOtpFragment mView;

  /**
   * The views arrive already located in the inflated layout, and each field is final, so a binding
   * stays tied to one view tree for its lifetime.
   */
  protected FragmentAuthOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, SnappButton btnRequestOtp, SnappButton btnSendOtp,
      TextInputEditText inputOtp, SnappTextInputLayout inputlayoutOtp,
      AppCompatTextView textOtpExpiration, AppCompatTextView textOtpHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRequestOtp = btnRequestOtp;
    this.btnSendOtp = btnSendOtp;
    this.inputOtp = inputOtp;
    this.inputlayoutOtp = inputlayoutOtp;
    this.textOtpExpiration = textOtpExpiration;
    this.textOtpHint = textOtpHint;
  }

  public abstract void setHasValidOtp(boolean hasValidOtp);

  public boolean getHasValidOtp() {
    return mHasValidOtp;
  }

  public abstract void setIsOtpExpired(boolean isOtpExpired);

  public boolean getIsOtpExpired() {
    return mIsOtpExpired;
  }

  public abstract void setView(@Nullable AuthOtpFragment view);

  @Nullable
  public AuthOtpFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component; attachToParent decides whether the new root is
    // added to parent or parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthOtpBinding>inflateInternal(inflater, R.layout.fragment_auth_otp, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthOtpBinding>inflateInternal(inflater, R.layout.fragment_auth_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_auth_otp instead of inflating a new one; the cast
   * requires that the view came from that layout.
   */
  public static FragmentAuthOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthOtpBinding)bind(component, view, R.layout.fragment_auth_otp);
  }
}
