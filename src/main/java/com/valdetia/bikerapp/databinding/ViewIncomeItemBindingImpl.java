/*
 * Writes an IncomeResult's display name and value into the two text views of the income row.
 * setIncome records dirty bit 0x4, notifies observers and requests a rebind. executeBindings then
 * takes and clears the mask and, when bit 0x4 or the full-invalidation bit 0x8 is set, reads the
 * income once and updates both texts. The loading flag and the IncomeItemView are stored, but no
 * view is written from them here.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.common.view.IncomeItemView;
import com.valdetia.bikerapp.data.model.response.IncomeResult;

public class ViewIncomeItemBindingImpl extends ViewIncomeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * These views are located once in the constructor and kept private; outside code reaches only
   * the root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final MaterialTextView displayNameView;

  @NonNull
  private final MaterialTextView valueView;

  private long mDirtyFlags = -1L;

  public ViewIncomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 0 to 2 of the mapped array hold the root, name and value views, and each tag is cleared
   * once its view is read.
   */
  private ViewIncomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.displayNameView = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.displayNameView.setTag(null);
    this.valueView = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone satisfies the 0xc mask, so the first pass writes both texts even before any
        // income is set.
        mDirtyFlags = 0x8L;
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
    // Ids other than 33, 61 and 107 return false, and a null passed for the loading id fails on
    // unboxing.
    if (33 == variableId) {
      setIncome((com.valdetia.bikerapp.data.model.response.IncomeResult) variable);
    }
    else if (61 == variableId) {
      setLoading((boolean) variable);
    }
    else if (107 == variableId) {
      setVm((com.valdetia.bikerapp.common.view.IncomeItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIncome(@Nullable IncomeResult income) {
    this.mIncome = income;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
  }

  @Override
  public void setVm(@Nullable IncomeItemView vm) {
    this.mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask under the lock keeps a setIncome made during the pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String incomeDisplayName = null;
    com.valdetia.bikerapp.data.model.response.IncomeResult income = mIncome;
    long incomeValue = 0;

    if ((dirtyFlags & 0xcL) != 0) {

        // A null income leaves the name null and the value 0, yet both texts are still written:
        // setText receives null and setIncomeValue receives 0.
        if (income != null) {
          // read income.displayName
          incomeDisplayName = income.getDisplayName();
          // read income.value
          incomeValue = income.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, incomeDisplayName);
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setIncomeValue(this.valueView, incomeValue);
    }
  }
}
