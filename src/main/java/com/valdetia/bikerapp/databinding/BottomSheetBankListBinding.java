/*
 * Abstract binding for the bank list bottom sheet layout, exposing its single RecyclerView and
 * offering static bind and inflate entry points. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated Object-typed overload. That
 * overload passes R.layout.bottom_sheet_bank_list to the base class and casts the returned
 * binding. There are no bindable variables, and the localFieldCount passed up is whatever the
 * concrete subclass supplies.
 */
package com.valdetia.bikerapp.databinding;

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

  protected BottomSheetBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so the list view reference stays fixed for the life of the binding.
    this.recyclerView = recyclerView;
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static BottomSheetBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the view against this layout id; the result is cast
    // to this type.
    return (BottomSheetBankListBinding)bind(component, view, R.layout.bottom_sheet_bank_list);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped as an Object, as the base method expects.
    return (BottomSheetBankListBinding)inflateInternal(inflater, R.layout.bottom_sheet_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so layout params on the layout's root element
    // are not resolved against any container.
    return (BottomSheetBankListBinding)inflateInternal(inflater, R.layout.bottom_sheet_bank_list, null, false, component);
  }
}
