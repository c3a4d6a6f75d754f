/*
 * Abstract data binding for the main screen layout. It keeps final references to six of its views,
 * among them the availability switch, the drivers club and financial buttons and the footer panel,
 * plus two bindable variables, the screen and its view model. The generated implementation
 * supplies the variable setters. The static inflate and bind methods create the binding from
 * activity_main or attach one to an inflated view, using the default binding component unless one
 * is passed.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.main.MainActivity;
import com.valdetia.bikerapp.presentation.main.MainActivityVM;
import com.valdetia.boxuikit.widget.button.AvailabilitySwitch;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AvailabilitySwitch availabilitySwitch;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout driversClubButton;

  @NonNull
  public final LinearLayout financialButton;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final View shadowView;

  /**
   * Read by the layout's expressions; the getters return null until the matching setter runs.
   */
  @Bindable
  protected MainActivity mView;

  @Bindable
  protected MainActivityVM mVm;

  /**
   * Receives views already looked up by the implementation; they are stored once and never
   * reassigned.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvailabilitySwitch availabilitySwitch, ConstraintLayout constraint,
      LinearLayout driversClubButton, LinearLayout financialButton, ConstraintLayout footerPanel,
      View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySwitch = availabilitySwitch;
    this.constraint = constraint;
    this.driversClubButton = driversClubButton;
    this.financialButton = financialButton;
    this.footerPanel = footerPanel;
    this.shadowView = shadowView;
  }

  @Nullable
  public MainActivity getView() {
    return mView;
  }

  public abstract void setView(@Nullable MainActivity view);

  @Nullable
  public MainActivityVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MainActivityVM vm);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main; attachToRoot true also adds the new view to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_main rather than inflating
    // again.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
