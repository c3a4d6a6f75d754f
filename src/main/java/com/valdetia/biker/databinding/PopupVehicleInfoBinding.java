/*
 * Declares the binding API for the vehicle info popup: the ivIcon view and four bindable variables
 * (loading, profile, vm and vehicle). A concrete subclass implements the setters, and the getters
 * return the stored fields. Static inflate and bind methods create an instance for layout
 * popup_vehicle_info. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.model.response.Vehicle;
import com.valdetia.biker.popup.VehicleInfoPopup;

public abstract class PopupVehicleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected ProfileData mProfile;

  @Bindable
  protected VehicleInfoPopup.ViewModel mVm;

  @Bindable
  protected Vehicle mVehicle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding; ivIcon comes from the subclass's mapped views.
   */
  protected PopupVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The setters are abstract so the subclass can set its own dirty bit and request a rebind after
   * storing the value.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return mProfile;
  }

  public abstract void setVm(@Nullable VehicleInfoPopup.ViewModel vm);

  @Nullable
  public VehicleInfoPopup.ViewModel getVm() {
    return mVm;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static PopupVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_vehicle_info under root, attaching to it only when attachToRoot is true, and
    // returns the binding created for that view tree.
    return ViewDataBinding.<PopupVehicleInfoBinding>inflateInternal(inflater, R.layout.popup_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached view tree.
    return ViewDataBinding.<PopupVehicleInfoBinding>inflateInternal(inflater, R.layout.popup_vehicle_info, null, false, component);
  }

  public static PopupVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVehicleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast relies on that view coming from
    // popup_vehicle_info.
    return (PopupVehicleInfoBinding)bind(component, view, R.layout.popup_vehicle_info);
  }
}
