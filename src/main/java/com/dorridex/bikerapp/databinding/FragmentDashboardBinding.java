/*
 * Defines the abstract binding for the dashboard layout. It holds final references to every view
 * in that layout, along with five bindable values: the last location update time, two location
 * visibility flags, the DashboardFragment and its view model. A concrete subclass implements the
 * setters, while the getters here just return the stored fields. The static inflate and bind
 * methods all resolve to the fragment_dashboard layout. The overloads without a component argument
 * fill in the default component from DataBindingUtil.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorridex.bikerapp.common.view.DriverInfoView;
import com.dorridex.bikerapp.common.widget.view.TooltipView;
import com.dorridex.bikerapp.presentation.dashboard.DashboardFragment;
import com.dorridex.bikerapp.presentation.dashboard.DashboardFragmentVM;
import com.dorridex.bikerapp.presentation.dashboard.banner.BannerView;
import com.dorridex.bikerapp.presentation.fenvolio.AddFenvoLioView;
import com.valdetia.bikerapp.R;
import com.valdetia.mapmodule.views.ValdeTiaMapView;

/**
 * Callers work with this type. The concrete subclass is what inflateInternal or bind returns, and
 * it decides how each variable reaches the views.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout contraint;

  @NonNull
  public final ValdeTiaMapView dashboardMap;

  @NonNull
  public final AddFenvoLioView destinationView;

  @NonNull
  public final DriverInfoView driverInfo;

  @NonNull
  public final ExtendedFloatingActionButton fabFenvoLioAction;

  @NonNull
  public final Group groupDashboardFragmentViews;

  /**
   * This is a nested binding for an included layout, not a single view. Its own views are reached
   * through it.
   */
  @NonNull
  public final ViewDashboardOfferHintBinding groupOffersHint;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final MaterialButton locationErrorBtn;

  @NonNull
  public final LinearLayout locationErrorGroup;

  @NonNull
  public final AppCompatTextView locationErrorTxt;

  @NonNull
  public final MaterialButton locationHintBtn;

  @NonNull
  public final LinearLayout locationHintGroup;

  @NonNull
  public final AppCompatTextView locationHintTxt;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final ExtendedFloatingActionButton offerOptionsButton;

  @NonNull
  public final ExtendedFloatingActionButton reserveShortcut;

  @NonNull
  public final ExtendedFloatingActionButton shiftShortcut;

  @NonNull
  public final TooltipView tooltipGroup;

  @NonNull
  public final TextView txtGpsStatus;

  @Bindable
  protected String mLastLocationUpdateTime;

  /**
   * Boxed Boolean, so it can be null as well as true or false. How null is shown depends on the
   * subclass.
   */
  @Bindable
  protected Boolean mLocationErrorVisible;

  @Bindable
  protected Boolean mLocationHintVisible;

  @Bindable
  protected DashboardFragment mView;

  @Bindable
  protected DashboardFragmentVM mVm;

  /**
   * _localFieldCount is passed straight to the base class. It sets how many observable slots the
   * subclass can register. The view arguments are stored in the same order they are received.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, ConstraintLayout contraint, ValdeTiaMapView dashboardMap,
      AddFenvoLioView destinationView, DriverInfoView driverInfo,
      ExtendedFloatingActionButton fabFenvoLioAction, Group groupDashboardFragmentViews,
      ViewDashboardOfferHintBinding groupOffersHint, Guideline guideline5,
      MaterialButton locationErrorBtn, LinearLayout locationErrorGroup,
      AppCompatTextView locationErrorTxt, MaterialButton locationHintBtn,
      LinearLayout locationHintGroup, AppCompatTextView locationHintTxt,
      FloatingActionButton myLocationButton, ExtendedFloatingActionButton offerOptionsButton,
      ExtendedFloatingActionButton reserveShortcut, ExtendedFloatingActionButton shiftShortcut,
      TooltipView tooltipGroup, TextView txtGpsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contraint = contraint;
    this.dashboardMap = dashboardMap;
    this.destinationView = destinationView;
    this.driverInfo = driverInfo;
    this.fabFenvoLioAction = fabFenvoLioAction;
    this.groupDashboardFragmentViews = groupDashboardFragmentViews;
    this.groupOffersHint = groupOffersHint;
    this.guideline5 = guideline5;
    this.locationErrorBtn = locationErrorBtn;
    this.locationErrorGroup = locationErrorGroup;
    this.locationErrorTxt = locationErrorTxt;
    this.locationHintBtn = locationHintBtn;
    this.locationHintGroup = locationHintGroup;
    this.locationHintTxt = locationHintTxt;
    this.myLocationButton = myLocationButton;
    this.offerOptionsButton = offerOptionsButton;
    this.reserveShortcut = reserveShortcut;
    this.shiftShortcut = shiftShortcut;
    this.tooltipGroup = tooltipGroup;
    this.txtGpsStatus = txtGpsStatus;
  }

  /**
   * Abstract, so the subclass can store the value and mark its own dirty bits before a rebind.
   */
  public abstract void setLastLocationUpdateTime(@Nullable String lastLocationUpdateTime);

  @Nullable
  public String getLastLocationUpdateTime() {
    return mLastLocationUpdateTime;
  }

  public abstract void setLocationErrorVisible(@Nullable Boolean locationErrorVisible);

  @Nullable
  public Boolean getLocationErrorVisible() {
    return mLocationErrorVisible;
  }

  public abstract void setLocationHintVisible(@Nullable Boolean locationHintVisible);

  @Nullable
  public Boolean getLocationHintVisible() {
    return mLocationHintVisible;
  }

  /**
   * getView returns the bound fragment, not the root view of the layout.
   */
  public abstract void setView(@Nullable DashboardFragment view);

  @Nullable
  public DashboardFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable DashboardFragmentVM vm);

  @Nullable
  public DashboardFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller has to add
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.fragment_dashboard with no parent and a given component. It is marked
    // deprecated in favour of the overloads that use the default component.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but the new tree is placed under root and attached only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that has already been inflated, using the default component.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view using the fragment_dashboard layout id, then
    // casts the result to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
