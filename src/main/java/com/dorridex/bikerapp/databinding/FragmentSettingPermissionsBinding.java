/*
 * Holds typed references to the views of the permissions settings layout and to the
 * PermissionsSettingFragment that handles their clicks. The static factories either inflate that
 * layout or attach to an existing view tree, and all of them end in the ViewDataBinding base class
 * with the fragment_setting_permissions resource. setView is left abstract for a subclass to
 * implement, so callers create the binding and then hand it the fragment.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorridex.bikerapp.common.view.PermissionItemView;
import com.dorridex.bikerapp.presentation.setting.PermissionsSettingFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentSettingPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PermissionItemView checkBatteryOptimizer;

  @NonNull
  public final PermissionItemView checkLocationPermissionItem;

  @NonNull
  public final PermissionItemView checkNotif;

  @NonNull
  public final PermissionItemView checkOveryLay;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * Target of the click handlers; it is null until setView is called, and getView returns it
   * unchanged.
   */
  @Bindable
  protected PermissionsSettingFragment mView;

  /**
   * Receives views that were already located in the layout; _localFieldCount goes straight to the
   * base class.
   */
  protected FragmentSettingPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, PermissionItemView checkBatteryOptimizer,
      PermissionItemView checkLocationPermissionItem, PermissionItemView checkNotif,
      PermissionItemView checkOveryLay, LinearLayout menuList, Toolbar settingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBatteryOptimizer = checkBatteryOptimizer;
    this.checkLocationPermissionItem = checkLocationPermissionItem;
    this.checkNotif = checkNotif;
    this.checkOveryLay = checkOveryLay;
    this.menuList = menuList;
    this.settingsToolbar = settingsToolbar;
  }

  public abstract void setView(@Nullable PermissionsSettingFragment view);

  @Nullable
  public PermissionsSettingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means no parent layout params are applied during
    // inflation.
    return ViewDataBinding.<FragmentSettingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_setting_permissions, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSettingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_setting_permissions, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSettingPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPermissionsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view tree of this layout that is already inflated, through the base class, and casts
    // the result to this type.
    return (FragmentSettingPermissionsBinding)bind(_bindingComponent, view, R.layout.fragment_setting_permissions);
  }
}
