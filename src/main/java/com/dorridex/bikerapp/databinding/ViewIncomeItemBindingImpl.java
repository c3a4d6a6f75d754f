/*
 * Binds an income row whose three mapped views are a LinearLayout root and two text views, filled
 * from the income's display name and value. setIncome sets bit 0x4 and invalidateAll sets bit 0x8.
 * executeBindings snapshots and clears the mask under the lock. When either bit is set, it writes
 * the name as plain text and passes the value to the project's formatted-amount adapter.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.IncomeItemView;
import com.dorridex.bikerapp.data.model.response.IncomeResult;

public class ViewIncomeItemBindingImpl extends ViewIncomeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because no view in this layout is looked up by id; all three views are reached through
   * slots 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final MaterialTextView mboundView1;

  @NonNull
  private final MaterialTextView mboundView2;

  public ViewIncomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the LinearLayout root, 1 the name text and 2 the amount text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewIncomeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x8, so the first pass fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 41 matches the id that setIncome notifies, and unmatched ids return false. For id 79, a null
    // variable makes the boolean cast throw.
    if (79 == variableId) {
      setLoading((boolean) variable);
    }
    else if (134 == variableId) {
      setVm((com.dorridex.bikerapp.common.view.IncomeItemView) variable);
    }
    else if (41 == variableId) {
      setIncome((com.dorridex.bikerapp.data.model.response.IncomeResult) variable);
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
      // Bit 0x4 marks income as changed, and the 0xc test in executeBindings picks it up.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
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
    // Snapshot and clear happen under the lock, so a change during this pass triggers another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mIncomeDisplayName = null;
    long mIncomeValue = 0L;
    com.dorridex.bikerapp.data.model.response.IncomeResult income = mIncome;

    if ((dirtyFlags & 0xcL) != 0) {



      // With a null income the name stays null and the value stays 0, so the name text is emptied
      // and 0 goes to setFormattedAmount.
      if (income != null) {
        // read income.displayName
        mIncomeDisplayName = income.getDisplayName();
        // read income.value
        mIncomeValue = income.getValue();
      }
    }
    // Example: setIncome(x) gives 0x4, and 0x4 & 0xc is nonzero, so both texts are rewritten from
    // x; invalidateAll's 0x8 passes the same test.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mIncomeDisplayName);
      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmount(this.mboundView2, mIncomeValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
  }
}
