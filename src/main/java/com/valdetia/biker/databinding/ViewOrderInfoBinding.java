/*
 * Declares the typed handle for the view_order_info layout, exposing the return image and three
 * text views as fields and holding the order and vm variables for a subclass to fill. All inflate
 * and bind overloads reach the library with R.layout.view_order_info, and the shorter overloads
 * add DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.OrderInfoView;

public abstract class ViewOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final CustomTextView tvDestinationCount;

  @NonNull
  public final CustomTextView tvReturn;

  @NonNull
  public final CustomTextView tvTraffic;

  /**
   * Set through setOrder; getOrder returns it as stored, so it is null until an order is given.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  /**
   * Only stored by the subclass; no binding expression reads it.
   */
  @Bindable
  protected OrderInfoView.ViewModel mVm;

  /**
   * The four views arrive already cast from the subclass's bindings array; the remaining tagged
   * views stay private to the subclass.
   */
  protected ViewOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, CustomTextView tvDestinationCount, CustomTextView tvReturn,
      CustomTextView tvTraffic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvDestinationCount = tvDestinationCount;
    this.tvReturn = tvReturn;
    this.tvTraffic = tvTraffic;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ViewOrderInfoBinding>inflateInternal(inflater, R.layout.view_order_info, null, false, component);
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderInfoBinding>inflateInternal(inflater, R.layout.view_order_info, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from view_order_info and casts the library's result to this type.
   */
  public static ViewOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderInfoBinding)bind(component, view, R.layout.view_order_info);
  }

  /**
   * Implemented by the subclass, which stores the value without requesting a rebind.
   */
  public abstract void setVm(@Nullable OrderInfoView.ViewModel Vm);

  @Nullable
  public OrderInfoView.ViewModel getVm() {
    return mVm;
  }
}
