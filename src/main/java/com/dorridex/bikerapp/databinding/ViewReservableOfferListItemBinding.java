/*
 * Declares the binding for one reservable offer list item. It holds public, non-null references to
 * the card, its two buttons, the header, the origin and destination rows, the chips, the fare
 * text, the dividers and the ConstraintLayout helpers, plus two bindable variables, isLoading and
 * order. Each abstract setter is where a subclass stores a value and schedules the view update,
 * and each getter returns the last stored value. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal and DataBindingUtil for
 * R.layout.view_reservable_offer_list_item, so callers receive the binding class registered for
 * that layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

public abstract class ViewReservableOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * Barrier and Guideline views only position other views and draw nothing themselves.
   */
  @NonNull
  public final Barrier bottomLimit;

  @NonNull
  public final HoldButton btnAccept;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final MaterialCardView cardOfferItem;

  @NonNull
  public final ChipGroup chipBadges;

  @NonNull
  public final OrderDateView date;

  /**
   * groupDestCount and groupSingleDest are ConstraintLayout Groups, so a visibility set on either
   * one applies to every view it references.
   */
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
  public final MaterialTextView textDestCount;

  @NonNull
  public final MaterialTextView textFare;

  @NonNull
  public final MaterialTextView textOriginAddress;

  @NonNull
  public final MaterialTextView textSingleDestAddress;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View viewDottedDestCount;

  @NonNull
  public final View viewDottedSingleDest;

  /**
   * Holds the last value passed to setIsLoading; it is false until set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Holds the last order passed to setOrder, and it may be null because both setOrder and getOrder
   * allow that.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount is passed on
   * to ViewDataBinding.
   */
  protected ViewReservableOfferListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, Barrier bottomLimit, HoldButton btnAccept,
      MaterialButton btnDetail, MaterialCardView cardOfferItem, ChipGroup chipBadges,
      OrderDateView date, Group groupDestCount, LinearLayout groupHeaderTitle,
      Group groupSingleDest, Guideline guideEnd, Guideline guideStart, View headerCenter,
      View headerCenterHelper, AppCompatImageView imgDestCount, AppCompatImageView imgOrigin,
      AppCompatImageView imgSingleDest, MaterialTextView textDestCount, MaterialTextView textFare,
      MaterialTextView textOriginAddress, MaterialTextView textSingleDestAddress, View topDivider,
      View viewDottedDestCount, View viewDottedSingleDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomLimit = bottomLimit;
    this.btnAccept = btnAccept;
    this.btnDetail = btnDetail;
    this.cardOfferItem = cardOfferItem;
    this.chipBadges = chipBadges;
    this.date = date;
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
    this.textDestCount = textDestCount;
    this.textFare = textFare;
    this.textOriginAddress = textOriginAddress;
    this.textSingleDestAddress = textSingleDestAddress;
    this.topDivider = topDivider;
    this.viewDottedDestCount = viewDottedDestCount;
    this.viewDottedSingleDest = viewDottedSingleDest;
  }

  /**
   * Implementations store mIsLoading and schedule a rebind so dependent views pick up the change.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Accepts null, for example when a row is cleared before being reused.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  /**
   * Inflates with no parent and no binding component given, so the caller attaches the root.
   */
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, and inflateInternal picks the binding class registered for the layout.
   */
  @Deprecated
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReservableOfferListItemBinding>inflateInternal(inflater, R.layout.view_reservable_offer_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReservableOfferListItemBinding>inflateInternal(inflater, R.layout.view_reservable_offer_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_reservable_offer_list_item layout.
   */
  public static ViewReservableOfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservableOfferListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so it relies on the layout being bound to this class.
    return (ViewReservableOfferListItemBinding)bind(component, view, R.layout.view_reservable_offer_list_item);
  }
}
