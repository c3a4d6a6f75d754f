/*
 * Declares the binding for the order history detail screen: the views referenced by id, two
 * bindable variables, and static factories. The factories inflate the layout or bind an existing
 * view and return the concrete binding for it. Each inflation path ends in inflateInternal with
 * the same layout.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM;

public abstract class FragmentOrderHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvDate;

  /**
   * The concrete setters assign these fields and also record dirty bits. Assigning a field
   * directly would skip the rebind, so the views would not update.
   */
  @Bindable
  protected OrderDetailResponse mOrderDetail;

  @Bindable
  protected OrderHistoryDetailFragmentVM mVm;

  protected FragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar mainToolbar, RecyclerView recyclerView, CustomTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  /**
   * Abstract so that the concrete binding stores the value, marks its dirty bit and requests a
   * rebind in one call.
   */
  public abstract void setOrderDetail(@Nullable OrderDetailResponse orderDetail);

  @Nullable
  public OrderDetailResponse getOrderDetail() {
    return mOrderDetail;
  }

  public abstract void setVm(@Nullable OrderHistoryDetailFragmentVM vm);

  @Nullable
  public OrderHistoryDetailFragmentVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated, but
   * they do the same inflation.
   */
  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that already holds this layout; the cast assumes the view was inflated from
   * fragment_order_history_detail.
   */
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentOrderHistoryDetailBinding)bind(bindingComponent, view, R.layout.fragment_order_history_detail);
  }
}
