/*
 * Binds the view_switch_item layout to its icon, switch and title views, and holds two variables:
 * a checked flag and a profile switch model. The static factories follow the same pattern as the
 * other layout bindings. The short forms supply the default binding component, and the deprecated
 * forms pass the view_switch_item layout id to the base inflate and bind helpers. The setters are
 * abstract; the subclass pushes the checked flag onto the switch.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.ProfileSwitchView;

public abstract class ViewSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The switch whose checked state follows mChecked during a binding pass.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Primitive, so it starts false and getChecked can never return null.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Model last passed to setVm; null until set.
   */
  @Bindable
  protected ProfileSwitchView.ViewModel mVm;

  protected ViewSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SwitchCompat switchBtn, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.switchBtn = switchBtn;
    this.tvTitle = tvTitle;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setVm(@Nullable ProfileSwitchView.ViewModel vm);

  @Nullable
  public ProfileSwitchView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_switch_item with the given parent and attach choice and returns its binding.
    return ViewDataBinding.<ViewSwitchItemBinding>inflateInternal(inflater, R.layout.view_switch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ViewSwitchItemBinding>inflateInternal(inflater, R.layout.view_switch_item, null, false, component);
  }

  @Deprecated
  public static ViewSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_switch_item, cast to this type.
    return (ViewSwitchItemBinding)bind(component, view, R.layout.view_switch_item);
  }
}
