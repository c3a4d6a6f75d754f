/*
 * Typed handle for the offer list row layout. It keeps final references to twenty-one views of
 * that layout and three bindable variables: an Offer, an OfferListItemView and its ViewModel. The
 * constructor only stores the views it is given. The abstract setters leave it to a subclass to
 * decide how each variable reaches the views, while the getters return whatever was last stored.
 * Instances are produced by inflating R.layout.view_offer_list_item through the static inflate
 * overloads, or by wrapping an existing root with bind, with the short overloads supplying
 * DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.view.AcceptButton;
import com.valdetia.biker.view.adapterCell.OfferListItemView;

public abstract class ViewOfferListItemBinding extends ViewDataBinding {
  /**
   * Fields are named after the layout's view ids. Go by the declared type: for example,
   * badgeReturnToSourceAddressTextView is an AppCompatImageView.
   */
  @NonNull
  public final AcceptButton acceptOfferButton;

  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final AppCompatImageView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  /**
   * Space views draw nothing and only reserve room. Holding them lets code adjust their size or
   * visibility at runtime.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialTextView currencyTextView;

  @NonNull
  public final MaterialTextView driverTypeBadgeTextView;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivDestination;

  @NonNull
  public final AppCompatImageView ivMoreDestination;

  /**
   * A plain View, typed as View because it needs no widget-specific methods.
   */
  @NonNull
  public final View moreDestinationsLine;

  @NonNull
  public final MaterialTextView priceValueTextView;

  @NonNull
  public final AppCompatImageView rideDetailsOrigin;

  @NonNull
  public final MaterialTextView rideDetailsOriginAddress;

  @NonNull
  public final View rideDetailsOriginToDestination;

  @NonNull
  public final MaterialTextView serviceTypeBadgeTextView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final SnappButton topUpSubmitButton;

  @NonNull
  public final MaterialTextView tvDestinationAddress;

  @NonNull
  public final MaterialTextView tvDestinationCount;

  /**
   * These bindable fields are only stored in this class. What a change triggers depends on the
   * implementing setters.
   */
  @Bindable
  protected Offer mOffer;

  @Bindable
  protected OfferListItemView mView;

  @Bindable
  protected OfferListItemView.ViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names. Several share a type, so swapping
   * two arguments of the same type still compiles but wires views to the wrong fields.
   */
  protected ViewOfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptButton acceptOfferButton, AppCompatImageView badgePollutionIcon,
      AppCompatImageView badgeReturnToSourceAddressTextView,
      MaterialTextView badgeStopTimeTextView, AppCompatImageView badgeTrafficIcon,
      Space bottomSpace, MaterialTextView currencyTextView,
      MaterialTextView driverTypeBadgeTextView, AppCompatImageView ivChevron,
      AppCompatImageView ivDestination, AppCompatImageView ivMoreDestination,
      View moreDestinationsLine, MaterialTextView priceValueTextView,
      AppCompatImageView rideDetailsOrigin, MaterialTextView rideDetailsOriginAddress,
      View rideDetailsOriginToDestination, MaterialTextView serviceTypeBadgeTextView,
      Space topSpace, SnappButton topUpSubmitButton, MaterialTextView tvDestinationAddress,
      MaterialTextView tvDestinationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptOfferButton = acceptOfferButton;
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
    this.bottomSpace = bottomSpace;
    this.currencyTextView = currencyTextView;
    this.driverTypeBadgeTextView = driverTypeBadgeTextView;
    this.ivChevron = ivChevron;
    this.ivDestination = ivDestination;
    this.ivMoreDestination = ivMoreDestination;
    this.moreDestinationsLine = moreDestinationsLine;
    this.priceValueTextView = priceValueTextView;
    this.rideDetailsOrigin = rideDetailsOrigin;
    this.rideDetailsOriginAddress = rideDetailsOriginAddress;
    this.rideDetailsOriginToDestination = rideDetailsOriginToDestination;
    this.serviceTypeBadgeTextView = serviceTypeBadgeTextView;
    this.topSpace = topSpace;
    this.topUpSubmitButton = topUpSubmitButton;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationCount = tvDestinationCount;
  }

  /**
   * Set variables through these setters. Writing the protected fields directly bypasses whatever
   * the implementing setters do to refresh the views.
   */
  public abstract void setOffer(@Nullable Offer offer);

  public abstract void setView(@Nullable OfferListItemView view);

  public abstract void setVm(@Nullable OfferListItemView.ViewModel vm);

  /**
   * Returns the last stored offer, or null before setOffer is called.
   */
  @Nullable
  public Offer getOffer() {
    return this.mOffer;
  }

  @Nullable
  public OfferListItemView getView() {
    return this.mView;
  }

  @Nullable
  public OfferListItemView.ViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root, and the binding still refers to the
    // inflated layout.
    return ViewDataBinding.<ViewOfferListItemBinding>inflateInternal(inflater, R.layout.view_offer_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewOfferListItemBinding>inflateInternal(inflater, R.layout.view_offer_list_item, null, false, component);
  }

  public static ViewOfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_offer_list_item layout, because bind selects the
    // binding class by that layout id.
    return (ViewOfferListItemBinding)bind(component, view, R.layout.view_offer_list_item);
  }
}
