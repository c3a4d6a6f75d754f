/*
 * Declares the view references and three bindable variables for a ride-history list row, leaving
 * the setters abstract so a concrete binding can track its own dirty state and rebind. The
 * constructor only stores the views it receives and passes the local field count up to
 * ViewDataBinding. Static inflate and bind overloads create a binding for
 * R.layout.partial_ride_history_item or attach one to an existing view; the overloads without a
 * component argument forward DataBindingUtil's default component to the component-taking ones,
 * which call inflateInternal or ViewDataBinding's bind.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.adapterCell.OrderHistoryListItemView;

/**
 * The view references are final and set once in the constructor, so a binding always points at the
 * views of the single layout instance it was built for.
 */
public abstract class PartialRideHistoryItemBinding extends ViewDataBinding {
  /**
   * Root view of the row (slot 0 in the concrete binding); it receives the view model's click
   * listener.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout historyItemDateTime;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MaterialTextView rideHistoryItemAnotherDestinationTitle;

  /**
   * Its visibility follows mHideChevron.
   */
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
   * A separate view from the one without the suffix: the concrete binding writes the order's
   * pickup terminal here.
   */
  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription2;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationTitle;

  /**
   * Only mapped by id; no value is bound to it.
   */
  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationTitle2;

  @NonNull
  public final MaterialTextView rideHistoryItemPrice;

  @NonNull
  public final MaterialTextView rideHistoryItemSecondDestinationDescription;

  @NonNull
  public final MaterialTextView rideHistoryItemSecondDestinationTitle;

  /**
   * Despite the name it is a LinearLayout and receives the order's status background, while the
   * status icon itself is ivStatus.
   */
  @NonNull
  public final LinearLayout rideHistoryItemStatusImageView;

  @NonNull
  public final MaterialTextView rideHistoryItemTime;

  @NonNull
  public final MaterialTextView rideHistoryItemanotherDestinationDescription;

  /**
   * Both guidelines are mapped by id only and nothing binds to them.
   */
  @NonNull
  public final Guideline startGuide;

  /**
   * True makes the arrow INVISIBLE, keeping its space; false, the default before any set, leaves
   * it VISIBLE.
   */
  @Bindable
  protected boolean mHideChevron;

  /**
   * Source of every text, icon and visibility in the row except the arrow; when null, the texts
   * are bound to null and the visibilities of a not-canceled, multi-destination order are used.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  /**
   * Supplies the row's click handler; null removes the listener.
   */
  @Bindable
  protected OrderHistoryListItemView.ViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0.
   */
  protected PartialRideHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline endGuide, ConstraintLayout historyItemDateTime,
      AppCompatImageView ivStatus, MaterialTextView rideHistoryItemAnotherDestinationTitle,
      AppCompatImageView rideHistoryItemArrow, MaterialTextView rideHistoryItemCurrency,
      MaterialTextView rideHistoryItemDate, View rideHistoryItemDivider,
      MaterialTextView rideHistoryItemFirstDestinationDescription,
      MaterialTextView rideHistoryItemFirstDestinationDescription2,
      MaterialTextView rideHistoryItemFirstDestinationTitle,
      MaterialTextView rideHistoryItemFirstDestinationTitle2,
      MaterialTextView rideHistoryItemPrice,
      MaterialTextView rideHistoryItemSecondDestinationDescription,
      MaterialTextView rideHistoryItemSecondDestinationTitle,
      LinearLayout rideHistoryItemStatusImageView, MaterialTextView rideHistoryItemTime,
      MaterialTextView rideHistoryItemanotherDestinationDescription, Guideline startGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.endGuide = endGuide;
    this.historyItemDateTime = historyItemDateTime;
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
    this.startGuide = startGuide;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change only
   * when pending bindings execute.
   */
  public abstract void setHideChevron(boolean hideChevron);

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  public abstract void setVm(@Nullable OrderHistoryListItemView.ViewModel vm);

  /**
   * Returns the last value stored by the setter, not anything read back from the views.
   */
  public boolean getHideChevron() {
    return mHideChevron;
  }

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  @Nullable
  public OrderHistoryListItemView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is inflated without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PartialRideHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here; the non-deprecated overloads above pass
   * DataBindingUtil.getDefaultComponent() into these.
   */
  @Deprecated
  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialRideHistoryItemBinding>inflateInternal(inflater, R.layout.partial_ride_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartialRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialRideHistoryItemBinding>inflateInternal(inflater, R.layout.partial_ride_history_item, null, false, component);
  }

  @Deprecated
  public static PartialRideHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding for this layout, then casts the
    // result to this type.
    return (PartialRideHistoryItemBinding)bind(component, view, R.layout.partial_ride_history_item);
  }
}
