/*
 * Binding for the bank list bottom sheet: it exposes a single RecyclerView and declares no
 * bindable variables, so it only inflates or binds the layout and hands back the view. The plain
 * inflate overloads forward to deprecated ones with DataBindingUtil's default component. All
 * inflation goes through inflateInternal with R.layout.bottom_sheet_bank_list.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;

public abstract class BottomSheetBankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already found in the inflated hierarchy; _localFieldCount passes
   * through to ViewDataBinding unchanged.
   */
  protected BottomSheetBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the root layout params from root without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBankListBinding>inflateInternal(inflater, R.layout.bottom_sheet_bank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // container layout params.
    return ViewDataBinding.<BottomSheetBankListBinding>inflateInternal(inflater, R.layout.bottom_sheet_bank_list, null, false, component);
  }

  public static BottomSheetBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from bottom_sheet_bank_list instead of inflating it again.
    return (BottomSheetBankListBinding)bind(component, view, R.layout.bottom_sheet_bank_list);
  }
}
