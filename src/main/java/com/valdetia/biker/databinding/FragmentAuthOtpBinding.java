/*
 * Holds typed references to the views of the OTP entry layout and one bindable variable, the view
 * model. The setter is abstract for a subclass to implement, and the getter only returns the
 * stored field. The static factories inflate R.layout.fragment_auth_otp or bind an existing view
 * through ViewDataBinding.inflateInternal or bind. When no component is given, they use
 * DataBindingUtil's default binding component.
 */
package com.valdetia.biker.databinding;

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

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.biker.R;
import com.valdetia.biker.view.SnappTextInputLayout;
import com.valdetia.biker.viewmodel.fragment.AuthOtpFragmentVM;

public abstract class FragmentAuthOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final SnappButton btnOtpAction;

  @NonNull
  public final TextInputEditText inputOtp;

  @NonNull
  public final SnappTextInputLayout inputlayoutOtp;

  @NonNull
  public final AppCompatTextView textOtpExpiration;

  @NonNull
  public final AppCompatTextView textOtpHint;

  /**
   * The subclass setter writes this field, and it is protected so that subclass can read it when
   * refreshing views.
   */
  @Bindable
  protected AuthOtpFragmentVM mVm;

  /**
   * Each view passed in by the subclass is stored in a final field, so it cannot be swapped later.
   */
  protected FragmentAuthOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, SnappButton btnOtpAction, TextInputEditText inputOtp,
      SnappTextInputLayout inputlayoutOtp, AppCompatTextView textOtpExpiration,
      AppCompatTextView textOtpHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOtpAction = btnOtpAction;
    this.inputOtp = inputOtp;
    this.inputlayoutOtp = inputlayoutOtp;
    this.textOtpExpiration = textOtpExpiration;
    this.textOtpHint = textOtpHint;
  }

  public abstract void setVm(@Nullable AuthOtpFragmentVM vm);

  @Nullable
  public AuthOtpFragmentVM getVm() {
    return mVm;
  }

  /**
   * This form inflates without a parent, so no container's layout params are applied.
   */
  @NonNull
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthOtpBinding>inflateInternal(inflater, R.layout.fragment_auth_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthOtpBinding>inflateInternal(inflater, R.layout.fragment_auth_otp, null, false, component);
  }

  /**
   * This attaches to a view already inflated from fragment_auth_otp; the cast in the two-argument
   * form relies on that layout.
   */
  public static FragmentAuthOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthOtpBinding)bind(component, view, R.layout.fragment_auth_otp);
  }
}
