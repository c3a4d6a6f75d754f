/*
 * Declares typed handles to the invoice bottom sheet's views and two bindable variables, the sheet
 * and its view model, and provides factories that either inflate the bottom_sheet_invoice layout
 * or attach to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with that layout id, and bind casts the binding found for an existing view. Either way the
 * caller gets a concrete subclass that fills the view fields in its constructor. setView and setVm
 * are left abstract, so that subclass decides how each value is stored and when the views are
 * refreshed.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceViewModel;

public abstract class BottomSheetInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSticky;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView rideHistoryItemArrow;

  /**
   * Read back by getView; it is null until setView has stored a sheet, and it holds whatever value
   * was set last.
   */
  @Bindable
  protected InvoiceBottomSheet mView;

  @Bindable
  protected InvoiceViewModel mVm;

  /**
   * The local field count tells the base class how many observable values a subclass will
   * register. The view arguments arrive already looked up from the inflated layout and are kept as
   * final public fields.
   */
  protected BottomSheetInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSticky, MaterialButton btnSubmit, LinearLayout contentLayout,
      LinearLayout headerRoot, RecyclerView recyclerView, AppCompatImageView rideHistoryItemArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSticky = bottomSticky;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.headerRoot = headerRoot;
    this.recyclerView = recyclerView;
    this.rideHistoryItemArrow = rideHistoryItemArrow;
  }

  public abstract void setView(@Nullable InvoiceBottomSheet view);

  @Nullable
  public InvoiceBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable InvoiceViewModel vm);

  @Nullable
  public InvoiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers with no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component in place of the default one; the layout id fixes which
    // layout is inflated.
    return ViewDataBinding.<BottomSheetInvoiceBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInvoiceBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoice, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_invoice instead of inflating a new one.
   */
  public static BottomSheetInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetInvoiceBinding)bind(component, view, R.layout.bottom_sheet_invoice);
  }
}
