/*
 * Concrete binding for view_bank_info_tab, whose root is itself the title text view, so
 * mapBindings fills a one-slot array. Variables arrive through setVariable by numeric id or
 * through the typed setters. setTitle stores the string, marks bit 0 dirty, notifies listeners and
 * schedules a rebind. executeBindings then copies the title into the text view when bit 0 or the
 * invalidate-all bit 2 is set. setBadge only stores its value.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewBankInfoTabBindingImpl extends ViewBankInfoTabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed because the only bound view is the root at slot 0.
    sViewsWithIds = null;
  }

  public ViewBankInfoTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewBankInfoTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    this.tabTitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 means invalidate all; masked with 0x5 in executeBindings, it makes the first pass
        // write the title even if setTitle was never called.
        mDirtyFlags = 0x4L;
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
        // 127 and 5 are the numeric variable ids for title and badge. Any other id returns false,
        // telling the caller the variable is not in this layout, and a non-String value throws
        // ClassCastException at the cast.
        if (127 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of id 127 right away, before the scheduled rebind writes the view.
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public void setBadge(@Nullable String Badge) {
    this.mBadge = Badge;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setTitle that races this pass sets bit 0 again
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Example: after only setTitle, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so the text is
    // set; a pass with 0x0 leaves the view alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tabTitleText, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
