/*
 * Declares the binding for the floating in-ride offering layout. It exposes ten views as final
 * fields, plus an offer count as its only bindable variable. The static inflate and bind methods
 * create an instance for the view_floating_in_ride_offering layout through the data binding
 * library and return it as this abstract type. The variable is read through getOfferCount and
 * written through the abstract setOfferCount, which a subclass implements.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.floating.CircularRevealFrameLayout;

public abstract class ViewFloatingInRideOfferingBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final Barrier buttonsTopBarrier;

  @NonNull
  public final AppCompatImageView icChevLeft;

  @NonNull
  public final AppCompatImageView icChevRight;

  @NonNull
  public final MaterialTextView leftOfferAmount;

  @NonNull
  public final ConstraintLayout leftOfferBtnRoot;

  @NonNull
  public final CircularRevealFrameLayout mainLayout;

  @NonNull
  public final MaterialTextView rightOfferAmount;

  @NonNull
  public final ConstraintLayout rightOfferBtnRoot;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the value last passed to setOfferCount, and getOfferCount returns it unchanged.
   */
  @Bindable
  protected int mOfferCount;

  /**
   * Each view is passed in already cast by the subclass and stored once, so the fields stay fixed
   * for the life of the binding.
   */
  protected ViewFloatingInRideOfferingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnClose, Barrier buttonsTopBarrier, AppCompatImageView icChevLeft,
      AppCompatImageView icChevRight, MaterialTextView leftOfferAmount,
      ConstraintLayout leftOfferBtnRoot, CircularRevealFrameLayout mainLayout,
      MaterialTextView rightOfferAmount, ConstraintLayout rightOfferBtnRoot, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.buttonsTopBarrier = buttonsTopBarrier;
    this.icChevLeft = icChevLeft;
    this.icChevRight = icChevRight;
    this.leftOfferAmount = leftOfferAmount;
    this.leftOfferBtnRoot = leftOfferBtnRoot;
    this.mainLayout = mainLayout;
    this.rightOfferAmount = rightOfferAmount;
    this.rightOfferBtnRoot = rightOfferBtnRoot;
    this.viewPager = viewPager;
  }

  /**
   * The implementing class decides whether a new count marks anything for rebinding.
   */
  public abstract void setOfferCount(int offerCount);

  public int getOfferCount() {
    return mOfferCount;
  }

  @NonNull
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the optional parent and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ViewFloatingInRideOfferingBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ViewFloatingInRideOfferingBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering, null, false, component);
  }

  public static ViewFloatingInRideOfferingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingInRideOfferingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, and the result is cast to this type.
    return (ViewFloatingInRideOfferingBinding)bind(component, view, R.layout.view_floating_in_ride_offering);
  }
}
