/*
 * Declares the view handles and the single bindable fragment for the permissions settings layout,
 * with static factories that inflate it or bind an existing view. A subclass supplies the views
 * through the constructor and implements setView.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.PermissionItemView;
import com.valdetia.bikerapp.presentation.setting.PermissionsSettingFragment;

public abstract class FragmentSettingPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The three permission rows share one type, so only their position in the constructor tells them
   * apart.
   */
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
   * Null until a subclass setter stores a fragment.
   */
  @Bindable
  protected PermissionsSettingFragment mView;

  /**
   * Views are matched by argument position, so the order here must not change.
   */
  protected FragmentSettingPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      PermissionItemView checkLocationPermissionItem, PermissionItemView checkNotif,
      PermissionItemView checkOveryLay, LinearLayout menuList, Toolbar settingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkLocationPermissionItem = checkLocationPermissionItem;
    this.checkNotif = checkNotif;
    this.checkOveryLay = checkOveryLay;
    this.menuList = menuList;
    this.settingsToolbar = settingsToolbar;
  }

  @Nullable
  public PermissionsSettingFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable PermissionsSettingFragment view);

  /**
   * With no parent, the inflated layout is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentSettingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_setting_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_setting_permissions, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_setting_permissions.
   */
  public static FragmentSettingPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingPermissionsBinding)bind(component, view, R.layout.fragment_setting_permissions);
  }
}
