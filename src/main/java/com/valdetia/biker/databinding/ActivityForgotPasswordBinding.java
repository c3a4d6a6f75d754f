/*
 * Declares the typed binding for R.layout.activity_forgot_password. It exposes the etMobile field
 * and the toolbar, holds four bindable variables (isValid, loading, showPass and vm), and offers
 * static factories that inflate the layout or attach to a view already inflated from it. Each
 * setter is abstract, so the subclass decides how a new value marks the views for rebinding. The
 * getters only return the last stored value, and vm stays null until set.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final Toolbar mainToolbar;

  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowPass;

  @Bindable
  protected ForgotPasswordActivityVM mVm;

  /**
   * Stores the two views already located and cast by the subclass; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etMobile, Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.mainToolbar = mainToolbar;
  }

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

  public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM vm);

  @Nullable
  public com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the cast relies on the base bind returning
    // the binding for this layout id.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
