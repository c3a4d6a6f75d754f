/*
 * Gives typed access to the network-check popup layout: one animation view found in the layout and
 * one bindable view model. setVm is abstract so a subclass can record the change and rebind. getVm
 * returns the last value set, which may be null. Every inflate and bind overload uses
 * R.layout.popup_check_network_connection and differs only in parent handling and binding
 * component.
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
import com.valdetia.biker.popup.CheckNetworkConnectionPopup;

public abstract class PopupCheckNetworkConnectionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @Bindable
  protected CheckNetworkConnectionPopup.ViewModel mVm;

  /**
   * The animation view is stored unchanged in its final field, and the count goes straight to the
   * base class.
   */
  protected PopupCheckNetworkConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setVm(@Nullable CheckNetworkConnectionPopup.ViewModel vm);

  @Nullable
  public CheckNetworkConnectionPopup.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static PopupCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupCheckNetworkConnectionBinding>inflateInternal(inflater, R.layout.popup_check_network_connection, parent, attachToParent, component);
  }

  @NonNull
  public static PopupCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @Deprecated
  @NonNull
  public static PopupCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCheckNetworkConnectionBinding>inflateInternal(inflater, R.layout.popup_check_network_connection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PopupCheckNetworkConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCheckNetworkConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupCheckNetworkConnectionBinding)bind(component, view, R.layout.popup_check_network_connection);
  }
}
