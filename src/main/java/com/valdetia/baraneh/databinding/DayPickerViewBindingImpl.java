/*
 * Implements the day-picker binding by locating its eight views and passing seven of them to the
 * base class. Both setters only store their value, and executeBindings only clears the dirty
 * flags, so neither loading nor isEmpty changes any view here. The dirty flags serve only
 * hasPendingBindings.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.ViewIds;

public class DayPickerViewBindingImpl extends DayPickerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each of seven view ids to slots 1 to 7; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(ViewIds.dayPicker, 1);
    sViewsWithIds.put(ViewIds.monthPicker, 2);
    sViewsWithIds.put(ViewIds.yearPicker, 3);
    sViewsWithIds.put(ViewIds.day_month_group, 4);
    sViewsWithIds.put(ViewIds.txt_year, 5);
    sViewsWithIds.put(ViewIds.txt_month, 6);
    sViewsWithIds.put(ViewIds.txt_day, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DayPickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DayPickerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order, so slot 7 becomes txtDay and slot 5
    // becomes txtYear.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[4], (android.widget.NumberPicker) bindings[1], (android.widget.NumberPicker) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.NumberPicker) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x4, the full-refresh bit. Its only effect is that hasPendingBindings reports
      // true until executeBindings runs.
      mDirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.loading == variableId) {
      setLoading((boolean) variable);
    } else if (BindingVariables.isEmpty == variableId) {
      setIsEmpty((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags so that hasPendingBindings returns false; no view is updated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setIsEmpty(boolean IsEmpty) {
    // Sets no dirty bit, sends no property-change notice and requests no rebind.
    this.mIsEmpty = IsEmpty;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
