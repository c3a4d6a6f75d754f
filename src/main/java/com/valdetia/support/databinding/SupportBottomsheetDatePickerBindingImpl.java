/*
 * Concrete binding for the date picker sheet. The static id table maps the picker, layout and
 * button to slots 1 to 3, and mapBindings fills a four-slot array with the root at slot 0. The
 * constructor then hands the typed views to the parent. With no variables and no observed fields,
 * executeBindings only clears the pending flags.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.ViewIds;
import com.valdetia.support.view.DayPickerView;

public class SupportBottomsheetDatePickerBindingImpl extends SupportBottomsheetDatePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor: 1 for the picker,
    // 2 for linearLayout and 3 for the button.
    sViewsWithIds.put(ViewIds.date_picker, 1);
    sViewsWithIds.put(ViewIds.linearLayout, 2);
    sViewsWithIds.put(ViewIds.btn_submit, 3);
  }
  // all bindings start out pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SupportBottomsheetDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SupportBottomsheetDatePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (DayPickerView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single full-refresh bit 0x1 stays set, keeping hasPendingBindings true, until
        // executeBindings zeroes it.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered (zero local fields), so there is no change to
    // handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
