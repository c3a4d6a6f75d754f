/*
 * Exposes the loading cell layout as a binding that holds the AVLoadingIndicatorView it contains.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with the cell_loading layout
 * id, and bind wraps a view inflated from that layout. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class CellLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView indicatorLoading;

  protected CellLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView indicatorLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    // The indicator reference is assigned once and is final, so callers can keep it for the life
    // of the binding.
    this.indicatorLoading = indicatorLoading;
  }

  @NonNull
  public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to it.
    return ViewDataBinding.<CellLoadingBinding>inflateInternal(inflater, LayoutIds.cell_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root view without container layout
    // params until it is added.
    return ViewDataBinding.<CellLoadingBinding>inflateInternal(inflater, LayoutIds.cell_loading, null, false, component);
  }

  public static CellLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_loading, because bind chooses the binding class by
    // that layout id.
    return (CellLoadingBinding)bind(component, view, LayoutIds.cell_loading);
  }
}
