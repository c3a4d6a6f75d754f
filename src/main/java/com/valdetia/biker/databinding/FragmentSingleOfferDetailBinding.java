/*
 * Declares the offer detail screen's view references and its six bindable inputs, along with
 * static helpers that inflate or bind R.layout.fragment_single_offer_detail. Every inflate and
 * bind overload reaches ViewDataBinding and substitutes the default binding component when none is
 * passed. The returned subclass fills the views through the constructor. The abstract setters are
 * where the subclass stores each input, and the getters here only return the last stored value.
 * The two boolean inputs start false and the four object inputs start null until set.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.SingleOfferDetailFragment;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.AcceptButton;
import com.valdetia.biker.view.TooltipView;
import com.valdetia.biker.viewmodel.fragment.SingleOfferDetailFragmentVM;

/**
 * The view fields are final and non-null, assigned once in the constructor from the inflated
 * layout, so they stay tied to one view tree.
 */
public abstract class FragmentSingleOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final AcceptButton acceptOfferButton;

  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  @NonNull
  public final AppCompatImageView bitmapOverlay;

  @NonNull
  public final FloatingActionButton btnCallSupport;

  @NonNull
  public final FloatingActionButton btnCancel;

  @NonNull
  public final FloatingActionButton btnFocusCamera;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialTextView currencyTextView;

  @NonNull
  public final MaterialTextView driverTypeBadgeTextView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout multiOfferBadge;

  @NonNull
  public final MaterialTextView multiOfferBox;

  @NonNull
  public final LottieAnimationView multiOfferRipple;

  @NonNull
  public final MaterialTextView multiOfferText;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialTextView priceValueTextView;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final MaterialTextView serviceTypeBadgeTextView;

  @NonNull
  public final TooltipView tooltipGroup;

  /**
   * False by Java default until setForceAllocationTooltipVisible is called.
   */
  @Bindable
  protected boolean mForceAllocationTooltipVisible;

  /**
   * Defaults to false until setIsTestOrder is called.
   */
  @Bindable
  protected boolean mIsTestOrder;

  /**
   * Null until setOffersCountChange is called.
   */
  @Bindable
  protected CountChange mOffersCountChange;

  /**
   * Null until setOrder is called.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected SingleOfferDetailFragment mView;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected SingleOfferDetailFragmentVM mVm;

  protected FragmentSingleOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AcceptButton acceptOfferButton, AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      AppCompatImageView badgeTrafficIcon, AppCompatImageView bitmapOverlay,
      FloatingActionButton btnCallSupport, FloatingActionButton btnCancel,
      FloatingActionButton btnFocusCamera, MaterialButton btnGuide, CoordinatorLayout container,
      MaterialTextView currencyTextView, MaterialTextView driverTypeBadgeTextView, MapView mapView,
      RelativeLayout multiOfferBadge, MaterialTextView multiOfferBox,
      LottieAnimationView multiOfferRipple, MaterialTextView multiOfferText,
      NestedScrollView nestedScroll, MaterialTextView priceValueTextView, LinearLayout priceView,
      LinearLayout scrollContent, MaterialTextView serviceTypeBadgeTextView,
      TooltipView tooltipGroup) {
    // _localFieldCount tells the base class how many observable inputs the subclass tracks, and
    // the subclass supplies that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are taken in parameter order, so a subclass passing its views in a different order
    // would swap them here.
    this.acceptOfferButton = acceptOfferButton;
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
    this.bitmapOverlay = bitmapOverlay;
    this.btnCallSupport = btnCallSupport;
    this.btnCancel = btnCancel;
    this.btnFocusCamera = btnFocusCamera;
    this.btnGuide = btnGuide;
    this.container = container;
    this.currencyTextView = currencyTextView;
    this.driverTypeBadgeTextView = driverTypeBadgeTextView;
    this.mapView = mapView;
    this.multiOfferBadge = multiOfferBadge;
    this.multiOfferBox = multiOfferBox;
    this.multiOfferRipple = multiOfferRipple;
    this.multiOfferText = multiOfferText;
    this.nestedScroll = nestedScroll;
    this.priceValueTextView = priceValueTextView;
    this.priceView = priceView;
    this.scrollContent = scrollContent;
    this.serviceTypeBadgeTextView = serviceTypeBadgeTextView;
    this.tooltipGroup = tooltipGroup;
  }

  /**
   * The subclass implements this and stores the value in mForceAllocationTooltipVisible, which the
   * getter below reads.
   */
  public abstract void setForceAllocationTooltipVisible(boolean forceAllocationTooltipVisible);

  public boolean getForceAllocationTooltipVisible() {
    return mForceAllocationTooltipVisible;
  }

  public abstract void setIsTestOrder(boolean isTestOrder);

  public boolean getIsTestOrder() {
    return mIsTestOrder;
  }

  public abstract void setOffersCountChange(@Nullable CountChange offersCountChange);

  @Nullable
  public CountChange getOffersCountChange() {
    return mOffersCountChange;
  }

  /**
   * As with the other setters, the matching getter returns only what the subclass stored, or null
   * before any call.
   */
  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  public abstract void setView(@Nullable SingleOfferDetailFragment view);

  @Nullable
  public SingleOfferDetailFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SingleOfferDetailFragmentVM vm);

  @Nullable
  public SingleOfferDetailFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSingleOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component; with attachToParent true the root is added to parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent with attachToParent false only lends layout parameters to the root, as
    // with LayoutInflater.
    return ViewDataBinding.<FragmentSingleOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_single_offer_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSingleOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_single_offer_detail, null, false, component);
  }

  public static FragmentSingleOfferDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast holds only for a view inflated from
    // fragment_single_offer_detail.
    return (FragmentSingleOfferDetailBinding)bind(component, view, R.layout.fragment_single_offer_detail);
  }
}
