/*
 * Declares the typed view handles and two bindable variables, a view model and the sheet, for the
 * terminal merchandise bottom sheet layout. setVm and setView are left to a subclass, which reacts
 * to them. The static inflate and bind helpers create or attach a binding for that layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorridex.bikerapp.common.view.NumberAndTitleIndicator;
import com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheet;
import com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheetVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class BottomSheetTerminalMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final SnappButton cardSubmitButton;

  @NonNull
  public final NumberAndTitleIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass reads this when it rebinds. getVm returns whatever was last passed to setVm,
   * possibly null.
   */
  @Bindable
  protected TerminalMerchandiseBottomSheetVM mVm;

  @Bindable
  protected TerminalMerchandiseBottomSheet mView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected BottomSheetTerminalMerchandiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SnappButton cardSubmitButton, NumberAndTitleIndicator indicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSubmitButton = cardSubmitButton;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable TerminalMerchandiseBottomSheetVM vm);

  @Nullable
  public TerminalMerchandiseBottomSheetVM getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable TerminalMerchandiseBottomSheet view);

  @Nullable
  public TerminalMerchandiseBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetTerminalMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTerminalMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTerminalMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTerminalMerchandiseBinding>inflateInternal(inflater, R.layout.bottom_sheet_terminal_merchandise, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTerminalMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_terminal_merchandise and returns the binding built for
    // its root.
    return ViewDataBinding.<BottomSheetTerminalMerchandiseBinding>inflateInternal(inflater, R.layout.bottom_sheet_terminal_merchandise, root, attachToRoot, component);
  }

  public static BottomSheetTerminalMerchandiseBinding bind(@NonNull View view) {
    // The view must be the root of a bottom_sheet_terminal_merchandise layout, since the layout id
    // selects which binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTerminalMerchandiseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetTerminalMerchandiseBinding)bind(component, view, R.layout.bottom_sheet_terminal_merchandise);
  }
}
