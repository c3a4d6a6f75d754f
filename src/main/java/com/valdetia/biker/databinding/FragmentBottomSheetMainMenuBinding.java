/*
 * Exposes the close button, menu RecyclerView, title and toolbar container of layout
 * fragment_bottom_sheet_main_menu, plus the fragment set through setView. It also provides the
 * static inflate and bind entry points. The setter is abstract, and getView returns only what an
 * implementation stored in mView. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.valdetia.biker.databinding;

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

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.MainMenuBottomSheetFragment;

public abstract class FragmentBottomSheetMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @Bindable
  protected MainMenuBottomSheetFragment mView;

  /**
   * Stores views resolved by the subclass and passes the observed-field count to ViewDataBinding.
   */
  protected FragmentBottomSheetMainMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, RecyclerView menuList,
      AppCompatTextView titleTextView, ConstraintLayout toolbarConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.menuList = menuList;
    this.titleTextView = titleTextView;
    this.toolbarConstraint = toolbarConstraint;
  }

  /**
   * Implementations decide how storing the fragment schedules a rebind.
   */
  public abstract void setView(@Nullable MainMenuBottomSheetFragment view);

  @Nullable
  public MainMenuBottomSheetFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<FragmentBottomSheetMainMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_main_menu, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetMainMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_main_menu, root, attachToRoot, component);
  }

  public static FragmentBottomSheetMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetMainMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from this layout id.
    return (FragmentBottomSheetMainMenuBinding)bind(component, view, R.layout.fragment_bottom_sheet_main_menu);
  }
}
