/*
 * Declares the typed binding for the reserved-offer list row, with one final field for each view
 * in R.layout.view_reserved_offer_list_item and two bindable variables: a loading flag and an
 * OrderDetail. Callers get an instance from the static inflate or bind factories. These pass this
 * layout and the default binding component to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Data then goes in through setIsLoading and setOrder. Those setters are
 * abstract: ViewReservedOfferListItemBindingImpl stores the value, marks it dirty and schedules a
 * rebind. The getters here only read back the stored fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.valdetia.bikerapp.data.model.response.OrderDetail;

public abstract class ViewReservedOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Barrier bottomLimit;

  /**
   * Receives the loading flag through ViewBindingAdapters.setLoading each time the flag or a full
   * invalidation is rebound.
   */
  @NonNull
  public final HoldButton btnAccept;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final MaterialCardView cardOfferItem;

  /**
   * Filled from the order's multi-offer badge list; its enclosing group is hidden only when that
   * list is empty.
   */
  @NonNull
  public final ChipGroup chipBadges;

  @NonNull
  public final MaterialTextView dateAtSource;

  @NonNull
  public final MaterialTextView dateAtSourceLeft;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupDestCount;

  @NonNull
  public final LinearLayout groupHeaderTitle;

  @NonNull
  public final Group groupSingleDest;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View headerCenter;

  @NonNull
  public final View headerCenterHelper;

  @NonNull
  public final AppCompatImageView imgDestCount;

  @NonNull
  public final AppCompatImageView imgOrigin;

  @NonNull
  public final AppCompatImageView imgSingleDest;

  @NonNull
  public final MaterialTextView textCurrency;

  @NonNull
  public final MaterialTextView textDestCount;

  @NonNull
  public final MaterialTextView textFare;

  @NonNull
  public final MaterialTextView textOriginAddress;

  @NonNull
  public final MaterialTextView textSingleDestAddress;

  @NonNull
  public final MaterialTextView timeAtSource;

  @NonNull
  public final MaterialTextView timeAtSourceDesc;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View viewDottedDestCount;

  @NonNull
  public final View viewDottedSingleDest;

  @Bindable
  protected boolean mIsLoading;

  /**
   * May be null; the subclass then binds every order-derived view from defaults such as null text
   * and a destination count of 0.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * Stores views that the subclass has already located by slot index. _localFieldCount goes
   * straight to ViewDataBinding, which sizes its observable-field tracking with it; the subclass
   * passes 0.
   */
  protected ViewReservedOfferListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, Barrier bottomLimit, HoldButton btnAccept,
      MaterialButton btnDetail, MaterialCardView cardOfferItem, ChipGroup chipBadges,
      MaterialTextView dateAtSource, MaterialTextView dateAtSourceLeft, View divider,
      Group groupDestCount, LinearLayout groupHeaderTitle, Group groupSingleDest,
      Guideline guideEnd, Guideline guideStart, View headerCenter, View headerCenterHelper,
      AppCompatImageView imgDestCount, AppCompatImageView imgOrigin,
      AppCompatImageView imgSingleDest, MaterialTextView textCurrency,
      MaterialTextView textDestCount, MaterialTextView textFare, MaterialTextView textOriginAddress,
      MaterialTextView textSingleDestAddress, MaterialTextView timeAtSource,
      MaterialTextView timeAtSourceDesc, View topDivider, View viewDottedDestCount,
      View viewDottedSingleDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomLimit = bottomLimit;
    this.btnAccept = btnAccept;
    this.btnDetail = btnDetail;
    this.cardOfferItem = cardOfferItem;
    this.chipBadges = chipBadges;
    this.dateAtSource = dateAtSource;
    this.dateAtSourceLeft = dateAtSourceLeft;
    this.divider = divider;
    this.groupDestCount = groupDestCount;
    this.groupHeaderTitle = groupHeaderTitle;
    this.groupSingleDest = groupSingleDest;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerCenter = headerCenter;
    this.headerCenterHelper = headerCenterHelper;
    this.imgDestCount = imgDestCount;
    this.imgOrigin = imgOrigin;
    this.imgSingleDest = imgSingleDest;
    this.textCurrency = textCurrency;
    this.textDestCount = textDestCount;
    this.textFare = textFare;
    this.textOriginAddress = textOriginAddress;
    this.textSingleDestAddress = textSingleDestAddress;
    this.timeAtSource = timeAtSource;
    this.timeAtSourceDesc = timeAtSourceDesc;
    this.topDivider = topDivider;
    this.viewDottedDestCount = viewDottedDestCount;
    this.viewDottedSingleDest = viewDottedSingleDest;
  }

  /**
   * Storing the value does not change any view; the view updates happen when pending bindings
   * execute.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last stored value, even if it has not yet reached btnAccept.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  /**
   * Delegates to the two-argument component overload, which inflates with no parent and with
   * attachToRoot set to false.
   */
  @NonNull
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflater uses root only to build layout params and leaves
   * attaching the view to the caller.
   */
  @NonNull
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout's root view.
    return androidx.databinding.ViewDataBinding.<ViewReservedOfferListItemBinding>inflateInternal(inflater, R.layout.view_reserved_offer_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewReservedOfferListItemBinding>inflateInternal(inflater, R.layout.view_reserved_offer_list_item, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere; the cast in the component overload requires that the
   * view came from view_reserved_offer_list_item.
   */
  public static ViewReservedOfferListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservedOfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReservedOfferListItemBinding)bind(component, view, R.layout.view_reserved_offer_list_item);
  }
}
