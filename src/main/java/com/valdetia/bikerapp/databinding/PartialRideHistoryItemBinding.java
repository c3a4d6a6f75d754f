/*
 * Declares the typed handle for a ride-history row layout. It holds final references to the row's
 * views and two bindable inputs: a chevron-hiding flag and an order. Callers get an instance from
 * an inflate overload, which creates the views from the layout, or from bind, which wraps views
 * already created from that same layout. A concrete subclass then receives values through
 * setHideChevron and setOrder and writes them into the views. Each non-deprecated factory forwards
 * to a deprecated one, passing the default binding component.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.data.model.response.OrderDetail;

/**
 * Subclasses supply the two setters. This class keeps the view references, filled once by the
 * constructor, and the last bound values that the getters read back.
 */
public abstract class PartialRideHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MaterialTextView rideHistoryItemAnotherDestinationTitle;

  @NonNull
  public final AppCompatImageView rideHistoryItemArrow;

  @NonNull
  public final MaterialTextView rideHistoryItemCurrency;

  @NonNull
  public final MaterialTextView rideHistoryItemDate;

  @NonNull
  public final View rideHistoryItemDivider;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription2;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationTitle;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationTitle2;

  @NonNull
  public final MaterialTextView rideHistoryItemPrice;

  @NonNull
  public final MaterialTextView rideHistoryItemSecondDestinationDescription;

  @NonNull
  public final MaterialTextView rideHistoryItemSecondDestinationTitle;

  @NonNull
  public final LinearLayout rideHistoryItemStatusImageView;

  @NonNull
  public final MaterialTextView rideHistoryItemTime;

  @NonNull
  public final MaterialTextView rideHistoryItemanotherDestinationDescription;

  @NonNull
  public final ImageShimmerView shimmerView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Barrier timeDateEndLimit;

  /**
   * Last value given to setHideChevron; a boolean field starts false, so it reads false until a
   * value is set.
   */
  @Bindable
  protected boolean mHideChevron;

  /**
   * Order currently shown; null until setOrder is called, and setOrder also accepts null.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * Receives views the subclass has already located. The first three arguments go to
   * ViewDataBinding, and each remaining one is stored in the field of the same name. A subclass
   * call that swaps two arguments of the same type would wire the wrong view to a field.
   */
  protected PartialRideHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline endGuide, AppCompatImageView ivStatus,
      MaterialTextView rideHistoryItemAnotherDestinationTitle, AppCompatImageView rideHistoryItemArrow,
      MaterialTextView rideHistoryItemCurrency, MaterialTextView rideHistoryItemDate,
      View rideHistoryItemDivider, MaterialTextView rideHistoryItemFirstDestinationDescription,
      MaterialTextView rideHistoryItemFirstDestinationDescription2,
      MaterialTextView rideHistoryItemFirstDestinationTitle,
      MaterialTextView rideHistoryItemFirstDestinationTitle2, MaterialTextView rideHistoryItemPrice,
      MaterialTextView rideHistoryItemSecondDestinationDescription,
      MaterialTextView rideHistoryItemSecondDestinationTitle,
      LinearLayout rideHistoryItemStatusImageView, MaterialTextView rideHistoryItemTime,
      MaterialTextView rideHistoryItemanotherDestinationDescription, ImageShimmerView shimmerView,
      Guideline startGuide, Barrier timeDateEndLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.endGuide = endGuide;
    this.ivStatus = ivStatus;
    this.rideHistoryItemAnotherDestinationTitle = rideHistoryItemAnotherDestinationTitle;
    this.rideHistoryItemArrow = rideHistoryItemArrow;
    this.rideHistoryItemCurrency = rideHistoryItemCurrency;
    this.rideHistoryItemDate = rideHistoryItemDate;
    this.rideHistoryItemDivider = rideHistoryItemDivider;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
    this.rideHistoryItemFirstDestinationDescription2 = rideHistoryItemFirstDestinationDescription2;
    this.rideHistoryItemFirstDestinationTitle = rideHistoryItemFirstDestinationTitle;
    this.rideHistoryItemFirstDestinationTitle2 = rideHistoryItemFirstDestinationTitle2;
    this.rideHistoryItemPrice = rideHistoryItemPrice;
    this.rideHistoryItemSecondDestinationDescription = rideHistoryItemSecondDestinationDescription;
    this.rideHistoryItemSecondDestinationTitle = rideHistoryItemSecondDestinationTitle;
    this.rideHistoryItemStatusImageView = rideHistoryItemStatusImageView;
    this.rideHistoryItemTime = rideHistoryItemTime;
    this.rideHistoryItemanotherDestinationDescription = rideHistoryItemanotherDestinationDescription;
    this.shimmerView = shimmerView;
    this.startGuide = startGuide;
    this.timeDateEndLimit = timeDateEndLimit;
  }

  /**
   * The subclass stores the value in mHideChevron, marks the chevron as dirty and schedules a
   * rebind, so the arrow view changes on the next pass rather than at once.
   */
  public abstract void setHideChevron(boolean hideChevron);

  public boolean getHideChevron() {
    return mHideChevron;
  }

  /**
   * Same contract as setHideChevron, for the order that drives all the row's text, icons and
   * visibilities.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent. A parent's layout params are therefore not applied to the
    // root; the overload that takes root applies them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is false, the caller must add the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ride-history row layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<PartialRideHistoryItemBinding>inflateInternal(inflater, R.layout.partial_ride_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attaching, so the new root view has no
    // parent.
    return ViewDataBinding.<PartialRideHistoryItemBinding>inflateInternal(inflater, R.layout.partial_ride_history_item, null, false, component);
  }

  public static PartialRideHistoryItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; the view is expected to
    // come from the ride-history row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialRideHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the row layout id, and the result is cast to this type.
    return (PartialRideHistoryItemBinding)bind(component, view, R.layout.partial_ride_history_item);
  }
}
