/*
 * Declares the binding for the availability switch layout. It exposes the off and on labels, the
 * switch, its container and two loading indicators as public views. It holds an
 * AvailabilitySwitch.ViewModel as its only bindable variable, whose setter a subclass provides.
 * Views reach the constructor already located, and the static inflate and bind methods load or
 * wrap the compound_view_availability_switch layout, using the data binding default component when
 * none is given.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.view.AvailabilitySwitch;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class CompoundViewAvailabilitySwitchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView compoundOffTV;

  @NonNull
  public final MaterialTextView compoundOnTV;

  @NonNull
  public final SwitchMaterial compoundSwitch;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AVLoadingIndicatorView goOfflineLoading;

  @NonNull
  public final AVLoadingIndicatorView goOnlineLoading;

  /**
   * Bindable state returned by getVm, which only subclasses write, through setVm.
   */
  @Bindable
  protected AvailabilitySwitch.ViewModel mVm;

  /**
   * Stores views the subclass has already located and forwards the local field count to the
   * superclass unchanged.
   */
  protected CompoundViewAvailabilitySwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView compoundOffTV, MaterialTextView compoundOnTV,
      SwitchMaterial compoundSwitch, RelativeLayout container,
      AVLoadingIndicatorView goOfflineLoading, AVLoadingIndicatorView goOnlineLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compoundOffTV = compoundOffTV;
    this.compoundOnTV = compoundOnTV;
    this.compoundSwitch = compoundSwitch;
    this.container = container;
    this.goOfflineLoading = goOfflineLoading;
    this.goOnlineLoading = goOnlineLoading;
  }

  public abstract void setVm(@Nullable AvailabilitySwitch.ViewModel vm);

  @Nullable
  public AvailabilitySwitch.ViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static CompoundViewAvailabilitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three- and one-argument forms fill in the default component and defer to the overloads
    // that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompoundViewAvailabilitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundViewAvailabilitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<CompoundViewAvailabilitySwitchBinding>inflateInternal(inflater, R.layout.compound_view_availability_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompoundViewAvailabilitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CompoundViewAvailabilitySwitchBinding>inflateInternal(inflater, R.layout.compound_view_availability_switch, null, false, component);
  }

  public static CompoundViewAvailabilitySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundViewAvailabilitySwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes it came from
    // compound_view_availability_switch.
    return (CompoundViewAvailabilitySwitchBinding)bind(component, view, R.layout.compound_view_availability_switch);
  }
}
