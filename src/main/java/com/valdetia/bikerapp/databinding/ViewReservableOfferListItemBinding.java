/*
 * Declares the binding for a reservable-offer list item. It exposes non-null references to the
 * layout's views, two bindable values (a loading flag and a nullable OrderDetail), and static
 * factories that inflate R.layout.view_reservable_offer_list_item or bind a view already inflated
 * from it. This class only holds the references and the stored values, which the getters return
 * unchanged. Setting the values and mapping them onto views is left to a subclass through the two
 * abstract setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.valdetia.bikerapp.data.model.response.OrderDetail;

public abstract class ViewReservableOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and has no content
   * of its own.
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
  public final MaterialTextView dateAtSource;

  @NonNull
  public final MaterialTextView dateAtSourceLeft;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once.
   */
  @NonNull
  public final Group groupDestCount;

  @NonNull
  public final LinearLayout groupHeaderTitle;

  @NonNull
  public final Group groupSingleDest;

  /**
   * Guidelines are invisible layout anchors. The two here mark the content's start and end edges.
   */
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

  /**
   * Bindable, so a subclass can notify observers by property id when the value changes.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * May be null until setOrder is called, and setOrder also accepts null.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * The parameters follow the same order in which the subclass passes the views it found.
   * Reordering them here without matching the caller would assign views to the wrong fields.
   */
  protected ViewReservableOfferListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, Barrier bottomLimit, HoldButton btnAccept,
      MaterialButton btnDetail, MaterialCardView cardOfferItem, ChipGroup chipBadges,
      MaterialTextView dateAtSource, MaterialTextView dateAtSourceLeft, View divider,
      Group groupDestCount, LinearLayout groupHeaderTitle, Group groupSingleDest, Guideline guideEnd,
      Guideline guideStart, View headerCenter, View headerCenterHelper, AppCompatImageView imgDestCount,
      AppCompatImageView imgOrigin, AppCompatImageView imgSingleDest, MaterialTextView textCurrency,
      MaterialTextView textDestCount, MaterialTextView textFare, MaterialTextView textOriginAddress,
      MaterialTextView textSingleDestAddress, MaterialTextView timeAtSource,
      MaterialTextView timeAtSourceDesc, View topDivider, View viewDottedDestCount,
      View viewDottedSingleDest) {
    // Only the base class state is set up here. No view is touched or updated in this constructor.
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
   * Left to the subclass, which decides how the loading flag affects the views.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setOrder(@Nullable OrderDetail order);

  /**
   * Returns null until an order is set, or after null is set explicitly.
   */
  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  /**
   * Uses DataBindingUtil's default component. Passing a parent with attachToRoot false still lets
   * the inflater use that parent to build layout parameters for the root.
   */
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view is inflated without a parent's layout parameters.
   */
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false for attach returns a detached root view.
    return ViewDataBinding.<ViewReservableOfferListItemBinding>inflateInternal(inflater, R.layout.view_reservable_offer_list_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewReservableOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewReservableOfferListItemBinding>inflateInternal(inflater, R.layout.view_reservable_offer_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a view_reservable_offer_list_item layout for the cast in the
   * delegate to hold.
   */
  public static ViewReservableOfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservableOfferListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Takes the binding component explicitly instead of using the default one.
    return (ViewReservableOfferListItemBinding)bind(bindingComponent, view, R.layout.view_reservable_offer_list_item);
  }
}
