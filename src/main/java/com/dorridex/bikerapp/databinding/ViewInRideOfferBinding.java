/*
 * Declares the typed views and bindable variables for the in-ride offer layout: an offer, a list
 * position and the owning view. A subclass implements the setters and binds the offer's data to
 * the views. The static inflate and bind helpers create or attach an instance through the data
 * binding runtime for this layout resource and cast it to this type.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferView;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.AcceptButton;

/**
 * Each public view field is final and non-null, filled once by the constructor from the views the
 * subclass located in the inflated layout.
 */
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
  public final OrderDateView dateView;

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

  /**
   * mOffer, mPosition and mView back the getters below. mPosition is a primitive, so it reads 0
   * until it is set.
   */
  @Bindable
  protected Offer mOffer;

  @Bindable
  protected int mPosition;

  @Bindable
  protected InRideOfferView mView;

  /**
   * The parameter order has to match the indices the subclass takes from its bindings array.
   * Several parameters share a type, so the compiler would not catch a swap.
   */
  protected ViewInRideOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptButton btnAccept, MaterialButton btnItems, MaterialCardView cardOfferItem,
      ChipGroup chipBadges, OrderDateView dateView, View divider1, View divider2,
      ConstraintLayout floatingRoot, LinearLayout terminalsParent, ScrollView terminalsScrollView,
      LinearLayout textFare, View textFareCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnItems = btnItems;
    this.cardOfferItem = cardOfferItem;
    this.chipBadges = chipBadges;
    this.dateView = dateView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.floatingRoot = floatingRoot;
    this.terminalsParent = terminalsParent;
    this.terminalsScrollView = terminalsScrollView;
    this.textFare = textFare;
    this.textFareCenter = textFareCenter;
  }

  /**
   * The setters are abstract, so each implementation decides which variables mark bindings dirty
   * and request a rebind.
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
   * Uses the default component; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent view, so nothing is attached and no container layout parameters are
   * applied.
   */
  @NonNull
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. inflateInternal does the inflation with no parent
   * and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInRideOfferBinding>inflateInternal(inflater, R.layout.view_in_ride_offer, null, false, component);
  }

  /**
   * Passes root and attachToRoot straight through to inflateInternal for this layout resource.
   */
  @NonNull
  @Deprecated
  public static ViewInRideOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInRideOfferBinding>inflateInternal(inflater, R.layout.view_in_ride_offer, root, attachToRoot, component);
  }

  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static ViewInRideOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInRideOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime creating the binding registered for this layout id.
    return (ViewInRideOfferBinding)bind(component, view, R.layout.view_in_ride_offer);
  }
}
