/*
 * Declares the binding for the support_cell_shimmer layout. It exposes the image view iv and two
 * bindable values: a text string and a ShimmerCell. Subclasses implement both setters, and the
 * getters hand back the stored values. The inflate and bind overloads all resolve to
 * support_cell_shimmer, filling in DataBindingUtil's default component where none is given.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;
import com.valdetia.bikerapp.common.view.WidthImageView;
import com.valdetia.support.view.cell.ShimmerCell;

public abstract class SupportCellShimmerBinding extends ViewDataBinding {
  @NonNull
  public final WidthImageView iv;

  /**
   * Null until setTestText runs.
   */
  @Bindable
  protected String mTestText;

  @Bindable
  protected ShimmerCell mView;

  public SupportCellShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidthImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    // iv is the only view this class makes public.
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
  public static SupportCellShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportCellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each overload yields a support_cell_shimmer binding whatever
    // inflater or root is passed.
    return ViewDataBinding.<SupportCellShimmerBinding>inflateInternal(inflater, LayoutIds.support_cell_shimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportCellShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportCellShimmerBinding>inflateInternal(inflater, LayoutIds.support_cell_shimmer, null, false, component);
  }

  public static SupportCellShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCellShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from support_cell_shimmer.
    return (SupportCellShimmerBinding) bind(component, view, LayoutIds.support_cell_shimmer);
  }
}
