/*
 * Holds typed references to the views of the fragment_dashboard layout and five layout variables.
 * The static bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * that layout id, then cast the result to this type. When a caller gives no component, the
 * overloads use DataBindingUtil's default component. The constructor stores each view it is given
 * in a final field. Each variable sits in a @Bindable field that a plain getter reads and an
 * abstract setter writes.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.DriverInfoView;
import com.valdetia.bikerapp.common.widget.view.TooltipView;
import com.valdetia.bikerapp.presentation.dashboard.DashboardFragment;
import com.valdetia.bikerapp.presentation.dashboard.DashboardFragmentVM;
import com.valdetia.bikerapp.presentation.dashboard.banner.BannerView;

/**
 * Abstract because each variable setter is left to a concrete subclass; this class only keeps the
 * view fields and exposes the stored variable values.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout contraint;

  @NonNull
  public final MapView dashboardMap;

  @NonNull
  public final DriverInfoView driverInfo;

  /**
   * This field is a nested binding of type ViewDashboardOfferHintBinding rather than a View, so
   * reach the offer-hint views through its own fields.
   */
  @NonNull
  public final ViewDashboardOfferHintBinding groupOffersHint;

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
  public final TooltipView tooltipGroup;

  @NonNull
  public final TextView txtGpsStatus;

  /**
   * These fields are protected and written only by subclass setters. The getters below return
   * whatever value was last stored there, which may be null.
   */
  @Bindable
  protected String mLastLocationUpdateTime;

  /**
   * Boxed Boolean, so null is a possible state that differs from false; anything reading the
   * getter must allow for it.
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
   * _localFieldCount is passed unchanged to ViewDataBinding. The view arguments are copied field
   * by field, so their order here must match the order in which a subclass passes them.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, ConstraintLayout contraint, MapView dashboardMap,
      DriverInfoView driverInfo, ViewDashboardOfferHintBinding groupOffersHint,
      MaterialButton locationErrorBtn, LinearLayout locationErrorGroup,
      AppCompatTextView locationErrorTxt, MaterialButton locationHintBtn,
      LinearLayout locationHintGroup, AppCompatTextView locationHintTxt,
      FloatingActionButton myLocationButton, ExtendedFloatingActionButton offerOptionsButton,
      ExtendedFloatingActionButton reserveShortcut, TooltipView tooltipGroup, TextView txtGpsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.contraint = contraint;
    this.dashboardMap = dashboardMap;
    this.driverInfo = driverInfo;
    this.groupOffersHint = groupOffersHint;
    this.locationErrorBtn = locationErrorBtn;
    this.locationErrorGroup = locationErrorGroup;
    this.locationErrorTxt = locationErrorTxt;
    this.locationHintBtn = locationHintBtn;
    this.locationHintGroup = locationHintGroup;
    this.locationHintTxt = locationHintTxt;
    this.myLocationButton = myLocationButton;
    this.offerOptionsButton = offerOptionsButton;
    this.reserveShortcut = reserveShortcut;
    this.tooltipGroup = tooltipGroup;
    this.txtGpsStatus = txtGpsStatus;
  }

  /**
   * The getter below can only return what the subclass implementation of this setter put into
   * mLastLocationUpdateTime.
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
   * The getter for this variable is named getView, so here it returns the stored
   * DashboardFragment, not a layout View.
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

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id ties the lookup to fragment_dashboard. The cast assumes the binding found for
    // root is of this type.
    return (FragmentDashboardBinding)bind(component, root, R.layout.fragment_dashboard);
  }

  public static FragmentDashboardBinding bind(@NonNull View root) {
    // This is the non-deprecated path. It forwards to the deprecated overload with the default
    // component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated hierarchy to
    // root. Otherwise root only supplies layout params.
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated overload below, which passes a null parent and false. The
    // layout's root therefore gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }
}
