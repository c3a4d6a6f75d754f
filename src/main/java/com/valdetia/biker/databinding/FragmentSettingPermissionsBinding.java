/*
 * Declares the typed handle for fragment_setting_permissions. It exposes an app bar, a toolbar, a
 * LinearLayout menu list and three RequiredPermissionItemView rows as final public fields, plus
 * one bindable variable holding the PermissionSettingFragment. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload in ViewDataBinding.bind, cast to
 * this type. The views are fixed at construction; only the fragment variable changes afterwards,
 * through the subclass's setView.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.PermissionSettingFragment;
import com.valdetia.biker.view.RequiredPermissionItemView;

public abstract class FragmentSettingPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RequiredPermissionItemView checkLocationPermissionItem;

  @NonNull
  public final RequiredPermissionItemView checkNotif;

  @NonNull
  public final RequiredPermissionItemView checkOveryLay;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * Null until setView is called; getView returns it unchanged.
   */
  @Bindable
  protected PermissionSettingFragment mView;

  /**
   * Assigns each view once, by argument position. The three RequiredPermissionItemView arguments
   * share one type, so swapping two of them still compiles but ties a field to the wrong row.
   */
  protected FragmentSettingPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      RequiredPermissionItemView checkLocationPermissionItem,
      RequiredPermissionItemView checkNotif, RequiredPermissionItemView checkOveryLay,
      LinearLayout menuList, Toolbar settingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkLocationPermissionItem = checkLocationPermissionItem;
    this.checkNotif = checkNotif;
    this.checkOveryLay = checkOveryLay;
    this.menuList = menuList;
    this.settingsToolbar = settingsToolbar;
  }

  /**
   * Whether a new fragment triggers a binding pass depends on the implementing subclass.
   */
  public abstract void setView(@Nullable PermissionSettingFragment View);

  /**
   * Returns the bound fragment, not a view, and is unrelated to getRoot().
   */
  @Nullable
  public PermissionSettingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and this layout id makes the cast to this type valid.
    return ViewDataBinding.<FragmentSettingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_setting_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_setting_permissions, null, false, component);
  }

  public static FragmentSettingPermissionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout, and the cast narrows
    // the result to this type.
    return (FragmentSettingPermissionsBinding)bind(component, view, R.layout.fragment_setting_permissions);
  }
}
