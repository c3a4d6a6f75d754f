/*
 * Declares the typed handle for the reserve offer layout: an icon, a title and the root
 * LinearLayout, plus the ReserveOfferView variable bound to it. The subclass implements setView.
 * The static inflate methods inflate R.layout.view_offer_reserve, and bind wraps a tree already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component through.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.dashboard.ReserveOfferView;
import com.valdetia.bikerapp.R;

public abstract class ViewOfferReserveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout reserveOfferRoot;

  @NonNull
  public final AppCompatTextView reserveTitle;

  /**
   * The variable set through setView and returned by getView. It may be null.
   */
  @Bindable
  protected ReserveOfferView mView;

  /**
   * The three views arrive already looked up from the inflated tree, and the final fields keep
   * this binding tied to that tree.
   */
  protected ViewOfferReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout reserveOfferRoot, AppCompatTextView reserveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.reserveOfferRoot = reserveOfferRoot;
    this.reserveTitle = reserveTitle;
  }

  public abstract void setView(@Nullable ReserveOfferView view);

  @Nullable
  public ReserveOfferView getView() {
    return mView;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() itself.
   */
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No inflation happens. The view must be the root of a tree inflated from view_offer_reserve.
   */
  public static ViewOfferReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferReserveBinding>inflateInternal(inflater, R.layout.view_offer_reserve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfferReserveBinding>inflateInternal(inflater, R.layout.view_offer_reserve, null, false, component);
  }

  @Deprecated
  public static ViewOfferReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding class.
    return (ViewOfferReserveBinding)bind(component, view, R.layout.view_offer_reserve);
  }
}
