/*
 * Declares typed view fields and offer, position and view variables for the in-ride offer layout,
 * plus static factories that inflate or bind it. The view fields are final and set once in the
 * constructor. The variables are written only through abstract setters that a subclass supplies
 * and are read back through the getters. Every factory resolves through ViewDataBinding with
 * R.layout.view_in_ride_offer and uses DataBindingUtil's default component when none is given.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.offer.Offer;
import com.valdetia.bikerapp.common.view.floating.inrideoffering.InRideOfferView;
import com.valdetia.boxuikit.widget.button.AcceptButton;

public abstract class ViewInRideOfferBinding extends ViewDataBinding {
  @NonNull
  public final AcceptButton btnAccept;

  @NonNull
  public final MaterialButton btnItems;

  @NonNull
  public final MaterialCardView cardOfferItem;

  @NonNull
  public final ChipGroup chipBadges;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout floatingRoot;

  @NonNull
  public final LinearLayout terminalsParent;

  @NonNull
  public final ScrollView terminalsScrollView;

  @NonNull
  public final LinearLayout textFare;

  @NonNull
  public final View textFareCenter;

  @Bindable
  protected Offer mOffer;

  @Bindable
  protected int mPosition;

  @Bindable
  protected InRideOfferView mView;

  /**
   * Only subclasses call this, passing views already resolved from the layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ViewInRideOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptButton btnAccept, MaterialButton btnItems, MaterialCardView cardOfferItem,
      ChipGroup chipBadges, View divider1, View divider2, ConstraintLayout floatingRoot,
      LinearLayout terminalsParent, ScrollView terminalsScrollView, LinearLayout textFare,
      View textFareCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnItems = btnItems;
    this.cardOfferItem = cardOfferItem;
    this.chipBadges = chipBadges;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.floatingRoot = floatingRoot;
    this.terminalsParent = terminalsParent;
    this.terminalsScrollView = terminalsScrollView;
    this.textFare = textFare;
    this.textFareCenter = textFareCenter;
  }

  /**
   * Abstract so the subclass decides whether a change marks views dirty and requests a rebind.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setView(@Nullable InRideOfferView view);

  @Nullable
  public InRideOfferView getView() {
    return mView;
  }

  /**
   * The result has no parent and is not attached anywhere.
   */
  @NonNull
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the result type. When attachToParent is true, the new root is added
    // to parent.
    return ViewDataBinding.<ViewInRideOfferBinding>inflateInternal(inflater, R.layout.view_in_ride_offer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInRideOfferBinding>inflateInternal(inflater, R.layout.view_in_ride_offer, null, false, component);
  }

  /**
   * Expects a view inflated from view_in_ride_offer and uses the default component.
   */
  public static ViewInRideOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInRideOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ViewInRideOfferBinding)bind(component, view, R.layout.view_in_ride_offer);
  }
}
