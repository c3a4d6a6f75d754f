/*
 * Concrete binding for the one-button layout. With no variables to track, it keeps a single dirty
 * bit 0x1, which invalidateAll sets and executeBindings clears without writing anything to the
 * view. setVariable returns true for any id, and onFieldChange reports no field changes.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAddFenvoLioEmptyDesiredListBindingImpl extends LayoutAddFenvoLioEmptyDesiredListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LayoutAddFenvoLioEmptyDesiredListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view slot is mapped. sIncludes and sViewsWithIds are null because the button is
    // located by its binding tag rather than by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutAddFenvoLioEmptyDesiredListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorridex.bikerapp.presentation.fenvolio.AddToFenvoLioButton) bindings[0]
        );
    // The tag is needed only to find the view during mapBindings, so it is cleared once the field
    // is set.
    this.addToDesiredItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
