/*
 * Declares the binding for the date cell layout. It exposes the text input and its wrapping layout
 * as final fields and keeps the bound BikerInfoFieldModel and DateCell for a subclass to act on.
 * The static inflate and bind overloads pass the library's default component, or the caller's, to
 * ViewDataBinding calls on LayoutIds.cell_date. Subclasses implement the two setters and hold all
 * update logic, while the getters here return whatever those setters last stored.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.baraneh.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.DateCell;

public abstract class CellDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Written only through the subclass setModel, so it stays null until a model is bound, and
   * getModel hands back exactly that reference.
   */
  @Bindable
  protected BikerInfoFieldModel mModel;

  @Bindable
  protected DateCell mView;

  /**
   * The views arrive already located by the subclass, and because both fields are final they
   * cannot be swapped after construction.
   */
  protected CellDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setModel(@Nullable BikerInfoFieldModel model);

  @Nullable
  public BikerInfoFieldModel getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable DateCell view);

  @Nullable
  public DateCell getView() {
    return mView;
  }

  @NonNull
  public static CellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut over the four-argument overload that supplies the library's default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellDateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, going through the two-argument overload, which casts
    // the result to CellDateBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_date, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_date, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDateBinding)bind(component, view, LayoutIds.cell_date);
  }
}
