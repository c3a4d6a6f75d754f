/*
 * Gives typed access to the views of the fragment_terminal_items layout and holds four binding
 * variables: the TerminalItemsBottomSheet, its TerminalItemsBottomSheetVM, and the empty and
 * loading flags. Every static inflate and bind method resolves to ViewDataBinding's
 * inflateInternal or bind with that layout ID. They use the default binding component unless one
 * is supplied. A subclass supplies the views through the constructor and implements the four
 * setters, which write the protected fields that the getters return.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheet;
import com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsBottomSheetVM;
import com.valdetia.bikerapp.R;

public abstract class FragmentTerminalItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvShowBarCode;

  /**
   * Read by getEmpty; it stays false until a setter assigns it.
   */
  @Bindable
  protected boolean mEmpty;

  /**
   * Read by getLoading; it stays false until a setter assigns it.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * May be null; getView returns whatever was last set.
   */
  @Bindable
  protected TerminalItemsBottomSheet mView;

  /**
   * May be null; getVm returns whatever was last set.
   */
  @Bindable
  protected TerminalItemsBottomSheetVM mVm;

  /**
   * The view arguments go into final fields, so the views are fixed for the life of the binding.
   */
  protected FragmentTerminalItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout actionBar, AppCompatImageView btnBack, MaterialTextView headerTitle,
      RecyclerView recyclerView, View shadowView, MaterialTextView tvShowBarCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.tvShowBarCode = tvShowBarCode;
  }

  public abstract void setEmpty(boolean empty);

  public abstract void setLoading(boolean loading);

  public abstract void setView(@Nullable TerminalItemsBottomSheet view);

  public abstract void setVm(@Nullable TerminalItemsBottomSheetVM vm);

  @Nullable
  public TerminalItemsBottomSheet getView() {
    return mView;
  }

  @Nullable
  public TerminalItemsBottomSheetVM getVm() {
    return mVm;
  }

  public boolean getEmpty() {
    return mEmpty;
  }

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentTerminalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTerminalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and the caller must add it to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTerminalItemsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_terminal_items and returns its binding; attachToRoot true also adds the
    // tree to root.
    return ViewDataBinding.<FragmentTerminalItemsBinding>inflateInternal(inflater, R.layout.fragment_terminal_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTerminalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTerminalItemsBinding>inflateInternal(inflater, R.layout.fragment_terminal_items, null, false, component);
  }

  @Deprecated
  public static FragmentTerminalItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_terminal_items.
    return (FragmentTerminalItemsBinding)bind(component, view, R.layout.fragment_terminal_items);
  }
}
