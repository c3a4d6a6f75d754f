/*
 * Declares the abstract binding for the popup_test_order_success layout, whose public ivIcon field
 * holds a LottieAnimationView passed in by the subclass constructor. It carries two bindable
 * inputs, a loading flag and a TestOrderConfirmPopup view model. Each input is written through an
 * abstract setter and read back through a plain getter. The static factories load that layout id
 * and use the default binding component unless a component is passed to the deprecated overloads.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valdetia.biker.R;
import com.valdetia.biker.popup.TestOrderConfirmPopup;

public abstract class PopupTestOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivIcon;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected TestOrderConfirmPopup.ViewModel mVm;

  protected PopupTestOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The animation view is assigned once and exposed directly, so callers can act on it without
    // going through the bound values.
    this.ivIcon = ivIcon;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable TestOrderConfirmPopup.ViewModel vm);

  @Nullable
  public TestOrderConfirmPopup.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupTestOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTestOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTestOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<PopupTestOrderSuccessBinding>inflateInternal(inflater, R.layout.popup_test_order_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupTestOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTestOrderSuccessBinding>inflateInternal(inflater, R.layout.popup_test_order_success, root, attachToRoot, component);
  }

  public static PopupTestOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTestOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating a new one; the result is
    // cast to this type.
    return (PopupTestOrderSuccessBinding)bind(component, view, R.layout.popup_test_order_success);
  }
}
