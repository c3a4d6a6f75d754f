/*
 * Declares the typed views and bindable variables of the drop-down cell layout, along with the
 * static factories that create or attach a binding. Subclasses decide how setModel and setView
 * affect the views, and the getters return the last stored values. Every inflate and bind overload
 * resolves to LayoutIds.support_cell_drop_down. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the longer ones.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.DropDownCell;

public abstract class SupportCellDropDownBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Stays null until setModel stores a value; the implementation reads it while rebinding.
   */
  @Bindable
  protected BikerInfoFieldModel mModel;

  @Bindable
  protected DropDownCell mView;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public SupportCellDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setView(@Nullable DropDownCell view);

  @Nullable
  public DropDownCell getView() {
    return mView;
  }

  @NonNull
  public static SupportCellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<SupportCellDropDownBinding>inflateInternal(inflater, LayoutIds.support_cell_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static SupportCellDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<SupportCellDropDownBinding>inflateInternal(inflater, LayoutIds.support_cell_drop_down, null, false, component);
  }

  public static SupportCellDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the drop-down layout, because the binding is looked up with that
   * layout id.
   */
  @Deprecated
  public static SupportCellDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportCellDropDownBinding)bind(component, view, LayoutIds.support_cell_drop_down);
  }
}
