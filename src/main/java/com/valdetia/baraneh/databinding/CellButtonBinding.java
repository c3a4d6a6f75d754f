/*
 * Declares the bound button and the loading, title and view variables of the button cell layout,
 * plus static factories that inflate or bind it. The button is fixed at construction, while the
 * variables live in protected fields that subclasses fill through the abstract setters. Every
 * factory ends in the data binding library with the cell_button layout id, and uses the default
 * binding component unless one is passed in.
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

import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.view.cell.ButtonCell;
import com.valdetia.support.view.snappuikit.SnappButton;

public abstract class CellButtonBinding extends ViewDataBinding {
  @NonNull
  public final SnappButton btnLogin;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ButtonCell mView;

  protected CellButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnappButton btnLogin) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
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
  public static CellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the root is not added to root, though root can still supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellButtonBinding>inflateInternal(inflater, LayoutIds.cell_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<CellButtonBinding>inflateInternal(inflater, LayoutIds.cell_button, null, false, component);
  }

  public static CellButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for the cell_button layout.
    return (CellButtonBinding)bind(component, view, LayoutIds.cell_button);
  }
}
