/*
 * Holds a typed reference to each view of the offer list item layout and the Offer those views
 * display, along with static factories that create or attach the binding. The subclass implements
 * setOffer and copies the offer's data onto these views; this class only stores the references
 * given to its constructor. The inflate overloads inflate R.layout.view_offer_list_item, and bind
 * wraps a view tree that was already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.AcceptButton;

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
  public final CardView cardViewTerminalNote;

  @NonNull
  public final ChipGroup chipBadges;

  @NonNull
  public final OrderDateView dateView;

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
  public final MaterialTextView terminalNote;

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
   * The offer currently shown. getOffer returns it, the subclass writes it in setOffer and reads
   * it again on every rebind, and it may be null.
   */
  @Bindable
  protected Offer mOffer;

  /**
   * Every view arrives already looked up, in the order of this parameter list. _localFieldCount
   * tells the base class how many observable fields it must watch. The view fields are final, so
   * one binding stays tied to one inflated view tree for its whole life.
   */
  protected ViewOfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AcceptButton btnAccept, MaterialButton btnMap,
      MaterialCardView cardOfferItem, CardView cardViewTerminalNote, ChipGroup chipBadges,
      OrderDateView dateView, Group groupDestCount, LinearLayout groupHeaderTitle,
      Group groupSingleDest, Guideline guideEnd, Guideline guideStart, View headerCenter,
      View headerCenterHelper, AppCompatImageView imgDestCount, AppCompatImageView imgOrigin,
      AppCompatImageView imgSingleDest, MaterialTextView terminalNote,
      MaterialTextView textDestCount, MaterialTextView textFare,
      MaterialTextView textOriginAddress, MaterialTextView textSingleDestAddress,
      View topDivider, View viewDottedDestCount, View viewDottedSingleDest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnAccept = btnAccept;
    this.btnMap = btnMap;
    this.cardOfferItem = cardOfferItem;
    this.cardViewTerminalNote = cardViewTerminalNote;
    this.chipBadges = chipBadges;
    this.dateView = dateView;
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
    this.terminalNote = terminalNote;
    this.textDestCount = textDestCount;
    this.textFare = textFare;
    this.textOriginAddress = textOriginAddress;
    this.textSingleDestAddress = textSingleDestAddress;
    this.topDivider = topDivider;
    this.viewDottedDestCount = viewDottedDestCount;
    this.viewDottedSingleDest = viewDottedSingleDest;
  }

  /**
   * In the shown subclass this stores the offer, marks it changed and schedules a rebind. A null
   * offer is accepted, and the views then fall back to default texts and visibilities.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  /**
   * As with LayoutInflater, root supplies the layout parameters, and when attachToRoot is true the
   * inflated view is also added to it.
   */
  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No inflation happens here. The view must be the root of a tree inflated from
   * view_offer_list_item.
   */
  public static ViewOfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the cast holds only while this layout id maps
    // to this binding class.
    return ViewDataBinding.<ViewOfferListItemBinding>inflateInternal(inflater, R.layout.view_offer_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfferListItemBinding>inflateInternal(inflater, R.layout.view_offer_list_item, null, false, component);
  }

  @Deprecated
  public static ViewOfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id. The cast assumes that
    // layout id belongs to this class.
    return (ViewOfferListItemBinding)bind(component, view, R.layout.view_offer_list_item);
  }
}
