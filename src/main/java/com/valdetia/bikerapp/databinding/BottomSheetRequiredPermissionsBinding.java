/*
 * Exposes the views of the required-permissions bottom sheet layout as typed final fields, plus
 * one bindable variable: the sheet, which click handling reads. The static bind and inflate
 * overloads all lead into ViewDataBinding with R.layout.bottom_sheet_required_permissions.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setView, which stores the sheet and schedules a rebind.
 */
package com.valdetia.bikerapp.databinding;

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

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.PermissionItemView;
import com.valdetia.bikerapp.presentation.dashboard.RequiredPermissionsBottomSheet;

public abstract class BottomSheetRequiredPermissionsBinding extends ViewDataBinding {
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
   * Sheet whose permission actions the item clicks invoke; it is null until setView is called, and
   * getView returns it as is.
   */
  @Bindable
  protected RequiredPermissionsBottomSheet mView;

  /**
   * Keeps references to views the subclass already located in the inflated tree; _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected BottomSheetRequiredPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PermissionItemView checkLocationPermissionItem,
      PermissionItemView checkNotif, PermissionItemView checkOveryLay,
      AppCompatImageButton ivIcon, LinearLayout menuList, AppCompatTextView titleTextView,
      RelativeLayout toolbarConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLocationPermissionItem = checkLocationPermissionItem;
    this.checkNotif = checkNotif;
    this.checkOveryLay = checkOveryLay;
    this.ivIcon = ivIcon;
    this.menuList = menuList;
    this.titleTextView = titleTextView;
    this.toolbarConstraint = toolbarConstraint;
  }

  public abstract void setView(@Nullable RequiredPermissionsBottomSheet View);

  @Nullable
  public RequiredPermissionsBottomSheet getView() {
    return mView;
  }

  /**
   * Binds a view already inflated from the required-permissions layout, using the default binding
   * component.
   */
  public static BottomSheetRequiredPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRequiredPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root of this layout, since the layout id selects which binding
    // class ViewDataBinding builds.
    return (BottomSheetRequiredPermissionsBinding)bind(component, view, R.layout.bottom_sheet_required_permissions);
  }

  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRequiredPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; attachToRoot true adds the root to root, as with
    // LayoutInflater.
    return (BottomSheetRequiredPermissionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_required_permissions, root, attachToRoot, component);
  }
}
