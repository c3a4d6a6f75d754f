/*
 * Wraps the view_multi_offer_badge layout in one object that holds its Lottie animation view and
 * its two text views, and provides static ways to get one. Every inflate overload ends in
 * inflateInternal with that layout id. The bind overloads wrap a view that already holds the
 * layout. Both return the subclass the library picks for the layout, and callers reach the child
 * views through the public final fields.
 */
package com.valdetia.bikerapp.databinding;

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
   * The three views arrive already found and cast by the subclass. _localFieldCount goes straight
   * to ViewDataBinding, and the subclass passes 0 because this layout observes no fields.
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
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMultiOfferBadgeBinding>inflateInternal(inflater, R.layout.view_multi_offer_badge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMultiOfferBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root that gets no layout params from a
    // container.
    return ViewDataBinding.<ViewMultiOfferBadgeBinding>inflateInternal(inflater, R.layout.view_multi_offer_badge, null, false, component);
  }

  public static ViewMultiOfferBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultiOfferBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_multi_offer_badge.
    return (ViewMultiOfferBadgeBinding)bind(component, view, R.layout.view_multi_offer_badge);
  }
}
