/*
 * Exposes the user-settings layout's toolbar and five SettingView rows, and holds the
 * UserSettingActivityVM that a concrete subclass wires to them. Instances come from the inflate
 * overloads, which load R.layout.activity_user_setting, or from bind on an existing hierarchy.
 * Each overload without a component argument fills in DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.SettingView;
import com.valdetia.biker.viewmodel.activity.UserSettingActivityVM;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SettingView svAboutApp;

  @NonNull
  public final SettingView svApp;

  @NonNull
  public final SettingView svBankInfo;

  @NonNull
  public final SettingView svIncreaseCreadit;

  @NonNull
  public final SettingView svVehicleInfo;

  @Bindable
  protected UserSettingActivityVM mVm;

  /**
   * Receives views already resolved from the layout, in the order toolbar, about, app, bank,
   * increase-credit, vehicle. Five parameters share the SettingView type, so a swapped argument
   * still compiles but wires the wrong row.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mainToolbar, SettingView svAboutApp, SettingView svApp, SettingView svBankInfo,
      SettingView svIncreaseCreadit, SettingView svVehicleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.svAboutApp = svAboutApp;
    this.svApp = svApp;
    this.svBankInfo = svBankInfo;
    this.svIncreaseCreadit = svIncreaseCreadit;
    this.svVehicleInfo = svVehicleInfo;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind; getVm
   * only returns the stored reference.
   */
  public abstract void setVm(@Nullable UserSettingActivityVM vm);

  @Nullable
  public UserSettingActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view whose hierarchy is already inflated from activity_user_setting, and casts
    // the looked-up binding to this type.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
