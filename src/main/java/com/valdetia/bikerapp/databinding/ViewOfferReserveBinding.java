/*
 * Declares the binding contract for the reserve-offer layout: three views exposed as final fields
 * and one bindable ReserveOfferView held in mView. The static bind and inflate methods pass
 * view_offer_reserve to the data binding framework and cast what it returns to this type. The
 * deprecated overloads accept an explicit binding component, and the others pass the default one.
 */
package com.valdetia.bikerapp.databinding;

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

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.dashboard.ReserveOfferView;

public abstract class ViewOfferReserveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout reserveOfferRoot;

  @NonNull
  public final AppCompatTextView reserveTitle;

  /**
   * Holds the bound variable; the subclass assigns it in setView, and getView returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected ReserveOfferView mView;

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
   * Wraps a view that is already inflated; the cast holds only if the view is the root of
   * view_offer_reserve.
   */
  public static ViewOfferReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOfferReserveBinding)bind(component, view, R.layout.view_offer_reserve);
  }

  /**
   * Inflates with the given parent supplying layout params; attachToParent decides whether the
   * root is also added to that parent.
   */
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ViewOfferReserveBinding)inflateInternal(inflater, R.layout.view_offer_reserve, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOfferReserveBinding)inflateInternal(inflater, R.layout.view_offer_reserve, null, false, component);
  }
}
