/*
 * Declares the binding for the dashboard offer hint layout, exposing a count text and a Lottie
 * ripple animation, and holding two bindable variables: an offer count and a DashboardFragment.
 * The setters are abstract, so how each value reaches the views is defined by a subclass, while
 * the getters return the stored values as last set. The inflate and bind factories all resolve to
 * view_dashboard_offer_hint.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.dashboard.DashboardFragment;
import com.valdetia.bikerapp.R;

public abstract class ViewDashboardOfferHintBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView multiOfferCount;

  @NonNull
  public final LottieAnimationView multiOfferRipple;

  /**
   * A primitive int, so it reads 0 before any set rather than null.
   */
  @Bindable
  protected int mOffersCount;

  @Bindable
  protected DashboardFragment mView;

  protected ViewDashboardOfferHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView multiOfferCount,
      LottieAnimationView multiOfferRipple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiOfferCount = multiOfferCount;
    this.multiOfferRipple = multiOfferRipple;
  }

  public abstract void setOffersCount(int offersCount);

  public int getOffersCount() {
    return mOffersCount;
  }

  public abstract void setView(@Nullable DashboardFragment view);

  /**
   * Returns the bound fragment, possibly null; the layout's root view comes from getRoot instead.
   */
  @Nullable
  public DashboardFragment getView() {
    return mView;
  }

  @NonNull
  public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardOfferHintBinding>inflateInternal(inflater, R.layout.view_dashboard_offer_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewDashboardOfferHintBinding>inflateInternal(inflater, R.layout.view_dashboard_offer_hint, null, false, component);
  }

  public static ViewDashboardOfferHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardOfferHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id selects the binding class that
    // is cast here.
    return (ViewDashboardOfferHintBinding)bind(component, view, R.layout.view_dashboard_offer_hint);
  }
}
