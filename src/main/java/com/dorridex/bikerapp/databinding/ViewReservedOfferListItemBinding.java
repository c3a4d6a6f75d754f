/*
 * Declares the typed binding for the reserved-offer list item layout. It holds a final reference
 * to each view the layout exposes, plus two bindable values: a loading flag and an order. Callers
 * get an instance from one of the inflate overloads, which inflate
 * R.layout.view_reserved_offer_list_item, or from bind on a view that is already inflated. When no
 * component is given, both paths go through ViewDataBinding with the default component. The
 * setters are abstract, so a subclass must store new values and refresh the views, while the
 * getters only return the stored fields.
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

public abstract class ViewReservedOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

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
   * Last value passed to setIsLoading; false until set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Last order passed to setOrder; null until set, and null is an allowed value.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * Stores each view reference in its matching final field. Which inflated view fills each
   * parameter is decided by the concrete subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ViewReservedOfferListItemBinding(Object _bindingComponent, View _root,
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
   * The implementation must store the flag and schedule a rebind; getIsLoading returns the stored
   * field, not what the button currently shows.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Null is accepted and is bound as an empty order, using default values for every derived view
   * property.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged to the four-argument
   * overload.
   */
  @NonNull
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload that takes
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned root has no parent.
    return ViewDataBinding.<ViewReservedOfferListItemBinding>inflateInternal(inflater, R.layout.view_reserved_offer_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewReservedOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four public inflate paths end here with this layout id and the given component.
    return ViewDataBinding.<ViewReservedOfferListItemBinding>inflateInternal(inflater, R.layout.view_reserved_offer_list_item, root, attachToRoot, component);
  }

  public static ViewReservedOfferListItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservedOfferListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_reserved_offer_list_item; the
    // layout id is passed so the right binding type is produced.
    return (ViewReservedOfferListItemBinding)bind(component, view, R.layout.view_reserved_offer_list_item);
  }
}
