/*
 * Holds the single divider view of the horizontal divider layout and provides the factories that
 * inflate or bind it. The layout declares no bindable variables, so the class is only a typed
 * handle on vieWDivider. Each overload targets LayoutIds.support_cell_horizontal_divider, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;

public abstract class SupportCellHorizontalDividerBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View vieWDivider;

  /**
   * The subclass passes in the divider it located, together with its local field count.
   */
  public SupportCellHorizontalDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vieWDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vieWDivider = vieWDivider;
  }

  @NonNull
  public static SupportCellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<SupportCellHorizontalDividerBinding>inflateInternal(inflater, LayoutIds.support_cell_horizontal_divider, root, attachToRoot, component);
  }

  @NonNull
  public static SupportCellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is unattached.
    return ViewDataBinding.<SupportCellHorizontalDividerBinding>inflateInternal(inflater, LayoutIds.support_cell_horizontal_divider, null, false, component);
  }

  public static SupportCellHorizontalDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCellHorizontalDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportCellHorizontalDividerBinding)bind(component, view, LayoutIds.support_cell_horizontal_divider);
  }
}
