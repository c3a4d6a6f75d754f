/*
 * Gives typed access to the views and bindable state of the connection-check popup layout, built
 * on the androidx data binding base class. The public final fields hold views found in the
 * inflated layout. Six protected fields hold the variables the layout binds to: five loading flags
 * and a view model. The setters are abstract so a subclass can record each change and schedule a
 * rebind, while the getters only read the fields back. Every static inflate and bind method
 * resolves to the same layout resource; they differ only in parent handling and binding component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.popup.CheckConnectionPopup;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Each view reference is handed in once by the subclass constructor after it locates the view in
 * the layout, and the final fields keep it for the life of the binding.
 */
public abstract class PopupCheckConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final VerticalStepperItemView stepperInternet;

  @NonNull
  public final VerticalStepperItemView stepperLocationEnable;

  @NonNull
  public final VerticalStepperItemView stepperLocationPermission;

  @NonNull
  public final VerticalStepperItemView stepperTestOrder;

  @NonNull
  public final VerticalStepperItemView stepperUserOnlineStatus;

  @NonNull
  public final TextView tvBikerOnlineDesc;

  @NonNull
  public final TextView tvEnableLocationPermission;

  @NonNull
  public final TextView tvGoOnline;

  @NonNull
  public final TextView tvInternetStatus;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationPermission;

  @NonNull
  public final TextView tvTestOrderDesc;

  @NonNull
  public final TextView tvTurnOnLocation;

  /**
   * Each loading flag is false until its setter runs, and its getter returns the last value passed
   * to that setter.
   */
  @Bindable
  protected boolean mBikerOnlineLoading;

  @Bindable
  protected boolean mInternetLoading;

  @Bindable
  protected boolean mLocationEnableLoading;

  @Bindable
  protected boolean mLocationPermissionLoading;

  @Bindable
  protected boolean mTestOrderLoading;

  /**
   * May be null, and getVm returns whatever was last set, including null.
   */
  @Bindable
  protected CheckConnectionPopup.ViewModel mVm;

  /**
   * The int count goes straight to the base class, and each view argument is stored unchanged in
   * the final field of the same name.
   */
  protected PopupCheckConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, VerticalStepperItemView stepperInternet,
      VerticalStepperItemView stepperLocationEnable,
      VerticalStepperItemView stepperLocationPermission,
      VerticalStepperItemView stepperTestOrder, VerticalStepperItemView stepperUserOnlineStatus,
      TextView tvBikerOnlineDesc, TextView tvEnableLocationPermission, TextView tvGoOnline,
      TextView tvInternetStatus, TextView tvLocationDesc, TextView tvLocationPermission,
      TextView tvTestOrderDesc, TextView tvTurnOnLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.stepperInternet = stepperInternet;
    this.stepperLocationEnable = stepperLocationEnable;
    this.stepperLocationPermission = stepperLocationPermission;
    this.stepperTestOrder = stepperTestOrder;
    this.stepperUserOnlineStatus = stepperUserOnlineStatus;
    this.tvBikerOnlineDesc = tvBikerOnlineDesc;
    this.tvEnableLocationPermission = tvEnableLocationPermission;
    this.tvGoOnline = tvGoOnline;
    this.tvInternetStatus = tvInternetStatus;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationPermission = tvLocationPermission;
    this.tvTestOrderDesc = tvTestOrderDesc;
    this.tvTurnOnLocation = tvTurnOnLocation;
  }

  /**
   * The subclass implementation also marks the change and requests a rebind, so assigning the
   * field directly would leave the views showing the old value.
   */
  public abstract void setBikerOnlineLoading(boolean bikerOnlineLoading);

  public boolean getBikerOnlineLoading() {
    return mBikerOnlineLoading;
  }

  public abstract void setInternetLoading(boolean internetLoading);

  public boolean getInternetLoading() {
    return mInternetLoading;
  }

  public abstract void setLocationEnableLoading(boolean locationEnableLoading);

  public boolean getLocationEnableLoading() {
    return mLocationEnableLoading;
  }

  public abstract void setLocationPermissionLoading(boolean locationPermissionLoading);

  public boolean getLocationPermissionLoading() {
    return mLocationPermissionLoading;
  }

  public abstract void setTestOrderLoading(boolean testOrderLoading);

  public boolean getTestOrderLoading() {
    return mTestOrderLoading;
  }

  public abstract void setVm(@Nullable CheckConnectionPopup.ViewModel vm);

  @Nullable
  public CheckConnectionPopup.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static PopupCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the three-argument inflate ends in; it always inflates
   * R.layout.popup_check_connection.
   */
  @Deprecated
  @NonNull
  public static PopupCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupCheckConnectionBinding>inflateInternal(inflater, R.layout.popup_check_connection, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static PopupCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCheckConnectionBinding>inflateInternal(inflater, R.layout.popup_check_connection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PopupCheckConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCheckConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this class's own layout id.
    return (PopupCheckConnectionBinding)bind(component, view, R.layout.popup_check_connection);
  }
}
