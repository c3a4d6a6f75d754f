/*
 * Ties the view_setting layout to typed references for its icon, arrow and title views, plus one
 * settable view model, and offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Each factory without a component argument forwards to the
 * deprecated overload with the default binding component. Those overloads pass the view_setting
 * layout id to the base class helpers.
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
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.SettingView;

/**
 * The subclass implements setVm and decides whether storing a model leads to a binding pass.
 */
public abstract class ViewSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Holds the model last passed to setVm; getVm returns it, and it stays null until one is set.
   */
  @Bindable
  protected SettingView.ViewModel mVm;

  protected ViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivArrow, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SettingView.ViewModel vm);

  @Nullable
  public SettingView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, null, false, component);
  }

  @Deprecated
  public static ViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id on the given view; the cast holds
    // because the layout id is fixed to view_setting.
    return (ViewSettingBinding)bind(component, view, R.layout.view_setting);
  }
}
