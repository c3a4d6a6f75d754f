/*
 * Declares the close button and list handles, plus the bindable view model and sheet, for the
 * terminal navigation bottom sheet layout. A subclass implements setVm and setView. The static
 * inflate and bind helpers build or attach a binding for bottom_sheet_terminal_navigation, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet;
import com.dorridex.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationViewModel;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetTerminalNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass's setVm stores this, and getVm returns it unchanged; it stays null until set.
   */
  @Bindable
  protected TerminalNavigationViewModel mVm;

  @Bindable
  protected TerminalNavigationBottomSheet mView;

  protected BottomSheetTerminalNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable TerminalNavigationViewModel vm);

  @Nullable
  public TerminalNavigationViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable TerminalNavigationBottomSheet view);

  @Nullable
  public TerminalNavigationBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the layout parameters of its XML root are
    // not applied.
    return ViewDataBinding.<BottomSheetTerminalNavigationBinding>inflateInternal(inflater, R.layout.bottom_sheet_terminal_navigation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTerminalNavigationBinding>inflateInternal(inflater, R.layout.bottom_sheet_terminal_navigation, root, attachToRoot, component);
  }

  public static BottomSheetTerminalNavigationBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because its layout id picks the binding built for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTerminalNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetTerminalNavigationBinding)bind(component, view, R.layout.bottom_sheet_terminal_navigation);
  }
}
