/*
 * Declares the binding for the main screen layout. It holds seven view fields, two bindable
 * variables (a MainActivity as view and its MainActivityVM) and static factories that inflate
 * activity_main or bind to a view already inflated from it. Each non-deprecated factory forwards
 * to a deprecated overload with DataBindingUtil's default component. The setters are abstract, so
 * the concrete subclass can record a dirty bit and request a rebind; the getters just return the
 * protected fields.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.main.MainActivity;
import com.dorridex.bikerapp.presentation.main.MainActivityVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.AvailabilitySwitch;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AvailabilitySwitch availabilitySwitch;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout financialButton;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final AppCompatImageView incentiveLogo;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final View shadowView;

  /**
   * Read by the subclass when a click arrives; its handlers are called only while this is
   * non-null.
   */
  @Bindable
  protected MainActivity mView;

  /**
   * Source of the LiveData values the subclass observes to drive the availability switch.
   */
  @Bindable
  protected MainActivityVM mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 2, one
   * slot for each LiveData it registers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvailabilitySwitch availabilitySwitch, ConstraintLayout constraint, LinearLayout financialButton,
      ConstraintLayout footerPanel, AppCompatImageView incentiveLogo, LinearLayout rightButton,
      View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySwitch = availabilitySwitch;
    this.constraint = constraint;
    this.financialButton = financialButton;
    this.footerPanel = footerPanel;
    this.incentiveLogo = incentiveLogo;
    this.rightButton = rightButton;
    this.shadowView = shadowView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so every inflate call ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is returned unattached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy inflated from activity_main instead of inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  public abstract void setView(@Nullable MainActivity view);

  @Nullable
  public MainActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable MainActivityVM vm);

  @Nullable
  public MainActivityVM getVm() {
    return mVm;
  }
}
