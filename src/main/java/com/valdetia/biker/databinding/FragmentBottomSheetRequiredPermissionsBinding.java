/*
 * Declares the abstract binding for the required-permissions bottom sheet layout. Public final
 * fields expose its three permission rows, icon button, menu list, title and toolbar container,
 * and a bindable field holds the fragment that a concrete subclass sets through setView. Static
 * inflate and bind helpers create or attach a binding for
 * fragment_bottom_sheet_required_permissions; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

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

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.RequiredPermissionsBottomSheetFragment;
import com.valdetia.biker.view.RequiredPermissionItemView;

public abstract class FragmentBottomSheetRequiredPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RequiredPermissionItemView checkLocationPermissionItem;

  @NonNull
  public final RequiredPermissionItemView checkNotif;

  @NonNull
  public final RequiredPermissionItemView checkOveryLay;

  @NonNull
  public final AppCompatImageButton ivIcon;

  @NonNull
  public final LinearLayout menuList;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final RelativeLayout toolbarConstraint;

  /**
   * Holds the fragment set through setView; getView returns it and it stays null until a fragment
   * is bound.
   */
  @Bindable
  protected RequiredPermissionsBottomSheetFragment mView;

  /**
   * The subclass passes views already cast from its mapped bindings array, and _localFieldCount
   * gives how many observable fields the binding tracks.
   */
  protected FragmentBottomSheetRequiredPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RequiredPermissionItemView checkLocationPermissionItem,
      RequiredPermissionItemView checkNotif, RequiredPermissionItemView checkOveryLay,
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

  public abstract void setView(@Nullable RequiredPermissionsBottomSheetFragment View);

  @Nullable
  public RequiredPermissionsBottomSheetFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBottomSheetRequiredPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetRequiredPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetRequiredPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here, inflating the fixed layout resource and returning its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_required_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetRequiredPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetRequiredPermissionsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_required_permissions, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBottomSheetRequiredPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetRequiredPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetRequiredPermissionsBinding)bind(component, view, R.layout.fragment_bottom_sheet_required_permissions);
  }
}
