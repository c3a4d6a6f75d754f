/*
 * Typed handle on the navigation-app-list bottom sheet layout: it exposes the layout's
 * RecyclerView and holds a NavigationAppListBottomSheetFragment.ViewModel that the concrete
 * subclass stores through setVm. The static inflate and bind overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads,
 * which inflate or bind R.layout.fragment_bottom_sheet_navigation_app_list through
 * ViewDataBinding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.NavigationAppListBottomSheetFragment;

public abstract class FragmentBottomSheetNavigationAppListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setVm; getVm returns it unchanged and gives null until it is
   * set.
   */
  @Bindable
  protected NavigationAppListBottomSheetFragment.ViewModel mVm;

  protected FragmentBottomSheetNavigationAppListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable NavigationAppListBottomSheetFragment.ViewModel vm);

  @Nullable
  public NavigationAppListBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  public static FragmentBottomSheetNavigationAppListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself; with true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomSheetNavigationAppListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomSheetNavigationAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetNavigationAppListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetNavigationAppListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_navigation_app_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBottomSheetNavigationAppListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentBottomSheetNavigationAppListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_navigation_app_list, null, false, component);
  }

  @Deprecated
  public static FragmentBottomSheetNavigationAppListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type, so view must
    // be the root of this layout.
    return (FragmentBottomSheetNavigationAppListBinding)bind(component, view, R.layout.fragment_bottom_sheet_navigation_app_list);
  }
}
