/*
 * Holds typed references to the views of the offer detail layout and the six bindable values it
 * reads: two availability flags, the offer, the offer count, the hosting fragment and the view
 * model. A concrete subclass supplies the setters, while this class only stores the values and
 * returns them from its getters. Instances come from the inflate overloads, which build a new view
 * tree from R.layout.fragment_offer_detail, or from bind, which attaches to an existing view of
 * that layout. Each overload without a component argument passes DataBindingUtil's default
 * component, so every path ends in inflateInternal or the base bind.
 */
package com.valdetia.bikerapp.databinding;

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
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.offer.Offer;
import com.valdetia.bikerapp.common.view.AvailabilityTopBar;
import com.valdetia.bikerapp.common.view.MultiOfferBadgeView;
import com.valdetia.bikerapp.common.widget.view.TooltipView;
import com.valdetia.bikerapp.presentation.offer.OfferDetailFragment;
import com.valdetia.bikerapp.presentation.offer.OfferVM;
import com.valdetia.boxuikit.widget.button.AcceptButton;

public abstract class FragmentOfferDetailBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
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
  public final LinearLayout groupHeaderTitle;

  @NonNull
  public final Guideline guide1;

  /**
   * Holds a ViewOfferLabelsBinding object rather than a view, unlike the fields around it.
   */
  @NonNull
  public final ViewOfferLabelsBinding hscrollLabels;

  @NonNull
  public final LinearLayout linearBadge;

  @NonNull
  public final RecyclerView listTerminal;

  @NonNull
  public final MapView mapOffer;

  @NonNull
  public final MotionLayout motionOffer;

  @NonNull
  public final MultiOfferBadgeView multiOfferBadge;

  @NonNull
  public final MaterialTextView textCurrency;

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
   * The bindable fields are protected so the subclass setters can write them; until a setter runs
   * they keep Java defaults, so both flags read false, mOfferCount reads 0 and the object fields
   * read null.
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

  protected FragmentOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptButton acceptBtnOffer, AvailabilityTopBar availabilityTopBar,
      FloatingActionButton btnCancel, MaterialButton btnGuide, FloatingActionButton btnSupport,
      FloatingActionButton btnTerminalsOverview, ChipGroup chipBadges,
      Group chipsAndDividerGroup, LinearLayout groupHeaderTitle, Guideline guide1,
      ViewOfferLabelsBinding hscrollLabels, LinearLayout linearBadge, RecyclerView listTerminal,
      MapView mapOffer, MotionLayout motionOffer, MultiOfferBadgeView multiOfferBadge,
      MaterialTextView textCurrency, MaterialTextView textDeliveryType, MaterialTextView textFare,
      MaterialTextView textServiceType, TooltipView tooltipOffer, View topDivider,
      View viewHeaderElevation, View viewTopAnchor) {
    // _localFieldCount goes to the base class unchanged; the view parameters are positional and
    // copied one to one, so any caller must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtnOffer = acceptBtnOffer;
    this.availabilityTopBar = availabilityTopBar;
    this.btnCancel = btnCancel;
    this.btnGuide = btnGuide;
    this.btnSupport = btnSupport;
    this.btnTerminalsOverview = btnTerminalsOverview;
    this.chipBadges = chipBadges;
    this.chipsAndDividerGroup = chipsAndDividerGroup;
    this.groupHeaderTitle = groupHeaderTitle;
    this.guide1 = guide1;
    this.hscrollLabels = hscrollLabels;
    this.linearBadge = linearBadge;
    this.listTerminal = listTerminal;
    this.mapOffer = mapOffer;
    this.motionOffer = motionOffer;
    this.multiOfferBadge = multiOfferBadge;
    this.textCurrency = textCurrency;
    this.textDeliveryType = textDeliveryType;
    this.textFare = textFare;
    this.textServiceType = textServiceType;
    this.tooltipOffer = tooltipOffer;
    this.topDivider = topDivider;
    this.viewHeaderElevation = viewHeaderElevation;
    this.viewTopAnchor = viewTopAnchor;
  }

  /**
   * Abstract so the subclass decides how a new value is stored and pushed to the views; the paired
   * getter only reads the protected field.
   */
  public abstract void setIsAvailabilitySwitchLoading(boolean IsAvailabilitySwitchLoading);

  public boolean getIsAvailabilitySwitchLoading() {
    return mIsAvailabilitySwitchLoading;
  }

  public abstract void setIsAvailabilityTopBarExpanded(boolean IsAvailabilityTopBarExpanded);

  public boolean getIsAvailabilityTopBarExpanded() {
    return mIsAvailabilityTopBarExpanded;
  }

  public abstract void setOffer(@Nullable Offer Offer);

  /**
   * Returns null until setOffer receives a non-null offer, and again after it is given null, so
   * callers must handle its absence.
   */
  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setOfferCount(int OfferCount);

  public int getOfferCount() {
    return mOfferCount;
  }

  public abstract void setView(@Nullable OfferDetailFragment View);

  /**
   * Returns whatever fragment was last passed to setView, or null before that; it is not the
   * layout's root view, which the base class exposes through getRoot.
   */
  @Nullable
  public OfferDetailFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable OfferVM ViewModel);

  @Nullable
  public OfferVM getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil, so it behaves like the four-argument
   * overload called with that component.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the overload that passes a null root and false, so the caller
   * must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.fragment_offer_detail
    // and returns its binding, adding the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of creating one; the view must come from
   * R.layout.fragment_offer_detail, since that is the layout id handed to the base bind.
   */
  public static FragmentOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the downcast to this type.
    return (FragmentOfferDetailBinding)bind(component, view, R.layout.fragment_offer_detail);
  }
}
