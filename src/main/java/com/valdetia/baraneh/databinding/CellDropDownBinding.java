/*
 * Declares the binding for the drop-down cell layout. It offers the same shape as the date cell:
 * two final view fields for the text input and its layout, plus a bindable BikerInfoFieldModel and
 * DropDownCell whose setters are left abstract. Every static inflate and bind overload resolves to
 * a ViewDataBinding call on LayoutIds.cell_drop_down, using the default component unless one is
 * passed in.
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
import com.valdetia.support.view.cell.DropDownCell;

public abstract class CellDropDownBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Only the subclass setModel assigns this field. Until then it is null, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BikerInfoFieldModel mModel;

  /**
   * Holds whatever setView last received. The getter exposes it, but nothing in this class reads
   * it.
   */
  @Bindable
  protected DropDownCell mView;

  /**
   * The subclass passes in views it has already looked up. Since the fields are final, they refer
   * to the same views for the whole life of the binding.
   */
  protected CellDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellDropDownBinding bind(@NonNull View view) {
    // For a view that is already inflated. The cast to CellDropDownBinding happens in the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_drop_down, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_drop_down, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDropDownBinding)bind(component, view, LayoutIds.cell_drop_down);
  }
}
