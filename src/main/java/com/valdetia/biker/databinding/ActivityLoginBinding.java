/*
 * Declares the login screen's binding contract. The two edit fields and the warning view are
 * exposed as final public references, and five bindable values sit in protected fields with plain
 * getters. Their setters are abstract, left to a concrete subclass that also schedules view
 * refreshes. Every static inflate and bind method resolves to the activity_login layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.WarningView;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.viewmodel.activity.LoginActivityVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editNationalCode;

  @NonNull
  public final CustomEditText editPassword;

  @NonNull
  public final WarningView warningView;

  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowPass;

  @Bindable
  protected String mVersion;

  @Bindable
  protected LoginActivityVM mVm;

  /**
   * The subclass supplies the three public views from its mapped bindings array; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editNationalCode, CustomEditText editPassword, WarningView warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNationalCode = editNationalCode;
    this.editPassword = editPassword;
    this.warningView = warningView;
  }

  /**
   * Setters are abstract so the implementation can mark dirty bits and request a rebind. The
   * getters only return the last stored value and trigger nothing.
   */
  public abstract void setIsValid(boolean isValid);

  public boolean getIsValid() {
    return mIsValid;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowPass(boolean showPass);

  public boolean getShowPass() {
    return mShowPass;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setVm(@Nullable LoginActivityVM vm);

  @Nullable
  public LoginActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
