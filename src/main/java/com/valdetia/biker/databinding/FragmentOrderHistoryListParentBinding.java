/*
 * Declares the typed handle for fragment_order_history_list_parent: one public FrameLayout field,
 * one bindable view-model variable, and static factories that inflate or bind the layout. Every
 * inflate overload ends in inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Either result is cast to this type, and the concrete subclass supplies
 * setVm.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryListParentFragmentVM;

public abstract class FragmentOrderHistoryListParentBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout root;

  @Bindable
  protected OrderHistoryListParentFragmentVM mVm;

  /**
   * Stores the FrameLayout once; _localFieldCount passes straight to the base class.
   */
  protected FragmentOrderHistoryListParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setVm(@Nullable OrderHistoryListParentFragmentVM Vm);

  @Nullable
  public OrderHistoryListParentFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderHistoryListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryListParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id.
    return ViewDataBinding.<FragmentOrderHistoryListParentBinding>inflateInternal(inflater, R.layout.fragment_order_history_list_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryListParentBinding>inflateInternal(inflater, R.layout.fragment_order_history_list_parent, null, false, component);
  }

  public static FragmentOrderHistoryListParentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryListParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderHistoryListParentBinding)bind(component, view, R.layout.fragment_order_history_list_parent);
  }
}
