/*
 * Declares the view handles and bindable values of the order-history detail screen and leaves to a
 * subclass how those values reach the views. The constructor stores each child view in a public
 * final field so callers can reach it directly. mLoading, mView and mVm hold the values that the
 * abstract setters accept and the getters return. The static inflate and bind methods create or
 * attach an instance for the fragment_order_history_detail layout, and they fill in the default
 * binding component when none is given.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragment;
import com.dorridex.bikerapp.presentation.orderHistoryDetail.OrderHistoryDetailFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class FragmentOrderHistoryDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from its argument and marked non-null, so
   * callers use it without checks once the binding exists.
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

  /**
   * A ConstraintLayout Barrier has no content of its own; it positions itself from the views it
   * references.
   */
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

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of them at once.
   */
  @NonNull
  public final Group rideHistoryItemSecondDestinationContainer;

  @NonNull
  public final View viewDetailBack;

  /**
   * This field is written by the subclass setter and read back through getLoading; it is false
   * until set.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * This field and mVm stay null until setView or setVm is called, which is why their getters are
   * marked nullable.
   */
  @Bindable
  protected OrderHistoryDetailFragment mView;

  @Bindable
  protected OrderHistoryDetailFragmentVM mVm;

  protected FragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      AppCompatImageView badgeTrafficIcon, Barrier barrier1,
      MaterialTextView driverTypeBadgeTextView, LoadingView indicatorLoading,
      LinearLayout llTerminalContainer, HorizontalScrollView orderOptionsScroll,
      MaterialTextView rideDetailsDateTextView, View rideDetailsDivider1, View rideDetailsDivider2,
      MaterialTextView rideDetailsRideCodeTextView, MaterialTextView rideDetailsRideCost,
      MaterialTextView rideDetailsRideCostLabel, MaterialTextView rideDetailsRideWasCanceledLabel,
      MaterialTextView rideDetailsSupportButton, MaterialTextView rideDetailsTimeTextView,
      Toolbar rideDetailsToolbar, CollapsingToolbarLayout rideDetailsToolbarLayout,
      MaterialTextView rideHistoryItemArrow, MaterialTextView rideHistoryItemCurrency,
      Group rideHistoryItemSecondDestinationContainer, View viewDetailBack) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // rest of the constructor only copies arguments into fields.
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
   * The setter is abstract, so the concrete binding decides whether a new value marks anything for
   * rebinding.
   */
  public abstract void setLoading(boolean loading);

  /**
   * Returns the last value stored in mLoading; nothing is read back from the views.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setView(@Nullable OrderHistoryDetailFragment view);

  @Nullable
  public OrderHistoryDetailFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable OrderHistoryDetailFragmentVM vm);

  @Nullable
  public OrderHistoryDetailFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload; when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; the component
    // may be null.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the overload above, with no parent and nothing attached.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, null, false, component);
  }

  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_order_history_detail layout, since bind looks up the
    // binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (FragmentOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_order_history_detail);
  }
}
