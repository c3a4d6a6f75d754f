/*
 * Declares the binding for the collapsed floating in-ride offering layout. It exposes four views
 * as final fields and three bindable variables: a force flag, a nullable offers-count change and
 * the owning collapse view. The static inflate and bind methods create an instance for the
 * view_floating_in_ride_offering_collapse layout through the data binding library. The setters are
 * abstract, so how each variable reaches the views is decided by a subclass, while the getters
 * only return the stored fields.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingCollapseView;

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
   * This flag is read back by getIsForce and written by the subclass's setIsForce.
   */
  @Bindable
  protected boolean mIsForce;

  /**
   * This is an Integer rather than an int, so it can be null, and getOffersCountChange returns
   * null until a value is set.
   */
  @Bindable
  protected Integer mOffersCountChange;

  /**
   * Holds the collapse view passed to setView, which may be null.
   */
  @Bindable
  protected FloatingInRideOfferingCollapseView mView;

  /**
   * Each view is stored once from the casts made by the subclass, so the fields never change after
   * construction.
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
   * Implemented by a subclass, which decides which views a change to this value refreshes.
   */
  public abstract void setIsForce(boolean isForce);

  public abstract void setOffersCountChange(@Nullable Integer offersCountChange);

  public abstract void setView(@Nullable FloatingInRideOfferingCollapseView view);

  public boolean getIsForce() {
    return mIsForce;
  }

  @Nullable
  public Integer getOffersCountChange() {
    return mOffersCountChange;
  }

  @Nullable
  public FloatingInRideOfferingCollapseView getView() {
    return mView;
  }

  @NonNull
  public static ViewFloatingInRideOfferingCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into the optional parent and returns the binding the library creates.
    return ViewDataBinding.<ViewFloatingInRideOfferingCollapseBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloatingInRideOfferingCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<ViewFloatingInRideOfferingCollapseBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering_collapse, null, false, component);
  }

  public static ViewFloatingInRideOfferingCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingInRideOfferingCollapseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ViewFloatingInRideOfferingCollapseBinding)bind(component, view, R.layout.view_floating_in_ride_offering_collapse);
  }
}
