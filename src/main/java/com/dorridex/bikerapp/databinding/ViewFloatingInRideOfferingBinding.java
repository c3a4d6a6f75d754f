/*
 * Binds the in-ride offering layout to a typed object with final fields for the close button, the
 * left and right offer buttons with their chevrons and amount texts, a barrier, the root reveal
 * layout and a pager, plus one bindable int, the offer count. Every static inflate and bind helper
 * resolves to inflateInternal or ViewDataBinding.bind with the same layout resource. Because the
 * class is abstract, each helper hands back a subclass instance that already holds every view.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The subclass setter
 * stores the offer count, and the getter here only reads it back.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.common.view.floating.CircularRevealFrameLayout;
import com.valdetia.bikerapp.R;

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
   * Holds the value last given to setOfferCount, and is 0 until then; getOfferCount returns it
   * unchanged.
   */
  @Bindable
  protected int mOfferCount;

  /**
   * Only stores the views it is given, and does not look them up itself; the subclass must pass
   * them in this exact parameter order.
   */
  protected ViewFloatingInRideOfferingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnClose, Barrier buttonsTopBarrier,
      AppCompatImageView icChevLeft, AppCompatImageView icChevRight,
      MaterialTextView leftOfferAmount, ConstraintLayout leftOfferBtnRoot,
      CircularRevealFrameLayout mainLayout, MaterialTextView rightOfferAmount,
      ConstraintLayout rightOfferBtnRoot, ViewPager2 viewPager) {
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
   * The subclass decides whether setting the count also refreshes any view.
   */
  public abstract void setOfferCount(int offerCount);

  public int getOfferCount() {
    return mOfferCount;
  }

  @NonNull
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with root null and attachToRoot false, so the inflated
    // tree has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root; when it is false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ViewFloatingInRideOfferingBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFloatingInRideOfferingBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_offering, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; the lookup is keyed by this layout resource, so the
   * view must be the root of this layout.
   */
  public static ViewFloatingInRideOfferingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingInRideOfferingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFloatingInRideOfferingBinding)bind(component, view, R.layout.view_floating_in_ride_offering);
  }
}
