/*
 * Binds the cell_text layout to typed members. The btnLogin text view is held directly. A bindable
 * title string and a ButtonCell sit in protected fields that a subclass such as
 * CellTextBindingImpl fills through the abstract setters. The static inflate and bind factories
 * look up LayoutIds.cell_text and delegate to ViewDataBinding, using the default component unless
 * the caller gives one.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.view.cell.ButtonCell;

public abstract class CellTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnLogin;

  /**
   * Protected so the subclass setter can write it; getTitle returns it, and that is null before
   * setTitle runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected ButtonCell mView;

  protected CellTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable ButtonCell view);

  @Nullable
  public ButtonCell getView() {
    return mView;
  }

  @NonNull
  public static CellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cell_text instead of inflating a new one.
   */
  public static CellTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CellTextBinding)ViewDataBinding.<CellTextBinding>inflateInternal(inflater, LayoutIds.cell_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller adds it to a container itself.
    return (CellTextBinding)ViewDataBinding.<CellTextBinding>inflateInternal(inflater, LayoutIds.cell_text, null, false, component);
  }

  @Deprecated
  public static CellTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellTextBinding)bind(component, view, LayoutIds.cell_text);
  }
}
