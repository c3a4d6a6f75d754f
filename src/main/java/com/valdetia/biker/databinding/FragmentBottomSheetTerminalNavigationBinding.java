/*
 * Declares the binding type for the terminal navigation bottom sheet layout, exposing its single
 * list view and two bindable variables: the fragment and its ViewModel. Static bind and inflate
 * methods reach the base class through deprecated overloads that supply this layout's id and cast
 * the result. They use the default binding component when none is given.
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
import com.valdetia.biker.fragment.TerminalNavigationSheetFragment;

public abstract class FragmentBottomSheetTerminalNavigationBinding extends ViewDataBinding {
  /**
   * The only view reference, set once by the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both variables may be null and are written only through the abstract setters.
   */
  @Bindable
  protected TerminalNavigationSheetFragment mView;

  @Bindable
  protected TerminalNavigationSheetFragment.ViewModel mVm;

  protected FragmentBottomSheetTerminalNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The view must come from this layout, since the two-argument overload casts the base result to
   * this type.
   */
  public static FragmentBottomSheetTerminalNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetTerminalNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left abstract so the concrete binding decides how a new fragment is tracked.
   */
  public abstract void setView(@Nullable TerminalNavigationSheetFragment view);

  @Nullable
  public TerminalNavigationSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TerminalNavigationSheetFragment.ViewModel vm);

  @Nullable
  public TerminalNavigationSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FragmentBottomSheetTerminalNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetTerminalNavigationBinding)bind(component, view, R.layout.fragment_bottom_sheet_terminal_navigation);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetTerminalNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentBottomSheetTerminalNavigationBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_terminal_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentBottomSheetTerminalNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetTerminalNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBottomSheetTerminalNavigationBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_terminal_navigation, null, false, component);
  }
}
