/*
 * Holds non-null references to the views of the offer list item layout, stores a bindable Offer,
 * and provides static factories. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the Object-typed overloads. Those overloads
 * inflate or bind R.layout.view_offer_list_item through ViewDataBinding. setOffer is abstract, so
 * the concrete binding returned by the factories decides which views react to an offer.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.valdetia.bikerapp.common.util.offer.Offer;
import com.valdetia.boxuikit.widget.button.AcceptButton;

/**
 * Callers reach views through public final fields that are set once in the constructor, instead of
 * looking them up by id.
 */
public abstract class ViewOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AcceptButton btnAccept;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialCardView cardOfferItem;

  @NonNull
  public final ChipGroup chipBadges;

  /**
   * The Group fields are ConstraintLayout groups, so changing a group's visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupDestCount;

  @NonNull
  public final LinearLayout groupHeaderTitle;

  @NonNull
  public final Group groupSingleDest;

  /**
   * Guidelines only position other views and are not drawn.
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
  public final View topDivider;

  @NonNull
  public final View viewDottedDestCount;

  @NonNull
  public final View viewDottedSingleDest;

  /**
   * Null until assigned; it is protected so that a subclass's setOffer can store into it.
   */
  @Bindable
  protected Offer mOffer;

  /**
   * The views arrive in alphabetical order of field name and are stored in that order. A subclass
   * must pass them in exactly this order, because several neighbouring parameters share a type and
   * a swapped pair would still compile.
   */
  protected ViewOfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AcceptButton btnAccept, MaterialButton btnMap,
      MaterialCardView cardOfferItem, ChipGroup chipBadges, Group groupDestCount,
      LinearLayout groupHeaderTitle, Group groupSingleDest, Guideline guideEnd,
      Guideline guideStart, View headerCenter, View headerCenterHelper,
      AppCompatImageView imgDestCount, AppCompatImageView imgOrigin,
      AppCompatImageView imgSingleDest, MaterialTextView textCurrency,
      MaterialTextView textDestCount, MaterialTextView textFare, MaterialTextView textOriginAddress,
      MaterialTextView textSingleDestAddress, View topDivider, View viewDottedDestCount,
      View viewDottedSingleDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnAccept = btnAccept;
    this.btnMap = btnMap;
    this.cardOfferItem = cardOfferItem;
    this.chipBadges = chipBadges;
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
    this.topDivider = topDivider;
    this.viewDottedDestCount = viewDottedDestCount;
    this.viewDottedSingleDest = viewDottedSingleDest;
  }

  /**
   * Abstract: each implementation decides how the offer reaches the views and whether a rebind is
   * scheduled.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    // Returns whatever mOffer holds, which is null until an offer has been assigned.
    return mOffer;
  }

  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferListItemBinding>inflateInternal(inflater, R.layout.view_offer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout parameters are not applied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfferListItemBinding>inflateInternal(inflater, R.layout.view_offer_list_item, null, false, component);
  }

  public static ViewOfferListItemBinding bind(@NonNull View view) {
    // Builds a binding over an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewOfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup choose the binding to build, and the result is cast to
    // this abstract type.
    return (ViewOfferListItemBinding)bind(component, view, R.layout.view_offer_list_item);
  }
}
