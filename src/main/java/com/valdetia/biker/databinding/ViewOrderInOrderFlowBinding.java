/*
 * Declares the typed handle for the view_order_in_order_flow layout: the container, four text
 * views and a divider as public fields, and the order and vm variables as bindable fields whose
 * setters a subclass supplies. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.adapterCell.OrderViewInOrderFlow;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class ViewOrderInOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderViewContainer;

  @NonNull
  public final CustomTextView tvCustomerFare;

  @NonNull
  public final CustomTextView tvCustomerRefId;

  @NonNull
  public final CustomTextView tvOrderId;

  @NonNull
  public final CustomTextView tvOrderPrice;

  @NonNull
  public final View vDivider;

  /**
   * Read by the subclass's executeBindings; getOrder returns it without any locking and it may be
   * null.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  /**
   * Only stored; no binding expression in the shown subclass reads it.
   */
  @Bindable
  protected OrderViewInOrderFlow.ViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already cast from the subclass's bindings array.
   */
  protected ViewOrderInOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderViewContainer, CustomTextView tvCustomerFare,
      CustomTextView tvCustomerRefId, CustomTextView tvOrderId, CustomTextView tvOrderPrice,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderViewContainer = orderViewContainer;
    this.tvCustomerFare = tvCustomerFare;
    this.tvCustomerRefId = tvCustomerRefId;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.vDivider = vDivider;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static ViewOrderInOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderInOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, then returns the binding the library creates for this layout.
    return ViewDataBinding.<ViewOrderInOrderFlowBinding>inflateInternal(inflater, R.layout.view_order_in_order_flow, null, false, component);
  }

  @NonNull
  public static ViewOrderInOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderInOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderInOrderFlowBinding>inflateInternal(inflater, R.layout.view_order_in_order_flow, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated; the cast expects that view to come from
   * view_order_in_order_flow.
   */
  public static ViewOrderInOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderInOrderFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderInOrderFlowBinding)bind(component, view, R.layout.view_order_in_order_flow);
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setVm(@Nullable OrderViewInOrderFlow.ViewModel Vm);

  @Nullable
  public OrderViewInOrderFlow.ViewModel getVm() {
    return mVm;
  }
}
