/*
 * Declares typed handles to the menu bottom sheet's close button, list, title and toolbar, plus
 * one bindable MenuBottomSheet. It also provides factories that inflate the bottom_sheet_menu
 * layout or attach to a view already inflated from it. All inflate overloads reach inflateInternal
 * with that layout id, and bind wraps an existing view; both return a subclass that assigns the
 * view fields in its constructor. setView is abstract, so that subclass records the sheet and
 * decides when to refresh.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.dashboard.menu.MenuBottomSheet;

public abstract class BottomSheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  /**
   * Returned by getView; it is null until setView has been called.
   */
  @Bindable
  protected MenuBottomSheet mView;

  /**
   * The views come from the inflated layout. The local field count tells the base class how many
   * observables the subclass will watch.
   */
  protected BottomSheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClose, RecyclerView recycler, AppCompatTextView titleTextView,
      ConstraintLayout toolbarConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recycler = recycler;
    this.titleTextView = titleTextView;
    this.toolbarConstraint = toolbarConstraint;
  }

  public abstract void setView(@Nullable MenuBottomSheet view);

  @Nullable
  public MenuBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; the parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent; the
    // caller must add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component in place of the default one.
    return ViewDataBinding.<BottomSheetMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_menu, using the default component.
   */
  public static BottomSheetMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetMenuBinding)bind(component, view, R.layout.bottom_sheet_menu);
  }
}
