/*
 * Declares the view fields and bindable variables for the multi-order bottom sheet layout, plus
 * static factories that inflate it or bind an existing view to it. The views are final and handed
 * in once by a subclass constructor. The host sheet and the order-flow view model live in
 * protected fields that concrete subclasses fill through the abstract setters. Every factory
 * overload ends at ViewDataBinding's inflateInternal or bind with layout bottom_sheet_multi_order,
 * and the shorter forms supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM;
import com.dorridex.bikerapp.presentation.orderflow.multi.MultiOrderBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetMultiOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialTextView currency;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final ConstraintLayout totalPriceConstraint;

  @NonNull
  public final MaterialTextView totalPriceTextView;

  @NonNull
  public final MaterialTextView totalPriceTitleTextView;

  /**
   * Written only by subclass setters. Marked bindable so layout expressions may read it through
   * getView.
   */
  @Bindable
  protected MultiOrderBottomSheet mView;

  @Bindable
  protected OrderFlowFragmentVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed to the
   * parent unchanged. The view arguments must arrive in this exact order, because each one is
   * assigned by position.
   */
  protected BottomSheetMultiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, MaterialTextView currency, RecyclerView recycler,
      SwipeRefreshLayout swipeRefreshLayout, MaterialTextView titleTextView,
      ConstraintLayout toolbarConstraint, ConstraintLayout totalPriceConstraint,
      MaterialTextView totalPriceTextView, MaterialTextView totalPriceTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.currency = currency;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
    this.toolbarConstraint = toolbarConstraint;
    this.totalPriceConstraint = totalPriceConstraint;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceTitleTextView = totalPriceTitleTextView;
  }

  /**
   * Returns null until setView has been called with a host.
   */
  @Nullable
  public MultiOrderBottomSheet getView() {
    return mView;
  }

  @Nullable
  public OrderFlowFragmentVM getVm() {
    return mVm;
  }

  /**
   * Left abstract so the subclass decides whether setting a value also schedules a rebind.
   */
  public abstract void setView(@Nullable MultiOrderBottomSheet view);

  public abstract void setVm(@Nullable OrderFlowFragmentVM vm);

  @NonNull
  public static BottomSheetMultiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in. With a null root,
    // LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetMultiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same path as the two-argument form
    // using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMultiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object. inflateInternal inflates the layout and returns its
    // binding, typed through the generic argument.
    return ViewDataBinding.<BottomSheetMultiOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_multi_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetMultiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMultiOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_multi_order, null, false, component);
  }

  public static BottomSheetMultiOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMultiOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_multi_order. A view from another
    // layout yields a binding of a different type.
    return (BottomSheetMultiOrderBinding)bind(component, view, R.layout.bottom_sheet_multi_order);
  }
}
