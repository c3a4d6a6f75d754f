/*
 * Binds the collapsed in-ride order layout, with final fields for the order icon, the order text,
 * the chevron and the badge container. It declares two bindable values: the order detail to show
 * and the collapsed view that owns the binding. A subclass supplies the setters and decides how
 * these values reach the views, while the getters here only return the stored fields, which are
 * null until set. Every inflate and bind overload resolves against the order-collapse layout
 * resource, and uses DataBindingUtil's default component when the caller gives none.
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
import com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderCollapseView;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

public abstract class ViewFloatingInRideOrderCollapseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView inRideOrderIcon;

  @NonNull
  public final MaterialTextView inRideOrderText;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final ConstraintLayout multiOfferBadge;

  /**
   * The order whose details the layout shows; null until setOrder is called.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * The collapsed view that owns this binding; null until setView is called.
   */
  @Bindable
  protected FloatingInRideOrderCollapseView mView;

  /**
   * Only stores the four views in the order given; the subclass finds them and passes them in this
   * order.
   */
  protected ViewFloatingInRideOrderCollapseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView inRideOrderIcon, MaterialTextView inRideOrderText,
      AppCompatImageView ivChevron, ConstraintLayout multiOfferBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inRideOrderIcon = inRideOrderIcon;
    this.inRideOrderText = inRideOrderText;
    this.ivChevron = ivChevron;
    this.multiOfferBadge = multiOfferBadge;
  }

  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  public abstract void setView(@Nullable FloatingInRideOrderCollapseView view);

  @Nullable
  public FloatingInRideOrderCollapseView getView() {
    return mView;
  }

  @NonNull
  public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewFloatingInRideOrderCollapseBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_order_collapse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFloatingInRideOrderCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFloatingInRideOrderCollapseBinding>inflateInternal(inflater, R.layout.view_floating_in_ride_order_collapse, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, using the default component.
   */
  public static ViewFloatingInRideOrderCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingInRideOrderCollapseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the order-collapse layout resource, so the view must be that layout's
    // root.
    return (ViewFloatingInRideOrderCollapseBinding)bind(component, view, R.layout.view_floating_in_ride_order_collapse);
  }
}
