/*
 * Declares the binding for the view_ride_details layout: it holds a final reference to each view
 * the layout exposes, plus three bindable variables (order, view, vm) whose setters are left
 * abstract for an implementing subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_ride_details. Every path therefore
 * yields a binding for that layout, using the default component unless one is passed in. Because
 * the constructor is protected, callers obtain instances from these factories.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.OrderHistoryDetailFragment;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM;

public abstract class ViewRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MaterialTextView driverTypeBadgeTextView;

  @NonNull
  public final LinearLayout llTerminalContainer;

  @NonNull
  public final HorizontalScrollView orderOptionsScroll;

  @NonNull
  public final MaterialTextView rideDetailsDateTextView;

  @NonNull
  public final View rideDetailsDivider1;

  @NonNull
  public final View rideDetailsDivider2;

  @NonNull
  public final MaterialTextView rideDetailsRideCodeTextView;

  @NonNull
  public final MaterialTextView rideDetailsRideCost;

  @NonNull
  public final MaterialTextView rideDetailsRideCostLabel;

  @NonNull
  public final MaterialTextView rideDetailsRideWasCanceledLabel;

  @NonNull
  public final MaterialTextView rideDetailsSupportButton;

  @NonNull
  public final MaterialTextView rideDetailsTimeTextView;

  @NonNull
  public final Toolbar rideDetailsToolbar;

  @NonNull
  public final CollapsingToolbarLayout rideDetailsToolbarLayout;

  @NonNull
  public final MaterialTextView rideHistoryItemArrow;

  @NonNull
  public final MaterialTextView rideHistoryItemCurrency;

  @NonNull
  public final Group rideHistoryItemSecondDestinationContainer;

  @NonNull
  public final View viewDetailBack;

  /**
   * Written only through setOrder in a subclass; getOrder returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected OrderHistoryDetailFragment mView;

  @Bindable
  protected OrderHistoryDetailFragmentVM mVm;

  /**
   * Receives views in a fixed positional order that subclasses must match; _localFieldCount goes
   * to ViewDataBinding to size its tracking of observable fields.
   */
  protected ViewRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      AppCompatImageView badgeTrafficIcon, Barrier barrier1,
      MaterialTextView driverTypeBadgeTextView, LinearLayout llTerminalContainer,
      HorizontalScrollView orderOptionsScroll, MaterialTextView rideDetailsDateTextView,
      View rideDetailsDivider1, View rideDetailsDivider2,
      MaterialTextView rideDetailsRideCodeTextView, MaterialTextView rideDetailsRideCost,
      MaterialTextView rideDetailsRideCostLabel, MaterialTextView rideDetailsRideWasCanceledLabel,
      MaterialTextView rideDetailsSupportButton, MaterialTextView rideDetailsTimeTextView,
      Toolbar rideDetailsToolbar, CollapsingToolbarLayout rideDetailsToolbarLayout,
      MaterialTextView rideHistoryItemArrow, MaterialTextView rideHistoryItemCurrency,
      Group rideHistoryItemSecondDestinationContainer, View viewDetailBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
    this.barrier1 = barrier1;
    this.driverTypeBadgeTextView = driverTypeBadgeTextView;
    this.llTerminalContainer = llTerminalContainer;
    this.orderOptionsScroll = orderOptionsScroll;
    this.rideDetailsDateTextView = rideDetailsDateTextView;
    this.rideDetailsDivider1 = rideDetailsDivider1;
    this.rideDetailsDivider2 = rideDetailsDivider2;
    this.rideDetailsRideCodeTextView = rideDetailsRideCodeTextView;
    this.rideDetailsRideCost = rideDetailsRideCost;
    this.rideDetailsRideCostLabel = rideDetailsRideCostLabel;
    this.rideDetailsRideWasCanceledLabel = rideDetailsRideWasCanceledLabel;
    this.rideDetailsSupportButton = rideDetailsSupportButton;
    this.rideDetailsTimeTextView = rideDetailsTimeTextView;
    this.rideDetailsToolbar = rideDetailsToolbar;
    this.rideDetailsToolbarLayout = rideDetailsToolbarLayout;
    this.rideHistoryItemArrow = rideHistoryItemArrow;
    this.rideHistoryItemCurrency = rideHistoryItemCurrency;
    this.rideHistoryItemSecondDestinationContainer = rideHistoryItemSecondDestinationContainer;
    this.viewDetailBack = viewDetailBack;
  }

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  /**
   * Left abstract; the implementing subclass decides how a new order reaches the views.
   */
  public abstract void setOrder(@Nullable OrderDetailResponse order);

  /**
   * Returns the bound fragment variable, not a view, and is unrelated to getRoot.
   */
  @Nullable
  public OrderHistoryDetailFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable OrderHistoryDetailFragment view);

  @Nullable
  public OrderHistoryDetailFragmentVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OrderHistoryDetailFragmentVM vm);

  @NonNull
  public static ViewRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_ride_details and builds the binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewRideDetailsBinding>inflateInternal(inflater, R.layout.view_ride_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ViewRideDetailsBinding>inflateInternal(inflater, R.layout.view_ride_details, null, false, component);
  }

  public static ViewRideDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of a view_ride_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for the layout id requested,
    // R.layout.view_ride_details.
    return (ViewRideDetailsBinding)bind(component, view, R.layout.view_ride_details);
  }
}
