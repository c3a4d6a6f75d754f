/*
 * Declares the typed view handle for the partial_ride_history_item layout: a binding that exposes
 * the layout's views as public final fields and holds two bindable variables, an OrderDetail and a
 * flag named for hiding a chevron. Instances come from the inflate and bind factories, which all
 * end at R.layout.partial_ride_history_item. Data enters through the abstract setters, which a
 * concrete subclass implements to update the views; this class stores the values and returns them
 * from the getters.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.common.view.ImageShimmerView;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

/**
 * Abstract because setHideChevron, setOrder and ViewDataBinding's executeBindings are left for a
 * subclass.
 */
public abstract class PartialRideHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The two Guideline fields and the Barrier below are ConstraintLayout positioning helpers rather
   * than drawn content.
   */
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

  /**
   * Fields ending in 2 are separate views from the unsuffixed ones of the same name, so each needs
   * its own updates.
   */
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
   * Reads as false until setHideChevron is first called.
   */
  @Bindable
  protected boolean mHideChevron;

  /**
   * Nullable and null until setOrder is first called, so code reading it through getOrder must
   * handle null.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * Parameters follow the alphabetical order of the field names. Most are MaterialTextView, so
   * swapping two of them in the subclass's call still compiles but binds the wrong view to a
   * field.
   */
  protected PartialRideHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline endGuide,
      AppCompatImageView ivStatus, MaterialTextView rideHistoryItemAnotherDestinationTitle,
      AppCompatImageView rideHistoryItemArrow, MaterialTextView rideHistoryItemCurrency,
      MaterialTextView rideHistoryItemDate, View rideHistoryItemDivider,
      MaterialTextView rideHistoryItemFirstDestinationDescription,
      MaterialTextView rideHistoryItemFirstDestinationDescription2,
      MaterialTextView rideHistoryItemFirstDestinationTitle,
      MaterialTextView rideHistoryItemFirstDestinationTitle2, MaterialTextView rideHistoryItemPrice,
      MaterialTextView rideHistoryItemSecondDestinationDescription,
      MaterialTextView rideHistoryItemSecondDestinationTitle,
      LinearLayout rideHistoryItemStatusImageView, MaterialTextView rideHistoryItemTime,
      MaterialTextView rideHistoryItemanotherDestinationDescription, ImageShimmerView shimmerView,
      Guideline startGuide, Barrier timeDateEndLimit) {
    // Must come first; it passes the binding component, root view and observable-field count to
    // ViewDataBinding before the view fields are assigned.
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
   * The getter below returns only the value this setter last stored in the protected field.
   */
  public abstract void setHideChevron(boolean hideChevron);

  public boolean getHideChevron() {
    return mHideChevron;
  }

  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  /**
   * Convenience overload: it fills in the default binding component and forwards to the
   * four-argument inflate.
   */
  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the caller receives a detached view and must attach it
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from partial_ride_history_item, without inflating
   * again.
   */
  public static PartialRideHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for its id; the type
    // argument fixes the result to this class.
    return ViewDataBinding.<PartialRideHistoryItemBinding>inflateInternal(inflater, R.layout.partial_ride_history_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialRideHistoryItemBinding>inflateInternal(inflater, R.layout.partial_ride_history_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static PartialRideHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for the view, and the result is then cast
    // to this type.
    return (PartialRideHistoryItemBinding)bind(component, view, R.layout.partial_ride_history_item);
  }
}
