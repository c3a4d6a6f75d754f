/*
 * Abstract binding for the activity_app_setting layout that exposes the toolbar as its only public
 * view and a single bindable vm. ActivityAppSettingBindingImpl implements the vm setter. The
 * static inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated
 * variants, which hand R.layout.activity_app_setting to ViewDataBinding.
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
import com.valdetia.biker.viewmodel.activity.AppSettingActivityVM;

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @Bindable
  protected AppSettingActivityVM mVm;

  /**
   * Only the toolbar is kept here; the layout's other bound views are private fields of the Impl.
   */
  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
  }

  /**
   * The Impl stores vm, marks it dirty and schedules a rebind, and getVm returns the stored field.
   */
  public abstract void setVm(@Nullable AppSettingActivityVM vm);

  @Nullable
  public AppSettingActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this binding type whatever the component-based bind returns for this layout id.
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
