/*
 * Binds the cell_shimmer layout to typed members. The iv image view is held directly. Two bindable
 * inputs, a test text string and a ShimmerCell, sit in protected fields that a subclass such as
 * CellShimmerBindingImpl fills through the abstract setters. The static inflate and bind factories
 * look up LayoutIds.cell_shimmer and hand the work to ViewDataBinding, using the default component
 * unless the caller passes one.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;
import com.valdetia.bikerapp.common.view.WidthImageView;
import com.valdetia.support.view.cell.ShimmerCell;

public abstract class CellShimmerBinding extends ViewDataBinding {
  @NonNull
  public final WidthImageView iv;

  /**
   * Protected so the subclass setter can write it; getTestText returns it, and that is null before
   * any setter call.
   */
  @Bindable
  protected String mTestText;

  @Bindable
  protected ShimmerCell mView;

  protected CellShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidthImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setTestText(@Nullable String testText);

  @Nullable
  public String getTestText() {
    return mTestText;
  }

  public abstract void setView(@Nullable ShimmerCell view);

  @Nullable
  public ShimmerCell getView() {
    return mView;
  }

  @NonNull
  public static CellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cell_shimmer instead of inflating a new one.
   */
  public static CellShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellShimmerBinding)ViewDataBinding.<CellShimmerBinding>inflateInternal(inflater, LayoutIds.cell_shimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and the caller must add it to a
    // container.
    return (CellShimmerBinding)ViewDataBinding.<CellShimmerBinding>inflateInternal(inflater, LayoutIds.cell_shimmer, null, false, component);
  }

  @Deprecated
  public static CellShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellShimmerBinding)bind(component, view, LayoutIds.cell_shimmer);
  }
}
