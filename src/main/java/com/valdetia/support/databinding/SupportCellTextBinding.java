/*
 * Declares the binding for support_cell_text. It exposes no views as fields and holds two bindable
 * values: the text string and a ButtonCell. Subclasses supply setText and setView, and the getters
 * return the last stored value or null. Every inflate and bind overload ends at the
 * support_cell_text layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;
import com.valdetia.support.view.cell.ButtonCell;

public abstract class SupportCellTextBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected ButtonCell mView;

  public SupportCellTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are kept as fields, so callers reach the layout only through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setView(@Nullable ButtonCell view);

  @Nullable
  public ButtonCell getView() {
    return mView;
  }

  @NonNull
  public static SupportCellTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportCellTextBinding>inflateInternal(inflater, LayoutIds.support_cell_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportCellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<SupportCellTextBinding>inflateInternal(inflater, LayoutIds.support_cell_text, null, false, component);
  }

  public static SupportCellTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCellTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from support_cell_text.
    return (SupportCellTextBinding) bind(component, view, LayoutIds.support_cell_text);
  }
}
