/*
 * Declares the text input cell binding: it exposes the edit text and its TextInputLayout, and
 * holds two bindable variables, a BikerInfoFieldModel and the InputTextCell view. The getters here
 * return the stored fields, while the setters are abstract so that the concrete binding decides
 * whether a change marks the views for refresh. Instances come from the inflate overloads, which
 * pass the cell_input_text layout id to ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from that layout.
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
import com.valdetia.support.view.cell.InputTextCell;

public abstract class CellInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The concrete binding reads this to fill the views and writes edited text back into it; while
   * it is null the views show empty values.
   */
  @Bindable
  protected BikerInfoFieldModel mModel;

  @Bindable
  protected InputTextCell mView;

  protected CellInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEditText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Callers should go through this setter rather than the field, because the implementation marks
   * the views dirty and schedules a rebind here.
   */
  public abstract void setModel(@Nullable BikerInfoFieldModel model);

  @Nullable
  public BikerInfoFieldModel getModel() {
    return mModel;
  }

  /**
   * In the concrete binding this only stores the cell; it schedules no refresh.
   */
  public abstract void setView(@Nullable InputTextCell view);

  @Nullable
  public InputTextCell getView() {
    return mView;
  }

  @NonNull
  public static CellInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent() and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated LinearLayout.
    return ViewDataBinding.<CellInputTextBinding>inflateInternal(inflater, LayoutIds.cell_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static CellInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets its layout params only once it is added to a
    // container.
    return ViewDataBinding.<CellInputTextBinding>inflateInternal(inflater, LayoutIds.cell_input_text, null, false, component);
  }

  public static CellInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_input_text, because bind picks the binding
    // class from that layout id.
    return (CellInputTextBinding)bind(component, view, LayoutIds.cell_input_text);
  }
}
