/*
 * Declares the views and the one bindable variable of the required-permissions bottom-sheet
 * layout, and gives static helpers that inflate that layout or bind an existing view into an
 * instance. The constructor keeps the eight views it is handed in public final fields, while
 * setView and the binding logic are left to a subclass. Every inflate and bind path uses the
 * layout resource bottom_sheet_required_permissions, and the non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.PermissionItemView;
import com.dorridex.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetRequiredPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final PermissionItemView checkBatteryOptimizer;

  @NonNull
  public final PermissionItemView checkLocationPermissionItem;

  @NonNull
  public final PermissionItemView checkNotif;

  @NonNull
  public final PermissionItemView checkOveryLay;

  @NonNull
  public final AppCompatImageButton ivIcon;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final RelativeLayout toolbarConstraint;

  /**
   * Holds the sheet read by getView, which returns null until a sheet has been stored here.
   */
  @Bindable
  protected RequiredPermissionsBottomSheet mView;

  protected BottomSheetRequiredPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PermissionItemView checkBatteryOptimizer,
      PermissionItemView checkLocationPermissionItem, PermissionItemView checkNotif,
      PermissionItemView checkOveryLay, AppCompatImageButton ivIcon, LinearLayout menuList,
      AppCompatTextView titleTextView, RelativeLayout toolbarConstraint) {
    // Passes the component, root and count of observed fields to the base class; each view
    // argument is then kept in its field as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBatteryOptimizer = checkBatteryOptimizer;
    this.checkLocationPermissionItem = checkLocationPermissionItem;
    this.checkNotif = checkNotif;
    this.checkOveryLay = checkOveryLay;
    this.ivIcon = ivIcon;
    this.menuList = menuList;
    this.titleTextView = titleTextView;
    this.toolbarConstraint = toolbarConstraint;
  }

  @Nullable
  public RequiredPermissionsBottomSheet getView() {
    return mView;
  }

  /**
   * Left to a subclass. Because getView returns mView, an implementation must store the sheet
   * there for getView to see it.
   */
  public abstract void setView(
      @Nullable RequiredPermissionsBottomSheet view);

  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<BottomSheetRequiredPermissionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_required_permissions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRequiredPermissionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_required_permissions, root, attachToRoot, component);
  }

  public static BottomSheetRequiredPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRequiredPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as the root of bottom_sheet_required_permissions and casts the result to this
    // type.
    return (BottomSheetRequiredPermissionsBinding)bind(component, view, R.layout.bottom_sheet_required_permissions);
  }
}
