/*
 * Declares the views and bindable values for the activity_main layout: five non-null view fields,
 * the online status text, and the activity with its view model, each with an abstract setter that
 * the concrete binding implements. Static bind and inflate overloads either wrap an existing view
 * tree or inflate the layout, using DataBindingUtil.getDefaultComponent() as the default
 * component.
 */
package com.valdetia.biker.databinding;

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

import com.valdetia.biker.R;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.view.AvailabilitySwitch;
import com.valdetia.biker.viewmodel.activity.MainActivityVM;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AvailabilitySwitch availabilitySwitch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout driversClubButton;

  @NonNull
  public final LinearLayout financialButton;

  @NonNull
  public final ConstraintLayout footerPanel;

  /**
   * The concrete setOnlineStatus only stores this value, and no view is updated from it.
   */
  @Bindable
  protected String mOnlineStatus;

  /**
   * The activity receives the click calls for the financial and drivers club buttons; with null,
   * those clicks do nothing.
   */
  @Bindable
  protected MainActivity mView;

  @Bindable
  protected MainActivityVM mVm;

  /**
   * The views arrive already cast by the concrete constructor and are stored unchanged. The root
   * layout and four child views stay reachable as public final fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvailabilitySwitch availabilitySwitch, ConstraintLayout constraintLayout,
      LinearLayout driversClubButton, LinearLayout financialButton,
      ConstraintLayout footerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySwitch = availabilitySwitch;
    this.constraintLayout = constraintLayout;
    this.driversClubButton = driversClubButton;
    this.financialButton = financialButton;
    this.footerPanel = footerPanel;
  }

  public abstract void setOnlineStatus(@Nullable String onlineStatus);

  @Nullable
  public String getOnlineStatus() {
    return mOnlineStatus;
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

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast, so the view must be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
