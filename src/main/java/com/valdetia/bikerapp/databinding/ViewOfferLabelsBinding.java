/*
 * Declares the view fields and the order variable for the offer-labels layout, and provides static
 * entry points that create the binding. Each inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the Object-typed overload. That overload
 * inflates R.layout.view_offer_labels through ViewDataBinding.inflateInternal. bind follows the
 * same two-step path for a view that is already inflated. How the order reaches the views is left
 * to the abstract setOrder.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.OrderDetail;

public abstract class ViewOfferLabelsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  /**
   * Backs getOrder. In the subclass shown below, setOrder assigns this field and marks the binding
   * dirty in the same call, so the field and the rebind stay in step.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * The four views are stored once and never reassigned. _localFieldCount goes straight to the
   * base class, which uses it to track observable fields.
   */
  protected ViewOfferLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgePollutionIcon, MaterialTextView badgeReturnToSourceAddressTextView,
      MaterialTextView badgeStopTimeTextView, AppCompatImageView badgeTrafficIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
  }

  /**
   * Abstract here, so each concrete binding decides how an order is stored and which views it
   * changes.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferLabelsBinding>inflateInternal(inflater, R.layout.view_offer_labels, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root element are not applied until the
    // view is added to a container.
    return ViewDataBinding.<ViewOfferLabelsBinding>inflateInternal(inflater, R.layout.view_offer_labels, null, false, component);
  }

  public static ViewOfferLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewOfferLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build for the view, and the cast
    // narrows the ViewDataBinding result to this type.
    return (ViewOfferLabelsBinding)bind(component, view, R.layout.view_offer_labels);
  }
}
