/*
 * Binds the collapsed in-ride offering layout, with typed fields for the offer text, the chevron
 * icon, the badge container and the count text. It also declares three bindable values: a force
 * flag, a nullable offer count and the collapsed view that owns the binding. The subclass setters
 * store these values and decide which views refresh, while the getters here only read the fields
 * back. Every static inflate and bind overload resolves against the same layout resource, and
 * fills in DataBindingUtil's default component when none is given.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingCollapseView;
import com.valdetia.bikerapp.R;

public abstract class ViewFloatingInRideOfferingCollapseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView collapseInRideOfferText;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final ConstraintLayout multiOfferBadge;

  @NonNull
  public final MaterialTextView offerCount;

  /**
   * Selects between two text resources when the subclass rebinds; false until set.
   */
  @Bindable
  protected boolean mIsForce;

  /**
   * Boxed, so it can be null, and it stays null until set.
   */
  @Bindable
  protected Integer mOffersCountChange;

  /**
   * The collapsed view that owns this binding; null until setView is called.
   */
  @Bindable
  protected FloatingInRideOfferingCollapseView mView;

  /**
   * Only stores the four views in the order given; it does no lookup of its own.
   */
  protected ViewFloatingInRideOfferingCollapseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView collapseInRideOfferText, AppCompatImageView ivChevron,
      ConstraintLayout multiOfferBadge, MaterialTextView offerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseInRideOfferText = collapseInRideOfferText;
    this.ivChevron = ivChevron;
    this.multiOfferBadge = multiOfferBadge;
    this.offerCount = offerCount;
  }

  /**
   * The subclass marks the offer text for refresh and requests a rebind.
   */
  public abstract void setIsForce(boolean isForce);

  public boolean getIsForce() {
    return mIsForce;
  }

  /**
   * The subclass marks the count text for refresh and requests a rebind.
   */
  public abstract void setOffersCountChange(@Nullable Integer offersCountChange);

  @Nullable
  public Integer getOffersCountChange() {
    return mOffersCountChange;
  }

  public abstract void setView(@Nullable FloatingInRideOfferingCollapseView view);

  @Nullable
  public FloatingInRideOfferingCollapseView getView() {
    return mView;
  }

  @NonNull
  public static ViewFloatingInRideOfferingCollapseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloatingInRideOfferingCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewFloatingInRideOfferingCollapseBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering_collapse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFloatingInRideOfferingCollapseBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering_collapse, null, false, component);
  }

  public static ViewFloatingInRideOfferingCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingInRideOfferingCollapseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the collapse layout resource, so the view must be that layout's root.
    return (ViewFloatingInRideOfferingCollapseBinding)bind(component, view, R.layout.view_floating_in_ride_offering_collapse);
  }
}
