/*
 * Exposes the app bar, scroll view and toolbar of layout
 * fragment_bottom_sheet_location_precision_hint, along with the static ways to obtain a binding
 * for it. The layout declares no variables, so there are no setters or getters beyond these view
 * fields. Overloads without a component argument delegate with DataBindingUtil's default
 * component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.biker.R;

public abstract class FragmentBottomSheetLocationPrecisionHintBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already resolved by the subclass and only stores them.
   */
  protected FragmentBottomSheetLocationPrecisionHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, NestedScrollView nestedScroll, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBottomSheetLocationPrecisionHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLocationPrecisionHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<FragmentBottomSheetLocationPrecisionHintBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_location_precision_hint, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetLocationPrecisionHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLocationPrecisionHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<FragmentBottomSheetLocationPrecisionHintBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_location_precision_hint, root, attachToRoot, component);
  }

  public static FragmentBottomSheetLocationPrecisionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetLocationPrecisionHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentBottomSheetLocationPrecisionHintBinding)bind(component, view, R.layout.fragment_bottom_sheet_location_precision_hint);
  }
}
