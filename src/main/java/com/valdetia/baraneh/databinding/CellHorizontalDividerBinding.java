/*
 * Exposes the divider cell layout as a binding object that holds a reference to its single divider
 * view. Callers get one either by inflating the layout through an inflate overload, all of which
 * end in ViewDataBinding.inflateInternal with the cell_horizontal_divider layout id, or by
 * wrapping an already inflated view through bind. Overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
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

public abstract class CellHorizontalDividerBinding extends ViewDataBinding {
  @NonNull
  public final View vieWDivider;

  protected CellHorizontalDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vieWDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so the reference stays valid for the life of the
    // binding.
    this.vieWDivider = vieWDivider;
  }

  @NonNull
  public static CellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, and a null root gives none.
    return ViewDataBinding.<CellHorizontalDividerBinding>inflateInternal(inflater, LayoutIds.cell_horizontal_divider, root, attachToRoot, component);
  }

  @NonNull
  public static CellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no container layout params
    // until someone adds it to a parent.
    return ViewDataBinding.<CellHorizontalDividerBinding>inflateInternal(inflater, LayoutIds.cell_horizontal_divider, null, false, component);
  }

  public static CellHorizontalDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHorizontalDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_horizontal_divider, because bind picks the
    // binding class from that layout id.
    return (CellHorizontalDividerBinding)bind(component, view, LayoutIds.cell_horizontal_divider);
  }
}
