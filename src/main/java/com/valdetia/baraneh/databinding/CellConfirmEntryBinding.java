/*
 * Declares the title and value text views and the model and view variables of the confirm-entry
 * cell layout, plus static factories for it. Subclasses implement the two abstract setters and
 * fill the protected fields that the getters return. inflate and bind all resolve to the
 * cell_confirm_entry layout id. They use the default binding component unless one is given, and
 * only the deprecated overloads take one.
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
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.ConfirmEntryCell;

public abstract class CellConfirmEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView confirmEntryTitle;

  @NonNull
  public final MaterialTextView confirmEntryValue;

  @Bindable
  protected BikerInfoFieldModel mModel;

  @Bindable
  protected ConfirmEntryCell mView;

  protected CellConfirmEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView confirmEntryTitle, MaterialTextView confirmEntryValue) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEntryTitle = confirmEntryTitle;
    this.confirmEntryValue = confirmEntryValue;
  }

  public abstract void setModel(@Nullable BikerInfoFieldModel model);

  @Nullable
  public BikerInfoFieldModel getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable ConfirmEntryCell view);

  @Nullable
  public ConfirmEntryCell getView() {
    return mView;
  }

  @NonNull
  public static CellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the root is not added to root, though root can still supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellConfirmEntryBinding>inflateInternal(inflater, LayoutIds.cell_confirm_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<CellConfirmEntryBinding>inflateInternal(inflater, LayoutIds.cell_confirm_entry, null, false, component);
  }

  public static CellConfirmEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellConfirmEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for the cell_confirm_entry layout.
    return (CellConfirmEntryBinding)bind(component, view, LayoutIds.cell_confirm_entry);
  }
}
