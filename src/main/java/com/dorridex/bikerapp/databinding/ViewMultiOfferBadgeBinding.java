/*
 * Exposes three views of the multi-offer badge layout, a Lottie animation and two material text
 * views, as public final fields, with no bindable variables. The static inflate and bind overloads
 * all end in inflateInternal or bind for R.layout.view_multi_offer_badge and return the concrete
 * subclass as this type. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;

public abstract class ViewMultiOfferBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialTextView textOfferCount;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Fields are assigned once here; the subclass passes views taken from its bindings array by
   * index.
   */
  protected ViewMultiOfferBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, MaterialTextView textOfferCount,
      MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.textOfferCount = textOfferCount;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ViewMultiOfferBadgeBinding>inflateInternal(inflater, R.layout.view_multi_offer_badge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMultiOfferBadgeBinding>inflateInternal(inflater, R.layout.view_multi_offer_badge, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ViewMultiOfferBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultiOfferBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMultiOfferBadgeBinding)bind(component, view, R.layout.view_multi_offer_badge);
  }
}
