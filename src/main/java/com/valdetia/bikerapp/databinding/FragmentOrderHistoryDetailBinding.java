/*
 * Declares the view handles and bindable variables for the order-history detail layout, together
 * with the factory methods that create a binding for it. Each view reference is fixed at
 * construction and read directly by callers. The three variables loading, view and vm live in
 * protected fields, which a concrete subclass fills through the abstract setters and the getters
 * return. Every inflate overload ends in inflateInternal with the same layout resource, while bind
 * attaches to a view hierarchy that already exists. Variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment;
import com.valdetia.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM;
import com.valdetia.boxuikit.widget.loading.LoadingView;

/**
 * Subclasses supply setLoading, setView and setVm along with the logic that reacts to those
 * values.
 */
public abstract class FragmentOrderHistoryDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and each is assigned exactly once in the
   * constructor from the reference the subclass passes in.
   */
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
  public final LoadingView indicatorLoading;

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

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected OrderHistoryDetailFragment mView;

  @Bindable
  protected OrderHistoryDetailFragmentVM mVm;

  /**
   * View arguments follow the alphabetical order of the field names, so a subclass must pass them
   * in exactly this sequence. Swapping two MaterialTextView slots would still compile but would
   * point a field at the wrong view.
   */
  protected FragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      AppCompatImageView badgeTrafficIcon, Barrier barrier1,
      MaterialTextView driverTypeBadgeTextView, LoadingView indicatorLoading,
      LinearLayout llTerminalContainer, HorizontalScrollView orderOptionsScroll,
      MaterialTextView rideDetailsDateTextView, View rideDetailsDivider1, View rideDetailsDivider2,
      MaterialTextView rideDetailsRideCodeTextView, MaterialTextView rideDetailsRideCost,
      MaterialTextView rideDetailsRideCostLabel,
      MaterialTextView rideDetailsRideWasCanceledLabel, MaterialTextView rideDetailsSupportButton,
      MaterialTextView rideDetailsTimeTextView, Toolbar rideDetailsToolbar,
      CollapsingToolbarLayout rideDetailsToolbarLayout, MaterialTextView rideHistoryItemArrow,
      MaterialTextView rideHistoryItemCurrency, Group rideHistoryItemSecondDestinationContainer,
      View viewDetailBack) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
    this.barrier1 = barrier1;
    this.driverTypeBadgeTextView = driverTypeBadgeTextView;
    this.indicatorLoading = indicatorLoading;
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

  /**
   * The setters are left to the subclass, which decides whether a change marks bindings dirty and
   * triggers a rebind.
   */
  public abstract void setLoading(boolean Loading);

  public abstract void setView(@Nullable OrderHistoryDetailFragment View);

  public abstract void setVm(@Nullable OrderHistoryDetailFragmentVM Vm);

  /**
   * Returns the last stored value, which is false until a setter has run.
   */
  public boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public OrderHistoryDetailFragment getView() {
    return mView;
  }

  @Nullable
  public OrderHistoryDetailFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; it goes through the component overload, which passes null as the
    // root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so R.layout.fragment_order_history_detail is the
    // only layout this binding inflates.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, null, false, component);
  }

  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    // For a layout already inflated elsewhere; view should be the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, which is cast here to this type.
    return (FragmentOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_order_history_detail);
  }
}
