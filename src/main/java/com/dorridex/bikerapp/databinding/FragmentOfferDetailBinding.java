/*
 * Gives typed access to the views of the fragment_offer_detail layout and holds six bindable
 * variables: two availability flags, the offer, the offer count, the detail fragment and its view
 * model. Static inflate and bind methods create the views, or attach to existing ones, through
 * ViewDataBinding and cast the result to this type, which a concrete subclass must implement. Each
 * variable has an abstract setter, which leaves storing the value and scheduling a rebind to that
 * subclass, and a getter here that just returns the protected field.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.AvailabilityTopBar;
import com.dorridex.bikerapp.common.view.MultiOfferBadgeView;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.dorridex.bikerapp.common.widget.view.TooltipView;
import com.dorridex.bikerapp.presentation.offer.OfferDetailFragment;
import com.dorridex.bikerapp.presentation.offer.OfferVM;
import com.valdetia.boxuikit.widget.button.AcceptButton;
import com.valdetia.mapmodule.views.ValdeTiaMapView;

/**
 * Every view field is final and assigned once in the constructor, so each reference stays tied to
 * one inflated view hierarchy; inflating again produces a new binding object rather than updating
 * these fields.
 */
public abstract class FragmentOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final AcceptButton acceptBtnOffer;

  @NonNull
  public final AvailabilityTopBar availabilityTopBar;

  @NonNull
  public final FloatingActionButton btnCancel;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final FloatingActionButton btnSupport;

  @NonNull
  public final FloatingActionButton btnTerminalsOverview;

  @NonNull
  public final ChipGroup chipBadges;

  @NonNull
  public final Group chipsAndDividerGroup;

  @NonNull
  public final OrderDateView dateView;

  @NonNull
  public final LinearLayout groupHeaderTitle;

  @NonNull
  public final Guideline guide1;

  /**
   * A nested binding object rather than a view: the labels layout is bound separately, so its
   * views are reached through this object's own fields.
   */
  @NonNull
  public final ViewOfferLabelsBinding hscrollLabels;

  @NonNull
  public final LinearLayout linearBadge;

  @NonNull
  public final RecyclerView listTerminal;

  @NonNull
  public final ValdeTiaMapView mapOffer;

  @NonNull
  public final MotionLayout motionOffer;

  @NonNull
  public final MultiOfferBadgeView multiOfferBadge;

  @NonNull
  public final MaterialTextView textDeliveryType;

  @NonNull
  public final MaterialTextView textFare;

  @NonNull
  public final MaterialTextView textServiceType;

  @NonNull
  public final TooltipView tooltipOffer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View viewHeaderElevation;

  @NonNull
  public final View viewTopAnchor;

  /**
   * Bindable state fields are protected so the subclass setters can write them; before any setter
   * runs they hold Java defaults (false, 0 or null).
   */
  @Bindable
  protected boolean mIsAvailabilitySwitchLoading;

  @Bindable
  protected boolean mIsAvailabilityTopBarExpanded;

  @Bindable
  protected Offer mOffer;

  @Bindable
  protected int mOfferCount;

  @Bindable
  protected OfferDetailFragment mView;

  @Bindable
  protected OfferVM mViewModel;

  /**
   * Stores each view reference exactly as passed, in this parameter order; _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected FragmentOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptButton acceptBtnOffer, AvailabilityTopBar availabilityTopBar,
      FloatingActionButton btnCancel, MaterialButton btnGuide, FloatingActionButton btnSupport,
      FloatingActionButton btnTerminalsOverview, ChipGroup chipBadges, Group chipsAndDividerGroup,
      OrderDateView dateView, LinearLayout groupHeaderTitle, Guideline guide1,
      ViewOfferLabelsBinding hscrollLabels, LinearLayout linearBadge, RecyclerView listTerminal,
      ValdeTiaMapView mapOffer, MotionLayout motionOffer, MultiOfferBadgeView multiOfferBadge,
      MaterialTextView textDeliveryType, MaterialTextView textFare,
      MaterialTextView textServiceType, TooltipView tooltipOffer, View topDivider,
      View viewHeaderElevation, View viewTopAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtnOffer = acceptBtnOffer;
    this.availabilityTopBar = availabilityTopBar;
    this.btnCancel = btnCancel;
    this.btnGuide = btnGuide;
    this.btnSupport = btnSupport;
    this.btnTerminalsOverview = btnTerminalsOverview;
    this.chipBadges = chipBadges;
    this.chipsAndDividerGroup = chipsAndDividerGroup;
    this.dateView = dateView;
    this.groupHeaderTitle = groupHeaderTitle;
    this.guide1 = guide1;
    this.hscrollLabels = hscrollLabels;
    this.linearBadge = linearBadge;
    this.listTerminal = listTerminal;
    this.mapOffer = mapOffer;
    this.motionOffer = motionOffer;
    this.multiOfferBadge = multiOfferBadge;
    this.textDeliveryType = textDeliveryType;
    this.textFare = textFare;
    this.textServiceType = textServiceType;
    this.tooltipOffer = tooltipOffer;
    this.topDivider = topDivider;
    this.viewHeaderElevation = viewHeaderElevation;
    this.viewTopAnchor = viewTopAnchor;
  }

  /**
   * The getters only read the field, so a value appears here once the subclass setter has stored
   * it; reading triggers no binding work.
   */
  public abstract void setIsAvailabilitySwitchLoading(boolean isAvailabilitySwitchLoading);

  public boolean getIsAvailabilitySwitchLoading() {
    return mIsAvailabilitySwitchLoading;
  }

  public abstract void setIsAvailabilityTopBarExpanded(boolean isAvailabilityTopBarExpanded);

  public boolean getIsAvailabilityTopBarExpanded() {
    return mIsAvailabilityTopBarExpanded;
  }

  /**
   * offer is nullable, so code reading getOffer must handle null, including before the first
   * setOffer call.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setOfferCount(int offerCount);

  public int getOfferCount() {
    return mOfferCount;
  }

  public abstract void setView(@Nullable OfferDetailFragment view);

  @Nullable
  public OfferDetailFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable OfferVM viewModel);

  @Nullable
  public OfferVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the cast holds only if the layout binds to
   * this class or a subclass.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferDetailBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_offer_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOfferDetailBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_offer_detail, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from fragment_offer_detail, rather than
   * inflating a new one.
   */
  public static FragmentOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferDetailBinding)bind(component, view, com.valdetia.bikerapp.R.layout.fragment_offer_detail);
  }
}
