/*
 * Provides typed references to the vehicle-info layout's two images, its toolbar and four text
 * views, and holds the VehicleInfoActivityVM bound to that layout. The static inflate overloads
 * load R.layout.activity_vehicle_info, and bind attaches to an existing hierarchy. The overloads
 * without a component pass DataBindingUtil's default component, and setVm is left abstract for an
 * implementing class.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM;

public abstract class ActivityVehicleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomTextView tvBottomNumber;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvTopNumber;

  @NonNull
  public final CustomTextView tvVehicle;

  @Bindable
  protected VehicleInfoActivityVM mVm;

  /**
   * The four CustomTextView parameters share a type, so callers must keep the order bottom number,
   * category, top number, vehicle. A swap compiles but shows data in the wrong view.
   */
  protected ActivityVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, Toolbar mainToolbar, CustomTextView tvBottomNumber,
      CustomTextView tvCategory, CustomTextView tvTopNumber, CustomTextView tvVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.mainToolbar = mainToolbar;
    this.tvBottomNumber = tvBottomNumber;
    this.tvCategory = tvCategory;
    this.tvTopNumber = tvTopNumber;
    this.tvVehicle = tvVehicle;
  }

  /**
   * Left abstract so the implementing class can record the change and schedule a rebind; getVm
   * only returns the stored field.
   */
  public abstract void setVm(@Nullable VehicleInfoActivityVM vm);

  @Nullable
  public VehicleInfoActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which passes the given
    // parent and attach mode on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleInfoBinding>inflateInternal(inflater, R.layout.activity_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root,
    // for example with setContentView.
    return ViewDataBinding.<ActivityVehicleInfoBinding>inflateInternal(inflater, R.layout.activity_vehicle_info, null, false, component);
  }

  public static ActivityVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_vehicle_info, and
    // casts it to this type.
    return (ActivityVehicleInfoBinding)bind(component, view, R.layout.activity_vehicle_info);
  }
}
